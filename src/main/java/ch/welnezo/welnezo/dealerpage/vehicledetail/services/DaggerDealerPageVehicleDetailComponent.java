/*
 * Wires the object graph for the dealer-page vehicle detail screen, then fills that screen's
 * activity with its dependencies. Bindings come from three places: a parent
 * DealerPageMainComponent, a VehicleModule for the vehicle API and leasing services, and a
 * DealerPageVehicleDetailModule for tracking, survey, image-size and view-model bindings. The
 * parent is reached through small nested Provider classes that null-check each accessor. Builder
 * collects the three sources, and initialize() links every Provider once, in dependency order,
 * without creating any service. inject() then pulls the view model and two parent objects into the
 * activity. Providers wrapped in DoubleCheck give one shared instance per component; the others
 * call their factory or the parent on each get().
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.dealerpage.services.DealerPageMainComponent;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerPageVehicleDetailActivity;
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerVehicleDetailViewModel;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase_Factory;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.manager.SharedPreferencesManager;
import ch.welnezo.welnezo.manager.SharedPreferencesManager_Factory;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAppRatingTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAppRatingTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCashSentinelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCashSentinelTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCommentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCommentTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailDocumentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailDocumentTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailEnergyTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailEnergyTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailEquipmentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailEquipmentTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailExternalServiceTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailExternalServiceTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailFooterTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailFooterTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailGalleryTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailGalleryTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailPropertiesTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailPropertiesTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSellerTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSellerTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailShareTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailShareTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSummaryTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSummaryTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailWithoutSimilarVehiclesImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailWithoutSimilarVehiclesImpl_Factory;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingStore;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule_ProvidesLeasingServiceFactory;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule_ProvidesLeasingStoreFactory;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule_ProvidesVehicleApiServiceFactory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl_Factory;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component for DealerPageVehicleDetailActivity; instances are only made through
 * Builder.build(), and each instance keeps its own DoubleCheck-cached objects, so two components
 * never share a view model.
 */
public final class DaggerDealerPageVehicleDetailComponent implements DealerPageVehicleDetailComponent {
  /**
   * Fields from here to facebookServiceProvider, plus appRetrofitProvider and the other
   * parent-backed ones, hold bridge providers that just forward to dealerPageMainComponent; they
   * cache nothing themselves.
   */
  private Provider<IDealerPageVehicleService> dealerPageVehicleServiceProvider;

  private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<KruxService> kruxServiceProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  /**
   * Holds a DoubleCheck wrapper, so the tracking service is built once per component and then
   * shared by every later get(), including the view model's.
   */
  private Provider<VehicleDetailTrackingService> providesTrackingServiceProvider;

  private Provider<Retrofit> appRetrofitProvider;

  /**
   * Not memoized here: each get() asks VehicleModule again with the parent's Retrofit, so the
   * leasing service and the view model each obtain the API service separately.
   */
  private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

  private Provider<ILeasingStore> providesLeasingStoreProvider;

  private Provider<ILeasingService> providesLeasingServiceProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<AppRatingRepository> appRatingRepositoryProvider;

  /**
   * Unscoped; each get() builds a use case over the parent's AppRatingRepository.
   */
  private Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  /**
   * Interface binding for the survey config; it is DoubleCheck-cached even though
   * feedbackSurveyConfigImplProvider, which feeds it, is not.
   */
  private Provider<FeedbackSurveyConfig> providesFeedbackSurveyConfigProvider;

  private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

  private Provider<FeedbackSurveyTracking> providesFeedbackSurveyTrackingProvider;

  /**
   * Boolean chosen by DealerPageVehicleDetailModule and cached for the component's lifetime, so
   * the gallery transformer sees one value for as long as the component lives.
   */
  private Provider<Boolean> isBigImageProvider;

  /**
   * The fourteen transformer providers from here to detailAppRatingTransformerImplProvider are
   * unscoped; they exist only to feed vehicleDetailWithoutSimilarVehiclesImplProvider.
   */
  private Provider<DetailGalleryTransformerImpl> detailGalleryTransformerImplProvider;

