/*
 * Builds the object graph for the favorite vehicle detail screen and injects it into
 * VehicleFavoriteDetailActivity. The Builder collects the screen module, an optional VehicleModule
 * and the parent AutoScout24Component, and build() passes them to the private constructor. That
 * constructor runs initialize() once to assign every provider field. Most leaf dependencies come
 * from the parent through small nested providers that ask it again on each get(). Factories chain
 * those providers into screen tracking, survey settings, fifteen section transformers and finally
 * the view model, which inject() writes into the activity together with two objects fetched from
 * the parent.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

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
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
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
import ch.welnezo.welnezo.vehiclefavorite.detail.controllers.VehicleFavoriteDetailActivity;
import ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels.VehicleFavoriteDetailViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements VehicleFavoriteDetailComponent. Each instance owns its own set of providers, so
 * objects cached through DoubleCheck are shared only among injections made through that same
 * instance, never across separately built components.
 */
@SuppressWarnings("unused")
public final class DaggerVehicleFavoriteDetailComponent implements VehicleFavoriteDetailComponent {
  /**
   * Kept after construction because injectVehicleFavoriteDetailActivity asks it directly for the
   * image loader and the show-ID listener at injection time, instead of going through a stored
   * provider.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Each provider field below is assigned exactly once, inside initialize(), and never reassigned
   * afterwards. They are not final only because the assignment happens in a helper method rather
   * than in the constructor.
   */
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
   * Wrapped in DoubleCheck, so the first get() builds the tracking service and every later call
   * returns that same object for this component's lifetime.
   */
  private Provider<VehicleDetailTrackingService> providesTrackingServiceProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<Retrofit> appRetrofitProvider;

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
   * A Boolean supplied by the screen module and cached on first use; it is passed only to the
   * gallery transformer.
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
   * Combines the fifteen section transformers with localization. It is not wrapped in DoubleCheck
   * here, so any reuse of the combined transformer across get() calls is up to its factory.
   */
  private Provider<VehicleDetailTransformerImpl> vehicleDetailTransformerImplProvider;

  /**
   * The view model is cached, so every activity injected through one component instance receives
   * the same view-model object.
   */
  private Provider<VehicleFavoriteDetailViewModel> providesViewModelProvider;

  /**
   * Private, so only Builder.build() can create it, after that method has checked or defaulted all
   * three arguments. The parent is stored in a field for later injection, while initialize() works
   * from the parameter.
   */
  private DaggerVehicleFavoriteDetailComponent(VehicleFavoriteDetailModule vehicleFavoriteDetailModuleParam, VehicleModule vehicleModuleParam, AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(vehicleFavoriteDetailModuleParam, vehicleModuleParam, autoScout24ComponentParam);

  }

