/*
 * Assembles the objects that VehicleResultDetailActivity needs. It takes app-wide services from a
 * parent VehicleResultComponent, adds bindings from VehicleDetailModule and VehicleModule, and
 * hands the activity its view model, image loader and ID listener. Builder checks its inputs and
 * calls the private constructor, which runs initialize once to create every Provider field. Inside
 * initialize, fifteen section transformers feed VehicleDetailTransformerImpl, and that transformer
 * plus the services feed the view model provider. inject reads from that chain, and the
 * constructor makes sure initialize has finished before any injection can happen.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.shared.firebase.FirebaseConfig;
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
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailActivity;
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements VehicleResultDetailComponent, whose only method used here is inject. Instances exist
 * only through Builder.build(), so every field is set before inject can be reached.
 */
public final class DaggerVehicleResultDetailComponent implements VehicleResultDetailComponent {
  /**
   * Parent component, kept for the two values that injectVehicleResultDetailActivity reads
   * directly instead of through a Provider field. The adapter classes below each hold their own
   * reference to the same object.
   */
  private final VehicleResultComponent vehicleResultComponent;

  /**
   * Each Provider field is assigned exactly once in initialize and never reassigned. Those wrapped
   * with DoubleCheck keep one instance for the life of this component. The others ask their
   * factory or parent accessor again on every get().
   */
  private Provider<Application> applicationProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<FeedbackSurveyConfig> providesFeedbackSurveyConfigProvider;

  private Provider<FeedbackSurveyTracking> providesFeedbackSurveyTrackingProvider;

  private Provider<VehicleDetailTrackingService> providesTrackingServiceProvider;

  private Provider<IVehicleResultService> vehicleResultServiceProvider;

  private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private Provider<IVehicleAlternativeService> vehicleAlternativeServiceProvider;

  private Provider<Retrofit> appRetrofitProvider;

  /**
   * Supplies the VehicleResultDetailViewModel that inject sets on the activity. It is wrapped in
   * DoubleCheck, so every injection through this component receives the same view model object.
   */
  private Provider<VehicleResultDetailViewModel> providesSearchResultViewModelProvider;

  private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

  private Provider<AppRatingRepository> appRatingRepositoryProvider;

  private Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private Provider<ILeasingStore> providesLeasingStoreProvider;

  private Provider<ILeasingService> providesLeasingServiceProvider;

  private Provider<IUserService> exposeUserServiceProvider;

  private Provider<DealerRatingService> exposeDealerRatingServiceProvider;

  private Provider<KruxService> kruxServiceProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  /**
   * Boolean flag from VehicleDetailModule, memoized, and read only by the gallery transformer
   * factory.
   */
  private Provider<Boolean> isBigImageSizeProvider;

  private Provider<IVehicleFavoriteService> exposeFavoriteServiceProvider;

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
   * Top-level transformer combining the fifteen section transformers above. It is not wrapped in
   * DoubleCheck, so its factory runs again on each get(), as do the unmemoized section factories
   * it was given.
   */
  private Provider<VehicleDetailTransformerImpl> vehicleDetailTransformerImplProvider;

  /**
   * Private, so callers must go through Builder, which has already rejected missing required
   * inputs. The parent reference is stored before initialize runs, so both it and the providers
   * are set by the first inject.
   */
  private DaggerVehicleResultDetailComponent(VehicleDetailModule vehicleDetailModuleParam,
      VehicleModule vehicleModuleParam, VehicleResultComponent vehicleResultComponentParam) {
    this.vehicleResultComponent = vehicleResultComponentParam;
    // Must run inside the constructor because inject and all adapters depend on the fields it
    // assigns.
    initialize(vehicleDetailModuleParam, vehicleModuleParam, vehicleResultComponentParam);

  }