  private Provider<DetailSummaryTransformerImpl> detailSummaryTransformerImplProvider;

  private Provider<DetailPropertiesTransformerImpl> detailPropertiesTransformerImplProvider;

  private Provider<DetailExternalServiceTransformerImpl> detailExternalServiceTransformerImplProvider;

  private Provider<DetailEnergyTransformerImpl> detailEnergyTransformerImplProvider;

  private Provider<DetailCommentTransformerImpl> detailCommentTransformerImplProvider;

  private Provider<DetailQualiLogoTransformerImpl> detailQualiLogoTransformerImplProvider;

  private Provider<DetailEquipmentTransformerImpl> detailEquipmentTransformerImplProvider;

  private Provider<DetailCashSentinelTransformerImpl> detailCashSentinelTransformerImplProvider;

  private Provider<DetailDocumentTransformerImpl> detailDocumentTransformerImplProvider;

  private Provider<DetailShareTransformerImpl> detailShareTransformerImplProvider;

  private Provider<DetailSellerTransformerImpl> detailSellerTransformerImplProvider;

  private Provider<DetailFooterTransformerImpl> detailFooterTransformerImplProvider;

  private Provider<DetailAppRatingTransformerImpl> detailAppRatingTransformerImplProvider;

  /**
   * Aggregator provider combining every detail transformer; each get() produces a new aggregator
   * holding fresh transformer instances.
   */
  private Provider<VehicleDetailWithoutSimilarVehiclesImpl> vehicleDetailWithoutSimilarVehiclesImplProvider;

  /**
   * Final target of initialize(); DoubleCheck-cached, so repeated inject() calls on the same
   * component hand out the same view model.
   */
  private Provider<DealerVehicleDetailViewModel> providesViewModelProvider;

  /**
   * Kept as a field because injectDealerPageVehicleDetailActivity reads imageLoader() and
   * showIDListener() straight from the parent instead of through Provider fields.
   */
  private final DealerPageMainComponent dealerPageMainComponent;

  /**
   * Only reachable from Builder.build(), which has already rejected a missing parent or detail
   * module, so initialize() can pass builder fields on without checks.
   */
  private DaggerDealerPageVehicleDetailComponent(Builder builder) {
    this.dealerPageMainComponent = builder.dealerPageMainComponent;
    initialize(builder);
  }

