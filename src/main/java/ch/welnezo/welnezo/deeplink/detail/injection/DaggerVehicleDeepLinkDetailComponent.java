/*
 * Builds the object graph for the vehicle deep-link detail screen and injects it into
 * VehicleDeepLinkDetailActivity. The Builder collects a VehicleDeepLinkDetailModule, an optional
 * VehicleModule and a parent VehicleDeepLinkDetailMainComponent, and build() hands them to the
 * private constructor, which runs initialize once. initialize fills one Provider field per
 * dependency: some wrap a parent-component method in a small nested class that rejects null, some
 * come from module or class factories, and a few are memoized with DoubleCheck. inject() then
 * reads the memoized view model provider plus two objects taken straight from the parent, and
 * writes them into the activity's fields.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailActivity;
import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailViewModel;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase_Factory;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.manager.SharedPreferencesManager;
import ch.welnezo.welnezo.manager.SharedPreferencesManager_Factory;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAlternativeTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAlternativeTransformerImpl_Factory;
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
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl_Factory;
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
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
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
 * Holds only Provider references, so no service is built until something calls get(); in practice
 * that happens when inject() asks for the view model, which pulls the whole chain behind it on
 * first use.
 */
public final class DaggerVehicleDeepLinkDetailComponent implements VehicleDeepLinkDetailComponent {
  /**
   * Wraps the parent's vehicleDeepLinkDetailService(); it is passed only to the view model
   * factory.
   */
  private Provider<IVehicleDeepLinkDetailService> vehicleDeepLinkDetailServiceProvider;

  private Provider<IVehicleAlternativeService> vehicleAlternativeServiceProvider;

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
   * Memoized in initialize, so every consumer within one component shares a single tracking
   * service instance.
   */
  private Provider<VehicleDetailTrackingService> providesTrackingServiceProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  /**
   * Parent's Retrofit instance, used only as input to the vehicle API service factory.
   */
  private Provider<retrofit2.Retrofit> appRetrofitProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing is cached here; the leasing service factory and the
   * view model factory each call get() on it independently.
   */
  private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

  private Provider<ILeasingStore> providesLeasingStoreProvider;

  private Provider<ILeasingService> providesLeasingServiceProvider;

  private Provider<AppRatingRepository> appRatingRepositoryProvider;

  private Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  private Provider<FeedbackSurveyConfig> providesFeedbackSurveyConfigProvider;

  private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

  private Provider<FeedbackSurveyTracking> providesFeedbackSurveyTrackingProvider;

  /**
   * The module supplies this flag once and DoubleCheck keeps that first value for the component's
   * life; the gallery transformer reads it.
   */
  private Provider<Boolean> providesUseBigImageFlagProvider;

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

  private Provider<DetailAlternativeTransformerImpl> detailAlternativeTransformerImplProvider;

  private Provider<DetailFooterTransformerImpl> detailFooterTransformerImplProvider;

  private Provider<DetailAppRatingTransformerImpl> detailAppRatingTransformerImplProvider;

  /**
   * Aggregate transformer that receives all fifteen section transformer providers plus
   * localization; it is the last input to the view model factory.
   */
  private Provider<VehicleDetailTransformerImpl> vehicleDetailTransformerImplProvider;

  /**
   * Memoized, so repeated inject() calls on the same component hand out the same view model
   * instance rather than a fresh one.
   */
  private Provider<VehicleDeepLinkDetailViewModel> providesViewModelProvider;

  /**
   * Kept beyond initialize because inject reads imageLoader() and showIDListener() from it
   * directly on every call, without a Provider field.
   */
  private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that the
   * module and the parent are set. The parent is stored before initialize runs, though initialize
   * uses its own parameter copy.
   */
  private DaggerVehicleDeepLinkDetailComponent(VehicleDeepLinkDetailModule vehicleDeepLinkDetailModuleParam,
      VehicleModule vehicleModuleParam,
      VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponentParam) {
    this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponentParam;
    initialize(vehicleDeepLinkDetailModuleParam, vehicleModuleParam, vehicleDeepLinkDetailMainComponentParam);
  }