  /**
   * Entry point: callers chain the setters and then build(). Nothing is validated until build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory's create receives the current value of the provider fields
   * passed to it. If a line ran before the fields it uses were assigned, that factory would be
   * handed null and fail only later, at get(). New providers must therefore be added below
   * everything they depend on.
   */
  private void initialize(final VehicleDetailModule vehicleDetailModuleParam,
      final VehicleModule vehicleModuleParam, final VehicleResultComponent vehicleResultComponentParam) {
    // Adapters over the parent component. Creating them calls nothing on the parent, so a parent
    // accessor that returns null fails only at the first get(), not here.
    this.vehicleResultServiceProvider = new VehicleResultServiceProvider(vehicleResultComponentParam);
    this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(vehicleResultComponentParam);
    this.vehicleAlternativeServiceProvider = new VehicleAlternativeServiceProvider(vehicleResultComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(vehicleResultComponentParam);
    this.applicationProvider = new ApplicationProvider(vehicleResultComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(vehicleResultComponentParam);
    this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(vehicleResultComponentParam);
    this.branchServiceProvider = new BranchServiceProvider(vehicleResultComponentParam);
    this.kruxServiceProvider = new KruxServiceProvider(vehicleResultComponentParam);
    this.masterDataServiceProvider = new MasterDataServiceProvider(vehicleResultComponentParam);
    this.facebookServiceProvider = new FacebookServiceProvider(vehicleResultComponentParam);
    // Memoized, so one tracking service exists per component. The seven providers it takes must
    // all be assigned above this line.
    this.providesTrackingServiceProvider = DoubleCheck.provider(VehicleDetailModule_ProvidesTrackingServiceFactory.create(vehicleDetailModuleParam, applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider));
    this.appRetrofitProvider = new AppRetrofitProvider(vehicleResultComponentParam);
    // The vehicle API service is built from the parent's Retrofit. It is not memoized here and is
    // passed to both the leasing service and the view model, so each consumer's get() asks
    // VehicleModule again.
    this.providesVehicleApiServiceProvider = VehicleModule_ProvidesVehicleApiServiceFactory.create(vehicleModuleParam, appRetrofitProvider);
    this.appRatingRepositoryProvider = new AppRatingRepositoryProvider(vehicleResultComponentParam);
    // The use case comes from its own factory fed by the parent's repository, with no module
    // method in between.
    this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);
    // This factory takes only the module. Whether leasing stores are shared depends on what
    // VehicleModule returns, since nothing here memoizes it.
    this.providesLeasingStoreProvider = VehicleModule_ProvidesLeasingStoreFactory.create(vehicleModuleParam);
    // Needs both the API service and the leasing store providers, which is why those two are
    // assigned first.
    this.providesLeasingServiceProvider = VehicleModule_ProvidesLeasingServiceFactory.create(vehicleModuleParam, providesVehicleApiServiceProvider, providesLeasingStoreProvider);
    this.exposeUserServiceProvider = new ExposeUserServiceProvider(vehicleResultComponentParam);
    this.exposeDealerRatingServiceProvider = new ExposeDealerRatingServiceProvider(vehicleResultComponentParam);
    // Reuses the Application adapter, so each new SharedPreferencesManager reads the parent's
    // application().
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(applicationProvider);
    this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(vehicleResultComponentParam);
    // The survey config implementation combines preferences, remote config from the parent, and
    // localization. It is not memoized by itself; the next line exposes it through the module as
    // FeedbackSurveyConfig and memoizes that.
    this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(sharedPreferencesManagerProvider, exposeFirebaseConfigProvider, localizationServiceProvider);
    this.providesFeedbackSurveyConfigProvider = DoubleCheck.provider(VehicleDetailModule_ProvidesFeedbackSurveyConfigFactory.create(vehicleDetailModuleParam, feedbackSurveyConfigImplProvider));
    // Same two-step pattern for survey tracking: an implementation built from the tag manager
    // service, then exposed through the module and memoized.
    this.feedbackSurveyTrackingImplProvider = FeedbackSurveyTrackingImpl_Factory.create(googleTagManagerServiceProvider);
    this.providesFeedbackSurveyTrackingProvider = DoubleCheck.provider(VehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory.create(vehicleDetailModuleParam, feedbackSurveyTrackingImplProvider));
    // Takes only the module, so the flag is computed on first use and then reused for this
    // component.
    this.isBigImageSizeProvider = DoubleCheck.provider(VehicleDetailModule_IsBigImageSizeFactory.create(vehicleDetailModuleParam));
    this.exposeFavoriteServiceProvider = new ExposeFavoriteServiceProvider(vehicleResultComponentParam);
    // Gallery and summary are the only section transformers with inputs other than localization:
    // the image-size flag and the favorite service, respectively.
    this.detailGalleryTransformerImplProvider = DetailGalleryTransformerImpl_Factory.create(isBigImageSizeProvider, localizationServiceProvider);
    this.detailSummaryTransformerImplProvider = DetailSummaryTransformerImpl_Factory.create(exposeFavoriteServiceProvider, localizationServiceProvider);
    this.detailPropertiesTransformerImplProvider = DetailPropertiesTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailExternalServiceTransformerImplProvider = DetailExternalServiceTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailEnergyTransformerImplProvider = DetailEnergyTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCommentTransformerImplProvider = DetailCommentTransformerImpl_Factory.create(localizationServiceProvider);
    // The quali-logo transformer gets a TranslationBlockUiModelTransformerImpl factory created
    // inline. That factory needs no inputs and no field holds it.
    this.detailQualiLogoTransformerImplProvider = DetailQualiLogoTransformerImpl_Factory.create(TranslationBlockUiModelTransformerImpl_Factory.create(), localizationServiceProvider);
    this.detailEquipmentTransformerImplProvider = DetailEquipmentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCashSentinelTransformerImplProvider = DetailCashSentinelTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailDocumentTransformerImplProvider = DetailDocumentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailShareTransformerImplProvider = DetailShareTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailSellerTransformerImplProvider = DetailSellerTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAlternativeTransformerImplProvider = DetailAlternativeTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailFooterTransformerImplProvider = DetailFooterTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAppRatingTransformerImplProvider = DetailAppRatingTransformerImpl_Factory.create(localizationServiceProvider);
    // Argument order must match the factory's parameters: the fifteen section providers come first
    // and localization comes last. Swapping two providers of the same interface type would still
    // compile, so keep the order aligned.
    this.vehicleDetailTransformerImplProvider = VehicleDetailTransformerImpl_Factory.create(detailGalleryTransformerImplProvider, detailSummaryTransformerImplProvider, detailPropertiesTransformerImplProvider, detailExternalServiceTransformerImplProvider, detailEnergyTransformerImplProvider, detailCommentTransformerImplProvider, detailQualiLogoTransformerImplProvider, detailEquipmentTransformerImplProvider, detailCashSentinelTransformerImplProvider, detailDocumentTransformerImplProvider, detailShareTransformerImplProvider, detailSellerTransformerImplProvider, detailAlternativeTransformerImplProvider, detailFooterTransformerImplProvider, detailAppRatingTransformerImplProvider, localizationServiceProvider);
    // Assigned last because it depends on almost every provider above. DoubleCheck makes the first
    // get() create the view model, and every later get() returns that same object. For example,
    // injecting two activities with one component gives both the same view model.
    this.providesSearchResultViewModelProvider = DoubleCheck.provider(VehicleDetailModule_ProvidesSearchResultViewModelFactory.create(vehicleDetailModuleParam, vehicleResultServiceProvider, viewedVehicleServiceProvider, vehicleAlternativeServiceProvider, localizationServiceProvider, providesTrackingServiceProvider, providesLeasingServiceProvider, exposeFavoriteServiceProvider, appRatingUseCaseProvider, providesVehicleApiServiceProvider, exposeUserServiceProvider, exposeDealerRatingServiceProvider, providesFeedbackSurveyConfigProvider, providesFeedbackSurveyTrackingProvider, vehicleDetailTransformerImplProvider));

  }

  /**
   * Public injection method required by VehicleResultDetailComponent; the work is done in the
   * private helper.
   */
  @Override
  public void inject(VehicleResultDetailActivity activity) {
    injectVehicleResultDetailActivity(activity);
  }

  /**
   * Sets three members in order: view model, image loader, then ID listener. If the parent returns
   * null for the second or third, a NullPointerException is thrown after the earlier members have
   * already been set on the instance.
   */
  private VehicleResultDetailActivity injectVehicleResultDetailActivity(
      VehicleResultDetailActivity instance) {
    // The first call creates the view model, pulling its dependencies through the provider chain.
    // Later calls return the cached instance.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesSearchResultViewModelProvider.get());
    // Read from the parent on every injection and not cached here. A null result aborts injection
    // with the message shown.
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(vehicleResultComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    // Same rule as the image loader: fetched from the parent each time and required to be
    // non-null.
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(vehicleResultComponent.showIDListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two modules and the parent component. Each setter overwrites any earlier value,
   * and required inputs are enforced only in build().
   */
  public static final class Builder {
    /**
     * Required; build() throws if it is still null.
     */
    private VehicleDetailModule vehicleDetailModule;

    /**
     * Optional; build() fills it with a default instance when it is unset.
     */
    private VehicleModule vehicleModule;

    /**
     * Required; it supplies every adapter-backed service and the two values read directly during
     * injection.
     */
    private VehicleResultComponent vehicleResultComponent;

    private Builder() {
    }

    /**
     * A null argument is rejected at once with NullPointerException, so the field can stay null
     * only if this setter is never called.
     */
    public Builder vehicleDetailModule(VehicleDetailModule vehicleDetailModule) {
      this.vehicleDetailModule = Preconditions.checkNotNull(vehicleDetailModule);
      return this;
    }

    /**
     * Passing a module here replaces the default that build() would otherwise create.
     */
    public Builder vehicleModule(VehicleModule vehicleModule) {
      this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
      return this;
    }

    /**
     * Same null rejection as the other setters. This is the parent whose accessors back all
     * adapter providers below.
     */
    public Builder vehicleResultComponent(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = Preconditions.checkNotNull(vehicleResultComponent);
      return this;
    }

    /**
     * Example: builder().vehicleDetailModule(m).vehicleResultComponent(p).build() succeeds, with a
     * default VehicleModule. Leaving out vehicleResultComponent makes checkBuilderRequirement
     * throw IllegalStateException naming that class.
     */
    public VehicleResultDetailComponent build() {
      Preconditions.checkBuilderRequirement(vehicleDetailModule, VehicleDetailModule.class);
      // VehicleModule is the only optional input. The default is stored on the builder itself, so
      // a second build() on the same builder reuses that module object.
      if (vehicleModule == null) {
        this.vehicleModule = new VehicleModule();
      }
      Preconditions.checkBuilderRequirement(vehicleResultComponent, VehicleResultComponent.class);
      // Each build() creates a new component with its own memoized instances, so two components
      // built this way never share a view model or tracking service.
      return new DaggerVehicleResultDetailComponent(vehicleDetailModule, vehicleModule, vehicleResultComponent);
    }
  }

  /**
   * Each adapter below forwards get() to one parent accessor without caching. The parent is called
   * on every get(), and a null result becomes a NullPointerException with the fixed message.
   */
  private static class VehicleResultServiceProvider implements Provider<IVehicleResultService> {
    private final VehicleResultComponent vehicleResultComponent;

    VehicleResultServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    /**
     * Reached when a consumer calls get() on this provider, such as the view model factory when
     * the view model is first created.
     */
    @Override
    public IVehicleResultService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.vehicleResultService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the view model factory.
   */
  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final VehicleResultComponent vehicleResultComponent;

    ViewedVehicleServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IViewedVehicleService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the view model factory.
   */
  private static class VehicleAlternativeServiceProvider implements Provider<IVehicleAlternativeService> {
    private final VehicleResultComponent vehicleResultComponent;

    VehicleAlternativeServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleAlternativeService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely shared adapter: the survey config, all fifteen section transformers, the
   * top-level transformer and the view model all receive it.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final VehicleResultComponent vehicleResultComponent;

    LocalizationServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the tracking service factory and SharedPreferencesManager_Factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final VehicleResultComponent vehicleResultComponent;

    ApplicationProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(vehicleResultComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the tracking service factory and by the survey tracking implementation.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final VehicleResultComponent vehicleResultComponent;

    GoogleTagManagerServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the tracking service factory in initialize.
   */
  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final VehicleResultComponent vehicleResultComponent;

    NativeTrackingServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the tracking service factory in initialize.
   */
  private static class BranchServiceProvider implements Provider<BranchService> {
    private final VehicleResultComponent vehicleResultComponent;

    BranchServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the tracking service factory in initialize.
   */
  private static class KruxServiceProvider implements Provider<KruxService> {
    private final VehicleResultComponent vehicleResultComponent;

    KruxServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the tracking service factory in initialize.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final VehicleResultComponent vehicleResultComponent;

    MasterDataServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the tracking service factory in initialize.
   */
  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final VehicleResultComponent vehicleResultComponent;

    FacebookServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Sole input to the vehicle API service factory from VehicleModule.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final VehicleResultComponent vehicleResultComponent;

    AppRetrofitProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(vehicleResultComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Sole input to AppRatingUseCase_Factory.
   */
  private static class AppRatingRepositoryProvider implements Provider<AppRatingRepository> {
    private final VehicleResultComponent vehicleResultComponent;

    AppRatingRepositoryProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public AppRatingRepository get() {
      return Preconditions.checkNotNull(vehicleResultComponent.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the view model factory.
   */
  private static class ExposeUserServiceProvider implements Provider<IUserService> {
    private final VehicleResultComponent vehicleResultComponent;

    ExposeUserServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the view model factory.
   */
  private static class ExposeDealerRatingServiceProvider implements Provider<DealerRatingService> {
    private final VehicleResultComponent vehicleResultComponent;

    ExposeDealerRatingServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the survey config implementation, together with preferences and localization.
   */
  private static class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
    private final VehicleResultComponent vehicleResultComponent;

    ExposeFirebaseConfigProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public FirebaseConfig get() {
      return Preconditions.checkNotNull(vehicleResultComponent.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the summary transformer and the view model factory, so one component may reach the
   * parent's favoriteService() more than once.
   */
  private static class ExposeFavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final VehicleResultComponent vehicleResultComponent;

    ExposeFavoriteServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleFavoriteService get() {
      // Like every adapter here, this returns whatever the parent gives, provided it is not null.
      return Preconditions.checkNotNull(vehicleResultComponent.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