  /**
   * Entry point; the caller must set the detail module and the parent before build(), while the
   * VehicleModule is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each Provider field must be assigned before it is passed to a later factory, because the
   * factory keeps the reference it receives at create time; swapping two steps would hand a null
   * Provider downstream. No service object is created here, only the chain of Providers; real
   * objects appear on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The ten bridge providers up to facebookServiceProvider only hold the parent reference; a
    // null returned by the parent surfaces later as a NullPointerException on get(), not here.
    this.dealerPageVehicleServiceProvider =
        new DealerPageVehicleServiceProvider(builder.dealerPageMainComponent);

    this.viewedVehicleServiceProvider =
        new ViewedVehicleServiceProvider(builder.dealerPageMainComponent);

    this.localizationServiceProvider =
        new LocalizationServiceProvider(builder.dealerPageMainComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.dealerPageMainComponent);

    this.googleTagManagerServiceProvider =
        new GoogleTagManagerServiceProvider(builder.dealerPageMainComponent);

    this.nativeTrackingServiceProvider =
        new NativeTrackingServiceProvider(builder.dealerPageMainComponent);

    this.branchServiceProvider =
        new BranchServiceProvider(builder.dealerPageMainComponent);

    this.kruxServiceProvider =
        new KruxServiceProvider(builder.dealerPageMainComponent);

    this.masterDataServiceProvider =
        new MasterDataServiceProvider(builder.dealerPageMainComponent);

    this.facebookServiceProvider =
        new FacebookServiceProvider(builder.dealerPageMainComponent);

    // Needs seven inputs, six of them from the parent; DoubleCheck makes the first get() call the
    // module factory and later calls return that same tracking service.
    this.providesTrackingServiceProvider =
        DoubleCheck.provider(
            DealerPageVehicleDetailModule_ProvidesTrackingServiceFactory.create(
                builder.dealerPageVehicleDetailModule,
                applicationProvider,
                googleTagManagerServiceProvider,
                nativeTrackingServiceProvider,
                branchServiceProvider,
                kruxServiceProvider,
                masterDataServiceProvider,
                facebookServiceProvider));

    this.appRetrofitProvider =
        new AppRetrofitProvider(builder.dealerPageMainComponent);

    // Depends on appRetrofitProvider being set on the line before; the module turns the parent's
    // Retrofit into the vehicle API service.
    this.providesVehicleApiServiceProvider =
        VehicleModule_ProvidesVehicleApiServiceFactory.create(
            builder.vehicleModule, appRetrofitProvider);

    // Takes no input beyond the module itself.
    this.providesLeasingStoreProvider = VehicleModule_ProvidesLeasingStoreFactory.create(builder.vehicleModule);

    // Built from the API-service and leasing-store providers set just above; since neither is
    // cached, each leasing service gets its own store and API service from the module.
    this.providesLeasingServiceProvider =
        VehicleModule_ProvidesLeasingServiceFactory.create(
            builder.vehicleModule, providesVehicleApiServiceProvider, providesLeasingStoreProvider);

    this.favoriteServiceProvider =
        new FavoriteServiceProvider(builder.dealerPageMainComponent);

    this.appRatingRepositoryProvider =
        new AppRatingRepositoryProvider(builder.dealerPageMainComponent);

    // Only input is the parent's repository; the use case itself is not cached here.
    this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);

    this.userServiceProvider =
        new UserServiceProvider(builder.dealerPageMainComponent);

    this.dealerRatingServiceProvider =
        new DealerRatingServiceProvider(builder.dealerPageMainComponent);

    // Needs only the Application, so it must follow applicationProvider, which is assigned
    // earlier.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(applicationProvider);

    this.exposeFirebaseConfigProvider =
        new ExposeFirebaseConfigProvider(builder.dealerPageMainComponent);

    // Combines preferences, the parent's Firebase config and localization; all three providers
    // must exist before this line.
    this.feedbackSurveyConfigImplProvider =
        FeedbackSurveyConfigImpl_Factory.create(
            sharedPreferencesManagerProvider,
            exposeFirebaseConfigProvider,
            localizationServiceProvider);

    // Caches the module's FeedbackSurveyConfig binding so that one survey config is shared per
    // component, whatever the impl factory does on each call.
    this.providesFeedbackSurveyConfigProvider =
        DoubleCheck.provider(
            DealerPageVehicleDetailModule_ProvidesFeedbackSurveyConfigFactory.create(
                builder.dealerPageVehicleDetailModule, feedbackSurveyConfigImplProvider));

    // Survey tracking reuses the same GTM bridge as the screen's tracking service.
    this.feedbackSurveyTrackingImplProvider =
        FeedbackSurveyTrackingImpl_Factory.create(googleTagManagerServiceProvider);

    // Same pattern as the survey config: an unscoped impl exposed through a DoubleCheck-cached
    // interface binding.
    this.providesFeedbackSurveyTrackingProvider =
        DoubleCheck.provider(
            DealerPageVehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory.create(
                builder.dealerPageVehicleDetailModule, feedbackSurveyTrackingImplProvider));

    // The module decides the image size once; because it is cached, later get() calls never ask
    // the module again.
    this.isBigImageProvider =
        DoubleCheck.provider(
            DealerPageVehicleDetailModule_IsBigImageFactory.create(builder.dealerPageVehicleDetailModule));

    // Only transformer that reads isBigImageProvider, so the cached Boolean above affects the
    // gallery alone.
    this.detailGalleryTransformerImplProvider =
        DetailGalleryTransformerImpl_Factory.create(isBigImageProvider, localizationServiceProvider);

    // Also needs the parent's favorite service, which the view model receives as well.
    this.detailSummaryTransformerImplProvider =
        DetailSummaryTransformerImpl_Factory.create(favoriteServiceProvider, localizationServiceProvider);

    // Properties, external-service, energy, comment, equipment, cash, document, share, seller,
    // footer and app-rating transformers all depend only on localization.
    this.detailPropertiesTransformerImplProvider = DetailPropertiesTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailExternalServiceTransformerImplProvider =
        DetailExternalServiceTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailEnergyTransformerImplProvider = DetailEnergyTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailCommentTransformerImplProvider = DetailCommentTransformerImpl_Factory.create(localizationServiceProvider);

    // The translation-block transformer provider is created inline instead of stored in a field,
    // because nothing else in this component uses it.
    this.detailQualiLogoTransformerImplProvider =
        DetailQualiLogoTransformerImpl_Factory.create(
            TranslationBlockUiModelTransformerImpl_Factory.create(), localizationServiceProvider);

    this.detailEquipmentTransformerImplProvider = DetailEquipmentTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailCashSentinelTransformerImplProvider =
        DetailCashSentinelTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailDocumentTransformerImplProvider = DetailDocumentTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailShareTransformerImplProvider = DetailShareTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailSellerTransformerImplProvider = DetailSellerTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailFooterTransformerImplProvider = DetailFooterTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailAppRatingTransformerImplProvider =
        DetailAppRatingTransformerImpl_Factory.create(localizationServiceProvider);

    // Gathers all fourteen transformer providers plus localization; each is passed as a Provider,
    // so transformer objects are only created when the aggregator is.
    this.vehicleDetailWithoutSimilarVehiclesImplProvider =
        VehicleDetailWithoutSimilarVehiclesImpl_Factory.create(
            detailGalleryTransformerImplProvider,
            detailSummaryTransformerImplProvider,
            detailPropertiesTransformerImplProvider,
            detailExternalServiceTransformerImplProvider,
            detailEnergyTransformerImplProvider,
            detailCommentTransformerImplProvider,
            detailQualiLogoTransformerImplProvider,
            detailEquipmentTransformerImplProvider,
            detailCashSentinelTransformerImplProvider,
            detailDocumentTransformerImplProvider,
            detailShareTransformerImplProvider,
            detailSellerTransformerImplProvider,
            detailFooterTransformerImplProvider,
            detailAppRatingTransformerImplProvider,
            localizationServiceProvider);

    // Last step because it consumes thirteen earlier providers, among them the cached tracking,
    // survey config and survey tracking bindings; the first get() builds the view model and every
    // unscoped dependency under it.
    this.providesViewModelProvider =
        DoubleCheck.provider(
            DealerPageVehicleDetailModule_ProvidesViewModelFactory.create(
                builder.dealerPageVehicleDetailModule,
                dealerPageVehicleServiceProvider,
                viewedVehicleServiceProvider,
                localizationServiceProvider,
                providesTrackingServiceProvider,
                providesLeasingServiceProvider,
                favoriteServiceProvider,
                appRatingUseCaseProvider,
                providesVehicleApiServiceProvider,
                userServiceProvider,
                dealerRatingServiceProvider,
                providesFeedbackSurveyConfigProvider,
                providesFeedbackSurveyTrackingProvider,
                vehicleDetailWithoutSimilarVehiclesImplProvider));
  }

  /**
   * Only public way to fill the activity; each call sets all three members again.
   */
  @Override
  public void inject(DealerPageVehicleDetailActivity activity) {
    injectDealerPageVehicleDetailActivity(activity);
  }