  /**
   * Entry point for callers: set the modules and the parent on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. A factory receives the provider objects passed to
   * create() at that moment, so any field used as an argument must already be assigned, or the
   * factory would be handed null. For example, the tracking service line needs the application
   * provider and six other parent-backed providers assigned above it. The view model line comes
   * last because it takes thirteen providers built earlier.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final VehicleFavoriteDetailModule vehicleFavoriteDetailModuleParam, final VehicleModule vehicleModuleParam, final AutoScout24Component autoScout24ComponentParam) {

    // Parent-backed providers each wrap the same parent component and fetch the dependency from it
    // on every get(), so nothing is cached at this level.
    this.vehicleAlternativeServiceProvider = new VehicleAlternativeServiceProvider(autoScout24ComponentParam);

    this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(autoScout24ComponentParam);

    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);

    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);

    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);

    this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(autoScout24ComponentParam);

    this.branchServiceProvider = new BranchServiceProvider(autoScout24ComponentParam);

    this.kruxServiceProvider = new KruxServiceProvider(autoScout24ComponentParam);

    this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);

    this.facebookServiceProvider = new FacebookServiceProvider(autoScout24ComponentParam);

    // The screen module builds the tracking service from the application and six parent services,
    // and DoubleCheck keeps that one instance for the lifetime of this component.
    this.providesTrackingServiceProvider = DoubleCheck.provider(VehicleFavoriteDetailModule_ProvidesTrackingServiceFactory.create(vehicleFavoriteDetailModuleParam, applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider));

    // Feeds both the summary transformer and the view model.
    this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);

    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);

    // The API service depends on the app Retrofit provider, so it must be assigned before this
    // line. The leasing service below depends on this provider in turn.
    this.providesVehicleApiServiceProvider = VehicleModule_ProvidesVehicleApiServiceFactory.create(vehicleModuleParam, appRetrofitProvider);

    // The leasing store needs only the module, so its position relative to the API service does
    // not matter. Both must exist before the leasing service line that combines them.
    this.providesLeasingStoreProvider = VehicleModule_ProvidesLeasingStoreFactory.create(vehicleModuleParam);

    this.providesLeasingServiceProvider = VehicleModule_ProvidesLeasingServiceFactory.create(vehicleModuleParam, providesVehicleApiServiceProvider, providesLeasingStoreProvider);

    // The repository comes from the parent and feeds only the app rating use case on the next
    // line.
    this.appRatingRepositoryProvider = new AppRatingRepositoryProvider(autoScout24ComponentParam);

    // Not wrapped in DoubleCheck, so whether get() reuses a use case object is decided by its
    // factory, not by this component.
    this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);

    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);

    this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);

    // Built from the application provider, which must already be assigned by this point. It feeds
    // only the concrete feedback survey configuration.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(applicationProvider);

    this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);

    // The concrete survey configuration combines the preferences manager, the parent's Firebase
    // configuration and localization. It is not exposed directly but through the module binding on
    // the next line.
    this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(sharedPreferencesManagerProvider, exposeFirebaseConfigProvider, localizationServiceProvider);

    // The module exposes the concrete config as the FeedbackSurveyConfig interface, and
    // DoubleCheck keeps that one object for all later requests through this component.
    this.providesFeedbackSurveyConfigProvider = DoubleCheck.provider(VehicleFavoriteDetailModule_ProvidesFeedbackSurveyConfigFactory.create(vehicleFavoriteDetailModuleParam, feedbackSurveyConfigImplProvider));

    // Survey tracking reuses the tag manager provider that is also given to the screen tracking
    // service. Its interface binding on the next line is cached the same way as the survey config.
    this.feedbackSurveyTrackingImplProvider = FeedbackSurveyTrackingImpl_Factory.create(googleTagManagerServiceProvider);

    this.providesFeedbackSurveyTrackingProvider = DoubleCheck.provider(VehicleFavoriteDetailModule_ProvidesFeedbackSurveyTrackingFactory.create(vehicleFavoriteDetailModuleParam, feedbackSurveyTrackingImplProvider));

    // The flag takes no inputs other than the module and is computed once per component.
    this.providesUseBigImageFlagProvider = DoubleCheck.provider(VehicleFavoriteDetailModule_ProvidesUseBigImageFlagFactory.create(vehicleFavoriteDetailModuleParam));

    // Only the gallery transformer gets the big-image flag. Of the remaining section transformers,
    // the summary also takes the favorite service and the quality-logo transformer also takes a
    // translation-block transformer; the others take localization alone.
    this.detailGalleryTransformerImplProvider = DetailGalleryTransformerImpl_Factory.create(providesUseBigImageFlagProvider, localizationServiceProvider);

    this.detailSummaryTransformerImplProvider = DetailSummaryTransformerImpl_Factory.create(favoriteServiceProvider, localizationServiceProvider);

    this.detailPropertiesTransformerImplProvider = DetailPropertiesTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailExternalServiceTransformerImplProvider = DetailExternalServiceTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailEnergyTransformerImplProvider = DetailEnergyTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailCommentTransformerImplProvider = DetailCommentTransformerImpl_Factory.create(localizationServiceProvider);

    // The translation-block transformer factory is created inline and not stored in a field.
    // Nothing else in this component uses it.
    this.detailQualiLogoTransformerImplProvider = DetailQualiLogoTransformerImpl_Factory.create(TranslationBlockUiModelTransformerImpl_Factory.create(), localizationServiceProvider);

    this.detailEquipmentTransformerImplProvider = DetailEquipmentTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailCashSentinelTransformerImplProvider = DetailCashSentinelTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailDocumentTransformerImplProvider = DetailDocumentTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailShareTransformerImplProvider = DetailShareTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailSellerTransformerImplProvider = DetailSellerTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailAlternativeTransformerImplProvider = DetailAlternativeTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailFooterTransformerImplProvider = DetailFooterTransformerImpl_Factory.create(localizationServiceProvider);

    this.detailAppRatingTransformerImplProvider = DetailAppRatingTransformerImpl_Factory.create(localizationServiceProvider);

    // All fifteen transformer providers and localization must already be assigned, which is why
    // this line follows them. It must in turn precede the view model line that consumes it.
    this.vehicleDetailTransformerImplProvider = VehicleDetailTransformerImpl_Factory.create(detailGalleryTransformerImplProvider, detailSummaryTransformerImplProvider, detailPropertiesTransformerImplProvider, detailExternalServiceTransformerImplProvider, detailEnergyTransformerImplProvider, detailCommentTransformerImplProvider, detailQualiLogoTransformerImplProvider, detailEquipmentTransformerImplProvider, detailCashSentinelTransformerImplProvider, detailDocumentTransformerImplProvider, detailShareTransformerImplProvider, detailSellerTransformerImplProvider, detailAlternativeTransformerImplProvider, detailFooterTransformerImplProvider, detailAppRatingTransformerImplProvider, localizationServiceProvider);

    // Built last because it consumes thirteen earlier providers, including the leasing service,
    // the API service, the cached survey objects and the combined transformer. DoubleCheck ensures
    // the module's view model method runs at most once per component.
    this.providesViewModelProvider = DoubleCheck.provider(VehicleFavoriteDetailModule_ProvidesViewModelFactory.create(vehicleFavoriteDetailModuleParam, vehicleAlternativeServiceProvider, viewedVehicleServiceProvider, localizationServiceProvider, providesTrackingServiceProvider, favoriteServiceProvider, providesLeasingServiceProvider, appRatingUseCaseProvider, providesVehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, providesFeedbackSurveyConfigProvider, providesFeedbackSurveyTrackingProvider, vehicleDetailTransformerImplProvider));
  }

  /**
   * Delegates to the private helper, which returns the same instance; that return value is
   * discarded here.
   */
  @Override
  public void inject(VehicleFavoriteDetailActivity target) {
    injectVehicleFavoriteDetailActivity(target);
  }