  /**
   * Entry point for callers. At least the detail module and the parent component must be set
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a dependency order: each provider is created before any factory that takes
   * it, because factories capture the Provider reference at create time. A factory given a field
   * still null would hold null and fail later on get(). For example, applicationProvider is set
   * before the tracking factory and before SharedPreferencesManager_Factory, both of which take
   * it. When adding a dependency, insert its provider above its first consumer.
   */
  private void initialize(final VehicleDeepLinkDetailModule vehicleDeepLinkDetailModuleParam,
      final VehicleModule vehicleModuleParam,
      final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponentParam) {
    // Lines from here to facebookServiceProvider wrap parent methods one-to-one; they call the
    // parent lazily on each get(), and any caching of the returned objects is up to the parent.
    this.vehicleDeepLinkDetailServiceProvider = new VehicleDeepLinkDetailServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    this.vehicleAlternativeServiceProvider = new VehicleAlternativeServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    this.applicationProvider = new ApplicationProvider(vehicleDeepLinkDetailMainComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    this.branchServiceProvider = new BranchServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    this.kruxServiceProvider = new KruxServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    this.masterDataServiceProvider = new MasterDataServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    this.facebookServiceProvider = new FacebookServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    // The tracking service combines the application with six tracking and data providers (GTM,
    // native tracking, Branch, Krux, master data, Facebook), and DoubleCheck memoizes it for this
    // component.
    this.providesTrackingServiceProvider = DoubleCheck.provider(VehicleDeepLinkDetailModule_ProvidesTrackingServiceFactory.create(vehicleDeepLinkDetailModuleParam, applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider));
    this.favoriteServiceProvider = new FavoriteServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    this.appRetrofitProvider = new AppRetrofitProvider(vehicleDeepLinkDetailMainComponentParam);
    // Leasing depends on two module-made objects, so the API service and the leasing store must
    // both exist before the leasing service factory is created.
    this.providesVehicleApiServiceProvider = VehicleModule_ProvidesVehicleApiServiceFactory.create(vehicleModuleParam, appRetrofitProvider);
    this.providesLeasingStoreProvider = VehicleModule_ProvidesLeasingStoreFactory.create(vehicleModuleParam);
    // Because the API service provider is unscoped, the leasing service and the view model may
    // each receive a separately requested API service instance on their get() calls.
    this.providesLeasingServiceProvider = VehicleModule_ProvidesLeasingServiceFactory.create(vehicleModuleParam, providesVehicleApiServiceProvider, providesLeasingStoreProvider);
    this.appRatingRepositoryProvider = new AppRatingRepositoryProvider(vehicleDeepLinkDetailMainComponentParam);
    // The use case takes only the repository exposed by the parent; the use case itself is not
    // memoized here.
    this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);
    this.userServiceProvider = new UserServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    this.dealerRatingServiceProvider = new DealerRatingServiceProvider(vehicleDeepLinkDetailMainComponentParam);
    // SharedPreferencesManager is built from the Application provider, so it depends on
    // applicationProvider above.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(applicationProvider);
    this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(vehicleDeepLinkDetailMainComponentParam);
    // The survey config reads from shared preferences, Firebase config and localization; all three
    // providers must be assigned above this line.
    this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(sharedPreferencesManagerProvider, exposeFirebaseConfigProvider, localizationServiceProvider);
    // The module turns the concrete survey config implementation into the FeedbackSurveyConfig
    // interface, and DoubleCheck ensures that conversion happens at most once per component.
    this.providesFeedbackSurveyConfigProvider = DoubleCheck.provider(VehicleDeepLinkDetailModule_ProvidesFeedbackSurveyConfigFactory.create(vehicleDeepLinkDetailModuleParam, feedbackSurveyConfigImplProvider));
    this.feedbackSurveyTrackingImplProvider = FeedbackSurveyTrackingImpl_Factory.create(googleTagManagerServiceProvider);
    // Same pattern as the survey config: the module exposes the GTM-backed tracking implementation
    // as an interface, memoized once per component.
    this.providesFeedbackSurveyTrackingProvider = DoubleCheck.provider(VehicleDeepLinkDetailModule_ProvidesFeedbackSurveyTrackingFactory.create(vehicleDeepLinkDetailModuleParam, feedbackSurveyTrackingImplProvider));
    // The module itself computes the flag; with DoubleCheck the first computed Boolean is reused
    // for the gallery transformer on every later get().
    this.providesUseBigImageFlagProvider = DoubleCheck.provider(VehicleDeepLinkDetailModule_ProvidesUseBigImageFlagFactory.create(vehicleDeepLinkDetailModuleParam));
    // The gallery transformer is the only section transformer that needs the big-image flag; the
    // summary one adds the favorite service, and the rest take localization alone.
    this.detailGalleryTransformerImplProvider = DetailGalleryTransformerImpl_Factory.create(providesUseBigImageFlagProvider, localizationServiceProvider);
    this.detailSummaryTransformerImplProvider = DetailSummaryTransformerImpl_Factory.create(favoriteServiceProvider, localizationServiceProvider);
    this.detailPropertiesTransformerImplProvider = DetailPropertiesTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailExternalServiceTransformerImplProvider = DetailExternalServiceTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailEnergyTransformerImplProvider = DetailEnergyTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCommentTransformerImplProvider = DetailCommentTransformerImpl_Factory.create(localizationServiceProvider);
    // The quali-logo transformer also gets a translation-block transformer factory that is created
    // inline with no inputs, so it is not stored in a field.
    this.detailQualiLogoTransformerImplProvider = DetailQualiLogoTransformerImpl_Factory.create(TranslationBlockUiModelTransformerImpl_Factory.create(), localizationServiceProvider);
    this.detailEquipmentTransformerImplProvider = DetailEquipmentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCashSentinelTransformerImplProvider = DetailCashSentinelTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailDocumentTransformerImplProvider = DetailDocumentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailShareTransformerImplProvider = DetailShareTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailSellerTransformerImplProvider = DetailSellerTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAlternativeTransformerImplProvider = DetailAlternativeTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailFooterTransformerImplProvider = DetailFooterTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAppRatingTransformerImplProvider = DetailAppRatingTransformerImpl_Factory.create(localizationServiceProvider);
    // Argument order must match the aggregate transformer's factory signature: gallery, summary,
    // properties, external service, energy, comment, quali logo, equipment, cash sentinel,
    // document, share, seller, alternative, footer, app rating, then localization. These are
    // unscoped, so each aggregate get() pulls fresh section transformers.
    this.vehicleDetailTransformerImplProvider = VehicleDetailTransformerImpl_Factory.create(detailGalleryTransformerImplProvider, detailSummaryTransformerImplProvider, detailPropertiesTransformerImplProvider, detailExternalServiceTransformerImplProvider, detailEnergyTransformerImplProvider, detailCommentTransformerImplProvider, detailQualiLogoTransformerImplProvider, detailEquipmentTransformerImplProvider, detailCashSentinelTransformerImplProvider, detailDocumentTransformerImplProvider, detailShareTransformerImplProvider, detailSellerTransformerImplProvider, detailAlternativeTransformerImplProvider, detailFooterTransformerImplProvider, detailAppRatingTransformerImplProvider, localizationServiceProvider);
    // Final node of the graph: the view model factory takes the module and fourteen providers, so
    // it must come after every one of them. Memoizing it means the first inject() builds the view
    // model and its unscoped dependencies, and later calls reuse that object.
    this.providesViewModelProvider = DoubleCheck.provider(VehicleDeepLinkDetailModule_ProvidesViewModelFactory.create(vehicleDeepLinkDetailModuleParam, vehicleDeepLinkDetailServiceProvider, vehicleAlternativeServiceProvider, viewedVehicleServiceProvider, localizationServiceProvider, providesTrackingServiceProvider, favoriteServiceProvider, providesLeasingServiceProvider, appRatingUseCaseProvider, providesVehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, providesFeedbackSurveyConfigProvider, providesFeedbackSurveyTrackingProvider, vehicleDetailTransformerImplProvider));
  }

