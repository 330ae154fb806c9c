/*
 * Builds and holds the object graph for the dealer page screens: one activity and three fragments
 * for vehicles, contact and ratings. initialize chains providers from the parent
 * DealerPageMainComponent through data sources, the repository, use cases, transformers and
 * tracking services, ending in one view model per screen. Every binding whose field name starts
 * with "provides" or "provide" is wrapped in DoubleCheck, so it is created once per component
 * instance. The inject methods then push those view models, plus a few values read straight from
 * the parent component, into the target screens. Instances come only from Builder, which requires
 * the parent; small nested Provider classes adapt each parent accessor and reject null results.
 */
package ch.welnezo.welnezo.dealerpage.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.dealerpages.DealerPageRepositoryImpl;
import ch.welnezo.welnezo.data.dealerpages.DealerPageRepositoryImpl_Factory;
import ch.welnezo.welnezo.data.dealerpages.local.DealerPageLocalDataSource;
import ch.welnezo.welnezo.data.dealerpages.local.DealerPageLocalDataSourceImpl_Factory;
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSource;
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSourceImpl;
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSourceImpl_Factory;
import ch.welnezo.welnezo.dealerpage.controllers.DealerPageVehicleFragment;
import ch.welnezo.welnezo.dealerpage.controllers.DealerPageVehicleFragment_MembersInjector;
import ch.welnezo.welnezo.dealerpage.models.DealerPageVehicleViewModel;
import ch.welnezo.welnezo.dealerpage.models.DealerPageVehicleViewModel_Factory;
import ch.welnezo.welnezo.dealerpage.models.IDealerPageVehicleViewModel;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageContactUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageContactUsecase_Factory;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageRatingUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageRatingUsecase_Factory;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageRepository;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageViewModel;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactFragment;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactFragment_MembersInjector;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactViewModel;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingService;
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingServiceImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformer;
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingFragment;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingViewModel;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformer;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformer;
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformerImpl_Factory;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService_Factory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The raw Provider casts in initialize would otherwise raise unchecked and rawtypes warnings for
 * each factory call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDealerPageComponent implements DealerPageComponent {
  // Parent component kept for the inject methods, which read the image loader, ID listener and
  // Firebase config from it directly at injection time rather than through a stored provider.
  private final DealerPageMainComponent dealerPageMainComponent;

  // A single Retrofit source feeds both the dealer page remote data source and the vehicle API
  // service, so both use whatever instance the parent hands out.
  private Provider<Retrofit> appRetrofitProvider;

  // Unwrapped factory provider; it is used only as the input of providesRemoteSourceProvider,
  // which adds the caching.
  private Provider<DealerPageRemoteDataSourceImpl> dealerPageRemoteDataSourceImplProvider;

  // Cached local data source; with the cached remote source it forms the repository's two inputs.
  private Provider<DealerPageLocalDataSource> providesLocalSourceProvider;

  private Provider<DealerPageRepositoryImpl> dealerPageRepositoryImplProvider;

  // Cached repository shared by the page, contact and rating use cases, so all three work against
  // the same repository object within one component.
  private Provider<DealerPageRepository> providesRepositoryProvider;

  private Provider<DealerPageRemoteDataSource> providesRemoteSourceProvider;

  // Delegates to the parent on every get, so any caching of the localization service is up to the
  // parent component.
  private Provider<ILocalizationService> localizationServiceProvider;

  // Not wrapped in DoubleCheck; it feeds the page, contact and rating view models, and any reuse
  // between them depends on the factory, not on this component.
  private Provider<DealerPageUsecase> dealerPageUsecaseProvider;

  private Provider<DealerPageTransformerImpl> dealerPageTransformerImplProvider;

  private Provider<DealerPageTransformer> providesTransformerProvider;

  private Provider<Application> applicationProvider;

  // The Tag Manager, native tracking and Facebook providers are each passed to both the page
  // tracking service and the contact tracking service.
  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private Provider<FacebookService> facebookServiceProvider;

  private Provider<DealerPageTrackingService> dealerPageTrackingServiceProvider;

  // Cached tracking service handed to both the page view model and the vehicle view model, so they
  // share one instance.
  private Provider<IDealerPageTrackingService> providesTrackingServiceProvider;

  private Provider<DealerPageViewModelImpl> dealerPageViewModelImplProvider;

  // Cached page view model: re-injecting a DealerPageActivity through the same component yields
  // the same view model object.
  private Provider<DealerPageViewModel> providesViewModelProvider;

  // The vehicle, favorite and viewed-vehicle services come straight from the parent component and
  // are used only by the vehicle view model.
  private Provider<IDealerPageVehicleService> dealerPageVehicleServiceProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private Provider<VehicleApiService> vehicleApiServiceProvider;

  // Cached vehicle API service built on the shared Retrofit provider.
  private Provider<IVehicleApiService> providesApiServiceProvider;

  private Provider<DealerPageVehicleViewModel> dealerPageVehicleViewModelProvider;

  // Cached vehicle view model returned to every DealerPageVehicleFragment injected by this
  // component.
  private Provider<IDealerPageVehicleViewModel> providesVehicleViewModelProvider;

  // Contact use case is not cached here; it is used only inside the contact view model's factory.
  private Provider<DealerPageContactUsecase> dealerPageContactUsecaseProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<DealerPageContactTrackingServiceImpl> dealerPageContactTrackingServiceImplProvider;

  // Cached contact tracking service; unlike the page tracking service it also takes the Branch
  // service and no Application or master data.
  private Provider<DealerPageContactTrackingService> providesContactTrackingProvider;

  private Provider<DealerPageContactTransformerImpl> dealerPageContactTransformerImplProvider;

  private Provider<DealerPageContactTransformer> providesContactTransformerProvider;

  private Provider<DealerPageContactViewModelImpl> dealerPageContactViewModelImplProvider;

  private Provider<DealerPageContactViewModel> providesContactViewModelProvider;

  // Rating use case, like the other use cases, reads the cached repository and the localization
  // service and is not cached itself.
  private Provider<DealerPageRatingUsecase> dealerPageRatingUsecaseProvider;

  private Provider<DealerPageRatingTransformerImpl> dealerPageRatingTransformerImplProvider;

  private Provider<DealerPageRatingTransformer> provideRatingsTransformerProvider;

  private Provider<DealerPageRatingViewModelImpl> dealerPageRatingViewModelImplProvider;

  // Cached rating view model handed to each DealerPageRatingFragment.
  private Provider<DealerPageRatingViewModel> provideReviewViewModelProvider;

  // Private so the only entry point is Builder, which has already rejected a null parent; the
  // parent is stored before initialize runs.
  private DaggerDealerPageComponent(DealerPageMainComponent dealerPageMainComponentParam) {
    this.dealerPageMainComponent = dealerPageMainComponentParam;
    initialize(dealerPageMainComponentParam);

  }

  // Starts a fresh builder; each build call creates a separate component with its own set of
  // cached instances.
  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory keeps a reference to the provider objects it receives, so every
  // provider field must be assigned before a later line passes it on, or that factory would hold
  // null.
  @SuppressWarnings("unchecked")
  private void initialize(final DealerPageMainComponent dealerPageMainComponentParam) {
    // Nothing is created yet; the adapter calls the parent's appRetrofit accessor only when get is
    // called.
    this.appRetrofitProvider = new AppRetrofitProvider(dealerPageMainComponentParam);
    // The local source factory takes no inputs and is cached from the start.
    this.providesLocalSourceProvider = DoubleCheck.provider((Provider) DealerPageLocalDataSourceImpl_Factory.create());
    this.dealerPageRemoteDataSourceImplProvider = DealerPageRemoteDataSourceImpl_Factory.create((Provider) appRetrofitProvider);
    this.providesRemoteSourceProvider = DoubleCheck.provider((Provider) dealerPageRemoteDataSourceImplProvider);
    // The repository factory receives the two cached sources, so every repository it builds reuses
    // the same local and remote source objects.
    this.dealerPageRepositoryImplProvider = DealerPageRepositoryImpl_Factory.create((Provider) providesLocalSourceProvider, (Provider) providesRemoteSourceProvider);
    this.providesRepositoryProvider = DoubleCheck.provider((Provider) dealerPageRepositoryImplProvider);
    this.localizationServiceProvider = new LocalizationServiceProvider(dealerPageMainComponentParam);
    // The page use case is built from the cached repository plus localization; both contact and
    // rating use cases follow the same pattern further down.
    this.dealerPageUsecaseProvider = DealerPageUsecase_Factory.create((Provider) providesRepositoryProvider, (Provider) localizationServiceProvider);
    this.dealerPageTransformerImplProvider = DealerPageTransformerImpl_Factory.create((Provider) localizationServiceProvider);
    this.providesTransformerProvider = DoubleCheck.provider((Provider) dealerPageTransformerImplProvider);
    this.applicationProvider = new ApplicationProvider(dealerPageMainComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(dealerPageMainComponentParam);
    this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(dealerPageMainComponentParam);
    this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(dealerPageMainComponentParam);
    this.facebookServiceProvider = new FacebookServiceProvider(dealerPageMainComponentParam);
    // The tracking service needs five inputs, four of which come straight from the parent
    // component and the last from the master data use case.
    this.dealerPageTrackingServiceProvider = DealerPageTrackingService_Factory.create((Provider) applicationProvider, (Provider) googleTagManagerServiceProvider, (Provider) nativeTrackingServiceProvider, (Provider) masterDataUsecaseProvider, (Provider) facebookServiceProvider);
    this.providesTrackingServiceProvider = DoubleCheck.provider((Provider) dealerPageTrackingServiceProvider);
    // The page view model combines the uncached use case with the cached transformer and tracking
    // service, so only the use case may differ between builds.
    this.dealerPageViewModelImplProvider = DealerPageViewModelImpl_Factory.create((Provider) dealerPageUsecaseProvider, (Provider) providesTransformerProvider, (Provider) providesTrackingServiceProvider, (Provider) localizationServiceProvider);
    this.providesViewModelProvider = DoubleCheck.provider((Provider) dealerPageViewModelImplProvider);
    this.dealerPageVehicleServiceProvider = new DealerPageVehicleServiceProvider(dealerPageMainComponentParam);
    this.favoriteServiceProvider = new FavoriteServiceProvider(dealerPageMainComponentParam);
    this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(dealerPageMainComponentParam);
    // Reuses appRetrofitProvider, so the vehicle API service and the remote data source receive
    // Retrofit from the same parent accessor.
    this.vehicleApiServiceProvider = VehicleApiService_Factory.create((Provider) appRetrofitProvider);
    this.providesApiServiceProvider = DoubleCheck.provider((Provider) vehicleApiServiceProvider);
    // Seven inputs, in the order the factory's create method declares; reordering would pass a
    // provider of the wrong type at runtime because of the raw casts.
    this.dealerPageVehicleViewModelProvider = DealerPageVehicleViewModel_Factory.create((Provider) applicationProvider, (Provider) dealerPageVehicleServiceProvider, (Provider) favoriteServiceProvider, (Provider) providesTrackingServiceProvider, (Provider) viewedVehicleServiceProvider, (Provider) localizationServiceProvider, (Provider) providesApiServiceProvider);
    this.providesVehicleViewModelProvider = DoubleCheck.provider((Provider) dealerPageVehicleViewModelProvider);
    this.dealerPageContactUsecaseProvider = DealerPageContactUsecase_Factory.create((Provider) providesRepositoryProvider, (Provider) localizationServiceProvider);
    this.branchServiceProvider = new BranchServiceProvider(dealerPageMainComponentParam);
    this.dealerPageContactTrackingServiceImplProvider = DealerPageContactTrackingServiceImpl_Factory.create((Provider) googleTagManagerServiceProvider, (Provider) nativeTrackingServiceProvider, (Provider) branchServiceProvider, (Provider) facebookServiceProvider);
    this.providesContactTrackingProvider = DoubleCheck.provider((Provider) dealerPageContactTrackingServiceImplProvider);
    this.dealerPageContactTransformerImplProvider = DealerPageContactTransformerImpl_Factory.create((Provider) localizationServiceProvider);
    this.providesContactTransformerProvider = DoubleCheck.provider((Provider) dealerPageContactTransformerImplProvider);
    // The contact view model takes the page-level use case as well as the contact use case, so it
    // can reach the same repository data as the page screen.
    this.dealerPageContactViewModelImplProvider = DealerPageContactViewModelImpl_Factory.create((Provider) dealerPageUsecaseProvider, (Provider) dealerPageContactUsecaseProvider, (Provider) providesContactTrackingProvider, (Provider) providesContactTransformerProvider);
    this.providesContactViewModelProvider = DoubleCheck.provider((Provider) dealerPageContactViewModelImplProvider);
    this.dealerPageRatingUsecaseProvider = DealerPageRatingUsecase_Factory.create((Provider) providesRepositoryProvider, (Provider) localizationServiceProvider);
    this.dealerPageRatingTransformerImplProvider = DealerPageRatingTransformerImpl_Factory.create((Provider) localizationServiceProvider);
    this.provideRatingsTransformerProvider = DoubleCheck.provider((Provider) dealerPageRatingTransformerImplProvider);
    // Note the different argument order here: localization comes first, then the page use case,
    // the rating use case and the rating transformer.
    this.dealerPageRatingViewModelImplProvider = DealerPageRatingViewModelImpl_Factory.create((Provider) localizationServiceProvider, (Provider) dealerPageUsecaseProvider, (Provider) dealerPageRatingUsecaseProvider, (Provider) provideRatingsTransformerProvider);
    this.provideReviewViewModelProvider = DoubleCheck.provider((Provider) dealerPageRatingViewModelImplProvider);
  }

  // Each inject overload routes to a private helper that sets the screen's fields and returns the
  // same instance.
  @Override
  public void inject(DealerPageActivity activity) {
    injectDealerPageActivity(activity);
  }

  @Override
  public void inject(DealerPageVehicleFragment fragment) {
    injectDealerPageVehicleFragment(fragment);
  }

  @Override
  public void inject(DealerPageContactFragment fragment) {
    injectDealerPageContactFragment(fragment);
  }

  @Override
  public void inject(DealerPageRatingFragment fragment) {
    injectDealerPageRatingFragment(fragment);
  }

  // The first get on the cached view model provider builds the whole chain: view model, use case,
  // repository, both data sources and, through the adapter, the parent's Retrofit.
  private DealerPageActivity injectDealerPageActivity(DealerPageActivity instance) {
    // The activity's view model is set through the BaseActivity injector, so the field lives in
    // the shared base class.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  // Besides the cached vehicle view model, three values are read from the parent at each injection
  // and are not cached in this component.
  private DealerPageVehicleFragment injectDealerPageVehicleFragment(DealerPageVehicleFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(instance, providesVehicleViewModelProvider.get());
    // A null from the parent throws NullPointerException with this message, so injection stops
    // before the later fields are set.
    DealerPageVehicleFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(dealerPageMainComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    DealerPageVehicleFragment_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(dealerPageMainComponent.showIDListener(), "Cannot return null from a non-@Nullable component method"));
    DealerPageVehicleFragment_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(dealerPageMainComponent.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The contact fragment gets the cached contact view model and the ID listener read from the
  // parent, with the same null check.
  private DealerPageContactFragment injectDealerPageContactFragment(DealerPageContactFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(instance, providesContactViewModelProvider.get());
    DealerPageContactFragment_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(dealerPageMainComponent.showIDListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The rating fragment needs only its view model, set through the BaseFragment injector.
  private DealerPageRatingFragment injectDealerPageRatingFragment(DealerPageRatingFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(instance, provideReviewViewModelProvider.get());
    return instance;
  }

  // Collects the one required dependency before a component can be created.
  public static final class Builder {
    private DealerPageMainComponent dealerPageMainComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException; calling it again replaces the stored
     * parent.
     */
    public Builder dealerPageMainComponent(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = Preconditions.checkNotNull(dealerPageMainComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the parent was never set; otherwise builds a new component,
     * whose DoubleCheck providers start empty.
     */
    public DealerPageComponent build() {
      Preconditions.checkBuilderRequirement(dealerPageMainComponent, DealerPageMainComponent.class);
      return new DaggerDealerPageComponent(dealerPageMainComponent);
    }
  }

  // This and the following nested classes adapt one parent accessor each into a Provider, calling
  // the accessor anew on every get.
  private static class ApplicationProvider implements Provider<Application> {
    private final DealerPageMainComponent dealerPageMainComponent;

    ApplicationProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public Application get() {
      // A null application from the parent throws NullPointerException here, at the moment a
      // dependent object is being built rather than at component creation.
      return Preconditions.checkNotNull(dealerPageMainComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Used by both the remote data source factory and the vehicle API service factory.
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final DealerPageMainComponent dealerPageMainComponent;

    AppRetrofitProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public Retrofit get() {
      // Called lazily, so the parent's Retrofit is first requested when the remote source or the
      // API service is first needed.
      return Preconditions.checkNotNull(dealerPageMainComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds only the contact tracking service.
  private static class BranchServiceProvider implements Provider<BranchService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    BranchServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public BranchService get() {
      // The Branch service from the parent is null-checked like every other adapter result.
      return Preconditions.checkNotNull(dealerPageMainComponent.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the vehicle service consumed only by the vehicle view model factory.
  private static class DealerPageVehicleServiceProvider implements Provider<IDealerPageVehicleService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    DealerPageVehicleServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IDealerPageVehicleService get() {
      return Preconditions.checkNotNull(dealerPageMainComponent.dealerPageVehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Facebook service adapter shared by both tracking service factories.
  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    FacebookServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(dealerPageMainComponent.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Favorite service adapter used only when building the vehicle view model.
  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    FavoriteServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(dealerPageMainComponent.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Tag Manager adapter passed to both tracking services.
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    GoogleTagManagerServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(dealerPageMainComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Localization adapter; it is the most widely used input, reaching use cases, transformers and
  // view models.
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    LocalizationServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public ILocalizationService get() {
      // Each call returns whatever the parent returns at that moment, null-checked, with no
      // caching in this component.
      return Preconditions.checkNotNull(dealerPageMainComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Master data use case adapter used only by the page tracking service.
  private static class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
    private final DealerPageMainComponent dealerPageMainComponent;

    MasterDataUsecaseProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public MasterDataUsecase get() {
      return Preconditions.checkNotNull(dealerPageMainComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Native tracking adapter passed to both tracking service factories.
  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    NativeTrackingServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(dealerPageMainComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Viewed-vehicle service adapter used only by the vehicle view model.
  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    ViewedVehicleServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IViewedVehicleService get() {
      // As with the other adapters, a null from the parent surfaces as NullPointerException when
      // the vehicle view model is first built.
      return Preconditions.checkNotNull(dealerPageMainComponent.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