  /**
   * Writes three fields. The view model goes in through the base activity's injector, and the
   * image loader and show-ID listener go in through the vehicle detail activity's injector. The
   * view model comes from the cached provider, so injecting two activities with one component
   * gives both the same object, while the image loader and listener are requested from the parent
   * again on every call. A null from either parent method throws a NullPointerException with the
   * given message before that field is set.
   */
  private VehicleFavoriteDetailActivity injectVehicleFavoriteDetailActivity(VehicleFavoriteDetailActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the three inputs. Each setter rejects null immediately and returns this for chaining,
   * and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private VehicleFavoriteDetailModule vehicleFavoriteDetailModule;

    private VehicleModule vehicleModule;

    private AutoScout24Component autoScout24Component;

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {
    }

    public Builder vehicleFavoriteDetailModule(VehicleFavoriteDetailModule vehicleFavoriteDetailModule) {
      this.vehicleFavoriteDetailModule = Preconditions.checkNotNull(vehicleFavoriteDetailModule);
      return this;
    }

    public Builder vehicleModule(VehicleModule vehicleModule) {
      this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * The screen module and the parent are required; a missing one makes checkBuilderRequirement
     * throw an IllegalStateException naming the missing class. VehicleModule is optional. For
     * example, a builder given only the screen module and the parent still builds, using a fresh
     * VehicleModule. Each build() creates a separate component with its own cached objects.
     */
    public VehicleFavoriteDetailComponent build() {
      Preconditions.checkBuilderRequirement(vehicleFavoriteDetailModule, VehicleFavoriteDetailModule.class);
      // The default is stored back into the builder, so a second build() on the same builder
      // reuses that VehicleModule instance.
      if (vehicleModule == null) {
        this.vehicleModule = new VehicleModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerVehicleFavoriteDetailComponent(vehicleFavoriteDetailModule, vehicleModule, autoScout24Component);
    }
  }

  /**
   * Supplies the vehicle alternative service, which only the view model consumes.
   */
  private static class VehicleAlternativeServiceProvider implements Provider<IVehicleAlternativeService> {
    private final AutoScout24Component autoScout24Component;

    VehicleAlternativeServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleAlternativeService get() {
      return Preconditions.checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the viewed-vehicle service, which only the view model consumes.
   */
  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final AutoScout24Component autoScout24Component;

    ViewedVehicleServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IViewedVehicleService get() {
      return Preconditions.checkNotNull(autoScout24Component.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies localization, the most widely shared input. It goes to nearly every section
   * transformer, the combined transformer, the survey configuration and the view model.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application to the screen tracking service and the shared preferences manager.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the tag manager service to both the screen tracking service and the survey tracking.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies one of the services that only the screen tracking service consumes.
   */
  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final AutoScout24Component autoScout24Component;

    NativeTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies one of the services that only the screen tracking service consumes.
   */
  private static class BranchServiceProvider implements Provider<BranchService> {
    private final AutoScout24Component autoScout24Component;

    BranchServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies one of the services that only the screen tracking service consumes.
   */
  private static class KruxServiceProvider implements Provider<KruxService> {
    private final AutoScout24Component autoScout24Component;

    KruxServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(autoScout24Component.kruxService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies master data, which only the screen tracking service consumes here.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final AutoScout24Component autoScout24Component;

    MasterDataServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies one of the services that only the screen tracking service consumes.
   */
  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final AutoScout24Component autoScout24Component;

    FacebookServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the favorite service to the summary transformer and to the view model.
   */
  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final AutoScout24Component autoScout24Component;

    FavoriteServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's Retrofit instance, from which the VehicleModule factory builds the
   * vehicle API service.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository behind the app rating use case.
   */
  private static class AppRatingRepositoryProvider implements Provider<AppRatingRepository> {
    private final AutoScout24Component autoScout24Component;

    AppRatingRepositoryProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public AppRatingRepository get() {
      return Preconditions.checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the user service, which only the view model consumes.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the dealer rating service, which only the view model consumes.
   */
  private static class DealerRatingServiceProvider implements Provider<DealerRatingService> {
    private final AutoScout24Component autoScout24Component;

    DealerRatingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Firebase configuration that the concrete feedback survey configuration reads.
   */
  private static class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
    private final AutoScout24Component autoScout24Component;

    ExposeFirebaseConfigProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FirebaseConfig get() {
      return Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