  /**
   * Assigns three members: the cached view model, then the parent's image loader and ID listener.
   * The latter two are read from the parent on every call and throw a NullPointerException with
   * the given message if the parent returns null.
   */
  private DealerPageVehicleDetailActivity injectDealerPageVehicleDetailActivity(
      DealerPageVehicleDetailActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            dealerPageMainComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(
        instance,
        Preconditions.checkNotNull(
            dealerPageMainComponent.showIDListener(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the component's inputs; each setter rejects null at once and returns this for
   * chaining, and a second call to a setter replaces the earlier value.
   */
  public static final class Builder {
    private DealerPageVehicleDetailModule dealerPageVehicleDetailModule;

    private VehicleModule vehicleModule;

    private DealerPageMainComponent dealerPageMainComponent;

    private Builder() {}

    /**
     * Required input; it is the module behind the tracking, survey, image-size and view-model
     * bindings.
     */
    public Builder dealerPageVehicleDetailModule(DealerPageVehicleDetailModule dealerPageVehicleDetailModule) {
      this.dealerPageVehicleDetailModule =
          Preconditions.checkNotNull(dealerPageVehicleDetailModule);
      return this;
    }

    /**
     * Optional input; build() falls back to a default VehicleModule when this is never called.
     */
    public Builder vehicleModule(VehicleModule vehicleModule) {
      this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
      return this;
    }

    /**
     * Required input; every bridge provider and the direct reads in inject() go through this
     * object.
     */
    public Builder dealerPageMainComponent(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = Preconditions.checkNotNull(dealerPageMainComponent);
      return this;
    }

    /**
     * The detail module and the parent must be set or an IllegalStateException names the missing
     * class, while the VehicleModule gets a no-argument default. Example:
     * builder().dealerPageVehicleDetailModule(m).dealerPageMainComponent(p).build() succeeds with
     * a new VehicleModule, but omitting p fails at build() rather than later.
     */
    public DealerPageVehicleDetailComponent build() {
      if (dealerPageVehicleDetailModule == null) {
        throw new IllegalStateException(DealerPageVehicleDetailModule.class.getCanonicalName() + " must be set");
      }
      if (vehicleModule == null) {
        this.vehicleModule = new VehicleModule();
      }
      if (dealerPageMainComponent == null) {
        throw new IllegalStateException(DealerPageMainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealerPageVehicleDetailComponent(this);
    }
  }

  /**
   * Bridge pattern used by every nested class below: hold the parent, call one accessor on each
   * get(), and throw a NullPointerException with a fixed message if it returns null. Nothing is
   * cached, so any sharing depends on the parent.
   */
  private static class DealerPageVehicleServiceProvider implements Provider<IDealerPageVehicleService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    DealerPageVehicleServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IDealerPageVehicleService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.dealerPageVehicleService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    ViewedVehicleServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IViewedVehicleService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.viewedVehicleService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Localization is the most widely used input here, feeding every transformer, the survey config
   * and the view model.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    LocalizationServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.localizationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Application feeds both the tracking service and SharedPreferencesManager.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final DealerPageMainComponent dealerPageMainComponent;

    ApplicationProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by two consumers: the screen's tracking service and the survey tracking implementation.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    GoogleTagManagerServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.googleTagManagerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    NativeTrackingServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.nativeTrackingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BranchServiceProvider implements Provider<BranchService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    BranchServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class KruxServiceProvider implements Provider<KruxService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    KruxServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    MasterDataServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.masterDataService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    FacebookServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Retrofit instance that VehicleModule turns into the vehicle API service.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final DealerPageMainComponent dealerPageMainComponent;

    AppRetrofitProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used twice: by the summary transformer and directly by the view model.
   */
  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    FavoriteServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.favoriteService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds AppRatingUseCase_Factory rather than any consumer directly.
   */
  private static class AppRatingRepositoryProvider implements Provider<AppRatingRepository> {
    private final DealerPageMainComponent dealerPageMainComponent;

    AppRatingRepositoryProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public AppRatingRepository get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.appRatingRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    UserServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed straight into the view model and used nowhere else in this component.
   */
  private static class DealerRatingServiceProvider implements Provider<DealerRatingService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    DealerRatingServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.dealerRatingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the feedback survey config implementation.
   */
  private static class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
    private final DealerPageMainComponent dealerPageMainComponent;

    ExposeFirebaseConfigProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public FirebaseConfig get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.exposeFirebaseConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