  /**
   * Interface entry point called by the activity. It delegates so the private helper can return
   * the instance, though the return value is ignored here.
   */
  @Override
  public void inject(VehicleDeepLinkDetailActivity vehicleDeepLinkDetailActivity) {
    injectVehicleDeepLinkDetailActivity(vehicleDeepLinkDetailActivity);
  }

  /**
   * Fills three fields in order: the view model through the base activity injector, then the image
   * loader and the show-ID listener through the recycler-view detail activity injector. The last
   * two are fetched from the parent on each call; if the parent returns null, checkNotNull throws
   * NullPointerException with the given message instead of leaving a null field.
   */
  private VehicleDeepLinkDetailActivity injectVehicleDeepLinkDetailActivity(
      VehicleDeepLinkDetailActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.showIDListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the construction inputs. Each setter rejects null at once, so an unset dependency can
   * only come from not calling a setter, which build() then catches.
   */
  public static final class Builder {
    /**
     * Required; build() fails if no setter call supplied it.
     */
    private VehicleDeepLinkDetailModule vehicleDeepLinkDetailModule;

    /**
     * Optional; build() creates a default VehicleModule when none was given.
     */
    private VehicleModule vehicleModule;

    /**
     * Required; supplies every service not made by the two modules, plus the image loader and the
     * show-ID listener.
     */
    private VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null module, so a later build() never sees a
     * null passed in explicitly.
     */
    public Builder vehicleDeepLinkDetailModule(VehicleDeepLinkDetailModule vehicleDeepLinkDetailModule) {
      this.vehicleDeepLinkDetailModule = Preconditions.checkNotNull(vehicleDeepLinkDetailModule);
      return this;
    }

    public Builder vehicleModule(VehicleModule vehicleModule) {
      this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
      return this;
    }

    public Builder vehicleDeepLinkDetailMainComponent(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent);
      return this;
    }

    /**
     * Checks run in field order. For example,
     * builder().vehicleDeepLinkDetailModule(m).vehicleDeepLinkDetailMainComponent(p).build()
     * succeeds with a new VehicleModule, while leaving out p passes the first check, fills in the
     * VehicleModule, and then throws IllegalStateException from checkBuilderRequirement naming
     * VehicleDeepLinkDetailMainComponent.
     */
    public VehicleDeepLinkDetailComponent build() {
      Preconditions.checkBuilderRequirement(vehicleDeepLinkDetailModule, VehicleDeepLinkDetailModule.class);
      // Default only when no VehicleModule was set; a supplied one is kept, which lets callers
      // replace the module that builds the API, leasing store and leasing services.
      if (vehicleModule == null) {
        this.vehicleModule = new VehicleModule();
      }
      Preconditions.checkBuilderRequirement(vehicleDeepLinkDetailMainComponent, VehicleDeepLinkDetailMainComponent.class);
      return new DaggerVehicleDeepLinkDetailComponent(vehicleDeepLinkDetailModule, vehicleModule, vehicleDeepLinkDetailMainComponent);
    }
  }

