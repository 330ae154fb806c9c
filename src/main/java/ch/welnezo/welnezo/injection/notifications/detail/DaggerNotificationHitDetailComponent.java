/*
 * Builds the object graph for the notification-hit detail screen and injects it into its activity.
 * A Builder collects a required screen module, an optional vehicle module and a required parent
 * component, then the private constructor wires every provider in initialize without creating any
 * service. Services owned by the parent reach this graph through small wrapper classes that ask
 * the parent on each get() and reject null. Screen-level objects from the module (tracking
 * service, survey config, survey tracking, image flag and view model) are memoized with
 * DoubleCheck, so one component instance hands out exactly one of each. inject copies the memoized
 * view model plus two objects read straight from the parent into the activity.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase_Factory;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.manager.SharedPreferencesManager;
import ch.welnezo.welnezo.manager.SharedPreferencesManager_Factory;
import ch.welnezo.welnezo.presentation.notifications.detail.NotificationHitDetailActivity;
import ch.welnezo.welnezo.presentation.notifications.detail.viewmodels.NotificationHitDetailViewModel;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * One instance serves one graph: because the view model is memoized here, two activities injected
 * by the same component share one view model, while two components each build their own.
 */
public final class DaggerNotificationHitDetailComponent implements NotificationHitDetailComponent {
  /**
   * Kept as a field, unlike the other parent services, because injectNotificationHitDetailActivity
   * reads the image loader and show-ID listener from it directly on every inject call.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * The provider fields are set once in initialize and only read afterwards; they cannot be final
   * because Java allows final fields to be assigned only in the constructor or an initializer, not
   * in a method it calls.
   */
  private Provider<NotificationHitService> notificationHitServiceProvider;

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
   * Memoized screen-level tracking service; its only consumer in this graph is the view-model
   * factory.
   */
  private Provider<VehicleDetailTrackingService> providesTrackingServiceProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  /**
   * Used only as the input of the vehicle API service factory, never handed to the activity or
   * view model directly.
   */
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
   * Memoized Boolean computed by the screen module; the gallery transformer is its only consumer
   * here.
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
   * Not memoized on its own, but it is built through the memoized view model, so in practice it is
   * constructed when the view model is first requested.
   */
  private Provider<VehicleDetailTransformerImpl> vehicleDetailTransformerImplProvider;

  /**
   * The only provider that activity injection reads; memoized so every get() after the first
   * returns the same view model.
   */
  private Provider<NotificationHitDetailViewModel> providesViewModelProvider;

  /**
   * Private so the only way in is Builder.build, which has already checked that the screen module
   * and parent component are non-null and filled in a default vehicle module.
   */
  private DaggerNotificationHitDetailComponent(NotificationHitDetailModule notificationHitDetailModuleParam,
      VehicleModule vehicleModuleParam, AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    // initialize receives the parent as a parameter rather than reading the field, so the
    // assignment above does not have to precede it for wiring, only for later inject calls.
    initialize(notificationHitDetailModuleParam, vehicleModuleParam, autoScout24ComponentParam);

  }