  /**
   * Each nested provider follows one pattern: keep the parent, and on every get() call the
   * matching parent method and throw NullPointerException if it returns null. None caches, so
   * repeated get() calls reach the parent each time.
   */
  private static class VehicleDeepLinkDetailServiceProvider implements Provider<IVehicleDeepLinkDetailService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    VehicleDeepLinkDetailServiceProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public IVehicleDeepLinkDetailService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.vehicleDeepLinkDetailService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the view model factory.
   */
  private static class VehicleAlternativeServiceProvider implements Provider<IVehicleAlternativeService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    VehicleAlternativeServiceProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public IVehicleAlternativeService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the view model factory.
   */
  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    ViewedVehicleServiceProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public IViewedVehicleService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most shared input: every section transformer, the aggregate transformer, the survey config
   * and the view model all take this provider.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    LocalizationServiceProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the tracking service factory and SharedPreferencesManager_Factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    ApplicationProvider(VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed twice: by the tracking service factory and by the feedback survey tracking
   * implementation.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    GoogleTagManagerServiceProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the tracking service factory, as do the Branch, Krux, master data and Facebook
   * providers below.
   */
  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    NativeTrackingServiceProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BranchServiceProvider implements Provider<BranchService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    BranchServiceProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class KruxServiceProvider implements Provider<KruxService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    KruxServiceProvider(VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    MasterDataServiceProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    FacebookServiceProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the summary transformer and by the view model factory, so both ask the parent
   * separately.
   */
  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    FavoriteServiceProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the vehicle API service factory, and through it the leasing service and the view model.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    AppRetrofitProvider(VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Input to AppRatingUseCase_Factory; the view model gets the use case, not the repository.
   */
  private static class AppRatingRepositoryProvider implements Provider<AppRatingRepository> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    AppRatingRepositoryProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public AppRatingRepository get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the view model factory.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    UserServiceProvider(VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the view model factory.
   */
  private static class DealerRatingServiceProvider implements Provider<DealerRatingService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    DealerRatingServiceProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the feedback survey config implementation alongside shared preferences and
   * localization.
   */
  private static class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    ExposeFirebaseConfigProvider(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public FirebaseConfig get() {
      return Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