  /**
   * Returns an empty builder; nothing is validated until build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the provider fields at the moment it runs, so every provider must be
   * assigned before any line that passes it on: moving the applicationProvider assignment below
   * the tracking-service line would hand null to that factory. No service is created here; the
   * wrappers only store the parent reference and the factories store their inputs until get() is
   * called.
   */
  private void initialize(final NotificationHitDetailModule notificationHitDetailModuleParam,
      final VehicleModule vehicleModuleParam, final AutoScout24Component autoScout24ComponentParam) {
    // Wrappers are stateless apart from the parent reference, so creating them is cheap and calls
    // nothing on the parent.
    this.notificationHitServiceProvider = new NotificationHitServiceProvider(autoScout24ComponentParam);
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
    // Combines the application with six tracking-related parent services; DoubleCheck makes the
    // first get() build it and every later get() return that same instance.
    this.providesTrackingServiceProvider = DoubleCheck.provider(NotificationHitDetailModule_ProvidesTrackingServiceFactory.create(notificationHitDetailModuleParam, applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider));
    this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    // Not wrapped in DoubleCheck. Every get() creates a new API service from the shared Retrofit.
    // The view-model factory and the leasing factory therefore each
    // receive their own instance.
    this.providesVehicleApiServiceProvider = VehicleModule_ProvidesVehicleApiServiceFactory.create(vehicleModuleParam, appRetrofitProvider);
    // Depends on the vehicle module alone; without DoubleCheck each get() calls into the module
    // again rather than reusing a stored object.
    this.providesLeasingStoreProvider = VehicleModule_ProvidesLeasingStoreFactory.create(vehicleModuleParam);
    // Combines the unscoped API service and leasing store; the leasing service is itself unscoped
    // and consumed only by the view-model factory.
    this.providesLeasingServiceProvider = VehicleModule_ProvidesLeasingServiceFactory.create(vehicleModuleParam, providesVehicleApiServiceProvider, providesLeasingStoreProvider);
    this.appRatingRepositoryProvider = new AppRatingRepositoryProvider(autoScout24ComponentParam);
    // Use case built from the parent's rating repository; unscoped, so each get() constructs a new
    // use case around whatever repository the parent returns.
    this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);
    // Built locally from the parent's application instead of being taken from the parent, and
    // unscoped, so each get() constructs a new manager.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(applicationProvider);
    this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);
    // Concrete survey config assembled from preferences, remote config and localization; it is not
    // memoized itself, only through the module method below.
    this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(sharedPreferencesManagerProvider, exposeFirebaseConfigProvider, localizationServiceProvider);
    // The module method exposes the concrete config as the FeedbackSurveyConfig interface, and
    // DoubleCheck keeps one config per component.
    this.providesFeedbackSurveyConfigProvider = DoubleCheck.provider(NotificationHitDetailModule_ProvidesFeedbackSurveyConfigFactory.create(notificationHitDetailModuleParam, feedbackSurveyConfigImplProvider));
    // Shares the tag-manager provider with the tracking service at the top of this method, so both
    // end up talking to whatever instance the parent returns.
    this.feedbackSurveyTrackingImplProvider = FeedbackSurveyTrackingImpl_Factory.create(googleTagManagerServiceProvider);
    // Same pattern as the survey config: unscoped concrete class, interface exposed by the module,
    // memoized once per component.
    this.providesFeedbackSurveyTrackingProvider = DoubleCheck.provider(NotificationHitDetailModule_ProvidesFeedbackSurveyTrackingFactory.create(notificationHitDetailModuleParam, feedbackSurveyTrackingImplProvider));
    // The module supplies the flag with no other inputs; memoizing it means the module is
    // consulted only on the first get().
    this.providesUseBigImageFlagProvider = DoubleCheck.provider(NotificationHitDetailModule_ProvidesUseBigImageFlagFactory.create(notificationHitDetailModuleParam));
    // The gallery is the only section transformer that depends on the image-size flag; the rest
    // need localization and at most one other input.
    this.detailGalleryTransformerImplProvider = DetailGalleryTransformerImpl_Factory.create(providesUseBigImageFlagProvider, localizationServiceProvider);
    // Besides localization, the summary section also takes the favorites service from the parent.
    this.detailSummaryTransformerImplProvider = DetailSummaryTransformerImpl_Factory.create(favoriteServiceProvider, localizationServiceProvider);
    this.detailPropertiesTransformerImplProvider = DetailPropertiesTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailExternalServiceTransformerImplProvider = DetailExternalServiceTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailEnergyTransformerImplProvider = DetailEnergyTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCommentTransformerImplProvider = DetailCommentTransformerImpl_Factory.create(localizationServiceProvider);
    // The translation-block factory is created with no arguments, so that nested transformer needs
    // nothing from this graph.
    this.detailQualiLogoTransformerImplProvider = DetailQualiLogoTransformerImpl_Factory.create(TranslationBlockUiModelTransformerImpl_Factory.create(), localizationServiceProvider);
    this.detailEquipmentTransformerImplProvider = DetailEquipmentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCashSentinelTransformerImplProvider = DetailCashSentinelTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailDocumentTransformerImplProvider = DetailDocumentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailShareTransformerImplProvider = DetailShareTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailSellerTransformerImplProvider = DetailSellerTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAlternativeTransformerImplProvider = DetailAlternativeTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailFooterTransformerImplProvider = DetailFooterTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAppRatingTransformerImplProvider = DetailAppRatingTransformerImpl_Factory.create(localizationServiceProvider);
    // Aggregates all fifteen section transformers plus localization into one vehicle-detail
    // transformer; all are unscoped, so each get() on this provider would construct a fresh set of
    // sections.
    this.vehicleDetailTransformerImplProvider = VehicleDetailTransformerImpl_Factory.create(detailGalleryTransformerImplProvider, detailSummaryTransformerImplProvider, detailPropertiesTransformerImplProvider, detailExternalServiceTransformerImplProvider, detailEnergyTransformerImplProvider, detailCommentTransformerImplProvider, detailQualiLogoTransformerImplProvider, detailEquipmentTransformerImplProvider, detailCashSentinelTransformerImplProvider, detailDocumentTransformerImplProvider, detailShareTransformerImplProvider, detailSellerTransformerImplProvider, detailAlternativeTransformerImplProvider, detailFooterTransformerImplProvider, detailAppRatingTransformerImplProvider, localizationServiceProvider);
    // Fourteen dependencies plus the module feed the view model; because the result is memoized,
    // its unscoped inputs such as the aggregate transformer and leasing service are requested when
    // the view model is first built, not on later inject calls.
    this.providesViewModelProvider = DoubleCheck.provider(NotificationHitDetailModule_ProvidesViewModelFactory.create(notificationHitDetailModuleParam, notificationHitServiceProvider, vehicleAlternativeServiceProvider, viewedVehicleServiceProvider, localizationServiceProvider, providesTrackingServiceProvider, favoriteServiceProvider, providesLeasingServiceProvider, appRatingUseCaseProvider, providesVehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, providesFeedbackSurveyConfigProvider, providesFeedbackSurveyTrackingProvider, vehicleDetailTransformerImplProvider));
  }

  /**
   * Delegates to the private helper and discards the instance it returns.
   */
  @Override
  public void inject(NotificationHitDetailActivity notificationHitDetailActivity) {
    injectNotificationHitDetailActivity(notificationHitDetailActivity);
  }

  /**
   * Sets the view model first, then the image loader and show-ID listener; if the parent returns
   * null for the image loader, checkNotNull throws after the view model is already set, leaving
   * the activity partly injected.
   */
  private NotificationHitDetailActivity injectNotificationHitDetailActivity(
      NotificationHitDetailActivity instance) {
    // Repeated inject calls on the same component pass the same memoized view model to each
    // activity.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    // Read from the parent on every call instead of through a stored provider, so whatever scoping
    // the parent applies to the image loader is what the activity receives.
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mutable, single-threaded collector of the three inputs; build() may be called more than once
   * and each call yields a separate component.
   */
  public static final class Builder {
    /**
     * Required: build() fails if this is still null.
     */
    private NotificationHitDetailModule notificationHitDetailModule;

    /**
     * Optional: left null, build() substitutes a freshly constructed VehicleModule.
     */
    private VehicleModule vehicleModule;

    /**
     * Required: build() fails if this is still null.
     */
    private AutoScout24Component autoScout24Component;

    /**
     * Private so instances are obtained only through builder().
     */
    private Builder() {
    }

    /**
     * Rejects a null argument at once with a NullPointerException; calling the setter again
     * replaces the earlier module.
     */
    public Builder notificationHitDetailModule(
        NotificationHitDetailModule notificationHitDetailModule) {
      this.notificationHitDetailModule = Preconditions.checkNotNull(notificationHitDetailModule);
      return this;
    }

    /**
     * Only needed to supply a module other than the default; passing null throws rather than
     * restoring the default.
     */
    public Builder vehicleModule(VehicleModule vehicleModule) {
      this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
      return this;
    }

    /**
     * Rejects null at once; a later call replaces the previously set parent.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Checks run in field order: with only the screen module set, the vehicle module defaults and
     * the parent check then throws an IllegalStateException naming AutoScout24Component; with both
     * required values set, a new component is returned.
     */
    public NotificationHitDetailComponent build() {
      Preconditions.checkBuilderRequirement(notificationHitDetailModule, NotificationHitDetailModule.class);
      if (vehicleModule == null) {
        // The default is stored back into the builder, so a second build() reuses the same
        // VehicleModule object.
        this.vehicleModule = new VehicleModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // Each build creates new memoized providers, so view models from different builds are never
      // shared.
      return new DaggerNotificationHitDetailComponent(notificationHitDetailModule, vehicleModule, autoScout24Component);
    }
  }

  /**
   * Each wrapper stores only the parent reference and asks the parent on every get() without
   * caching; a null result raises a NullPointerException carrying the message shown. This one is
   * consumed only by the view-model factory.
   */
  private static class NotificationHitServiceProvider implements Provider<NotificationHitService> {
    private final AutoScout24Component autoScout24Component;

    NotificationHitServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public NotificationHitService get() {
      NotificationHitService provider =
          autoScout24Component.notificationHitService();
      // The check turns a null from the parent into an immediate failure at get() instead of a
      // later null dereference inside a factory.
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the view-model factory, so it is first read when the view model is built.
   */
  private static class VehicleAlternativeServiceProvider implements Provider<IVehicleAlternativeService> {
    private final AutoScout24Component autoScout24Component;

    VehicleAlternativeServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleAlternativeService get() {
      IVehicleAlternativeService provider = autoScout24Component.vehicleAlternativeService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the view-model factory.
   */
  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final AutoScout24Component autoScout24Component;

    ViewedVehicleServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IViewedVehicleService get() {
      IViewedVehicleService provider = autoScout24Component.viewedVehicleService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely shared input: every section transformer, the aggregate transformer, the survey
   * config and the view model all read localization through this one wrapper.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      ILocalizationService provider = autoScout24Component.localizationService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the tracking-service factory and the locally built SharedPreferencesManager.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      Application provider = autoScout24Component.application();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds two consumers: the memoized tracking service and the concrete survey tracking.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      IGtmService provider = autoScout24Component.googleTagManagerService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking-service factory, so it is read when that memoized service is first
   * built.
   */
  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final AutoScout24Component autoScout24Component;

    NativeTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public INativeTrackingService get() {
      INativeTrackingService provider = autoScout24Component.nativeTrackingService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking-service factory.
   */
  private static class BranchServiceProvider implements Provider<BranchService> {
    private final AutoScout24Component autoScout24Component;

    BranchServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public BranchService get() {
      BranchService provider = autoScout24Component.branchService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking-service factory.
   */
  private static class KruxServiceProvider implements Provider<KruxService> {
    private final AutoScout24Component autoScout24Component;

    KruxServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public KruxService get() {
      KruxService provider = autoScout24Component.kruxService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking-service factory.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final AutoScout24Component autoScout24Component;

    MasterDataServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IMasterDataService get() {
      IMasterDataService provider = autoScout24Component.masterDataService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking-service factory.
   */
  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final AutoScout24Component autoScout24Component;

    FacebookServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FacebookService get() {
      FacebookService provider = autoScout24Component.facebookService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the summary section transformer and the view-model factory.
   */
  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final AutoScout24Component autoScout24Component;

    FavoriteServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleFavoriteService get() {
      IVehicleFavoriteService provider = autoScout24Component.favoriteService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only when the vehicle API service factory builds an API service.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      Retrofit provider = autoScout24Component.appRetrofit();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Source for the app-rating use case; each new use case asks the parent for the repository
   * again.
   */
  private static class AppRatingRepositoryProvider implements Provider<AppRatingRepository> {
    private final AutoScout24Component autoScout24Component;

    AppRatingRepositoryProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public AppRatingRepository get() {
      AppRatingRepository provider = autoScout24Component.appRatingRepository();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the view-model factory.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      IUserService provider = autoScout24Component.userService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the view-model factory.
   */
  private static class DealerRatingServiceProvider implements Provider<DealerRatingService> {
    private final AutoScout24Component autoScout24Component;

    DealerRatingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public DealerRatingService get() {
      DealerRatingService provider = autoScout24Component.dealerRatingService();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the concrete survey config together with the local preferences manager and localization.
   */
  private static class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
    private final AutoScout24Component autoScout24Component;

    ExposeFirebaseConfigProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FirebaseConfig get() {
      FirebaseConfig provider = autoScout24Component.exposeFirebaseConfig();
      return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
    }
  }
}
