/*
 * Builds the object graph for the single-hit detail screen and injects it into a
 * SingleHitDetailActivity. Shared services come from a parent AutoScout24Component through small
 * delegating providers. Screen-specific objects come from SingleHitDetailModule factories and from
 * the transformer, use-case and config factories, chained together in initialize. Builder collects
 * the module and the parent and checks both are set. The constructor then stores the parent and
 * runs initialize once, so every provider exists before inject walks the chain. Providers wrapped
 * in DoubleCheck cache their first result for the life of this component instance; the rest ask
 * again on every get().
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase_Factory;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase_Factory;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.core.consumer.searchjob.SearchJobRepository;
import ch.welnezo.welnezo.manager.SharedPreferencesManager;
import ch.welnezo.welnezo.manager.SharedPreferencesManager_Factory;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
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
import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailActivity;
import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailViewModel;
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
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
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

public final class DaggerSingleHitDetailComponent implements SingleHitDetailComponent {
  /**
   * Kept beyond construction because injectSingleHitDetailActivity calls imageLoader() and
   * showIDListener() on the parent directly rather than through a provider field.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Wrapped in DoubleCheck in initialize, so the module's image-size decision is computed once and
   * every gallery transformer built here sees the same Boolean.
   */
  private Provider<Boolean> isBigImageSizeProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<KruxService> kruxServiceProvider;

  /**
   * Scoped with DoubleCheck, so all view models created by this component share one tracking
   * service built from the seven parent-supplied inputs.
   */
  private Provider<SingleHitDetailTrackingService> providesTrackingServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  private Provider<Retrofit> appRetrofitProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  /**
   * Unscoped. It is reached only through providesFeedbackSurveyConfigProvider, whose caching means
   * this factory runs at most once per component.
   */
  private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  /**
   * Exposes the survey config under its interface type via a module method that takes the concrete
   * implementation.
   */
  private Provider<FeedbackSurveyConfig> providesFeedbackSurveyConfigProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

  private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

  private Provider<FeedbackSurveyTracking> providesFeedbackSurveyTrackingProvider;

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
   * Not wrapped in DoubleCheck, so this component adds no caching. Each get() goes back through
   * the factory and the fifteen section-transformer providers.
   */
  private Provider<VehicleDetailTransformerImpl> vehicleDetailTransformerImplProvider;

  private Provider<NotificationHitService> notificationHitServiceProvider;

  private Provider<SearchJobRepository> searchJobRepositoryProvider;

  private Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider;

  private Provider<IVehicleAlternativeService> vehicleAlternativeServiceProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<ILeasingService> providesLeasingServiceProvider;

  private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private Provider<AppRatingRepository> appRatingRepositoryProvider;

  private Provider<AppRatingUseCase> appRatingUseCaseProvider;

  /**
   * Scoped, so repeated inject calls on the same component instance hand out the same view model
   * object rather than a new one per activity.
   */
  private Provider<SingleHitDetailViewModel> providesViewModelProvider;

  private DaggerSingleHitDetailComponent(
      SingleHitDetailModule singleHitDetailModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    // Stored before initialize runs so the parent is available to the injection method later. The
    // delegating providers receive their own copy of the reference as a constructor argument.
    this.autoScout24Component = autoScout24ComponentParam;
    // All provider fields are filled here in one pass. No provider is asked for a value until
    // inject, so building the component does not touch any parent service.
    initialize(singleHitDetailModuleParam, autoScout24ComponentParam);
  }

  /**
   * Only way to create the component, since the constructor is private. Callers must set both the
   * module and the parent before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any later line passes it as an argument. Java passes the field's
   * current value, so moving a line above the one that sets its inputs would hand a null provider
   * to that factory. Parent-backed providers are plain delegates. Module-backed ones are wrapped
   * in DoubleCheck.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SingleHitDetailModule singleHitDetailModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // Delegating provider: calls the parent's accessor lazily on each get() and never caches the
    // result itself.
    this.notificationHitServiceProvider =
        new NotificationHitServiceProvider(autoScout24ComponentParam);
    this.searchJobRepositoryProvider = new SearchJobRepositoryProvider(autoScout24ComponentParam);
    // The use case is created through its factory with the repository provider. It is unscoped, so
    // each request yields whatever the factory returns on that call.
    this.countSearchJobUseCaseProvider =
        CountSearchJobUseCase_Factory.create(searchJobRepositoryProvider);
    this.vehicleAlternativeServiceProvider =
        new VehicleAlternativeServiceProvider(autoScout24ComponentParam);
    this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    // Leasing service is built by the module from the app Retrofit instance and localization, then
    // cached. It shares both inputs with the vehicle API service set up below.
    this.providesLeasingServiceProvider =
        DoubleCheck.provider(
            SingleHitDetailModule_ProvidesLeasingServiceFactory.create(
                singleHitDetailModuleParam, appRetrofitProvider, localizationServiceProvider));
    this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(autoScout24ComponentParam);
    this.appRatingRepositoryProvider = new AppRatingRepositoryProvider(autoScout24ComponentParam);
    // Built from the parent-backed repository provider, so the repository itself comes from
    // AutoScout24Component on each creation.
    this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);
    // The Application provider feeds both the tracking service and SharedPreferencesManager below,
    // so it must be assigned before either.
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider =
        new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
    this.nativeTrackingServiceProvider =
        new NativeTrackingServiceProvider(autoScout24ComponentParam);
    this.branchServiceProvider = new BranchServiceProvider(autoScout24ComponentParam);
    this.kruxServiceProvider = new KruxServiceProvider(autoScout24ComponentParam);
    this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
    this.facebookServiceProvider = new FacebookServiceProvider(autoScout24ComponentParam);
    // Tracking service needs application, tag manager, native tracking, Branch, Krux, master data
    // and Facebook providers, all delegating to the parent. The seven lines above must therefore
    // run first.
    this.providesTrackingServiceProvider =
        DoubleCheck.provider(
            SingleHitDetailModule_ProvidesTrackingServiceFactory.create(
                singleHitDetailModuleParam,
                applicationProvider,
                googleTagManagerServiceProvider,
                nativeTrackingServiceProvider,
                branchServiceProvider,
                kruxServiceProvider,
                masterDataServiceProvider,
                facebookServiceProvider));
    // Same Retrofit and localization inputs as the leasing service, but a separate module method
    // and a separate cache.
    this.providesVehicleApiServiceProvider =
        DoubleCheck.provider(
            SingleHitDetailModule_ProvidesVehicleApiServiceFactory.create(
                singleHitDetailModuleParam, appRetrofitProvider, localizationServiceProvider));
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);
    // Preferences manager is built locally from the Application rather than taken from the parent.
    // It is unscoped, so each survey config creation asks the factory again.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(applicationProvider);
    this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);
    // Survey config implementation combines stored preferences, the parent's Firebase config and
    // localization. All three providers are assigned above.
    this.feedbackSurveyConfigImplProvider =
        FeedbackSurveyConfigImpl_Factory.create(
            sharedPreferencesManagerProvider,
            exposeFirebaseConfigProvider,
            localizationServiceProvider);
    // DoubleCheck means the module method, and through it the implementation factory, is normally
    // invoked only on the first get() per component.
    this.providesFeedbackSurveyConfigProvider =
        DoubleCheck.provider(
            SingleHitDetailModule_ProvidesFeedbackSurveyConfigFactory.create(
                singleHitDetailModuleParam, feedbackSurveyConfigImplProvider));
    this.feedbackSurveyTrackingImplProvider =
        FeedbackSurveyTrackingImpl_Factory.create(googleTagManagerServiceProvider);
    // Survey tracking depends only on the tag manager service, passed through the implementation
    // factory and then cached behind the interface type.
    this.providesFeedbackSurveyTrackingProvider =
        DoubleCheck.provider(
            SingleHitDetailModule_ProvidesFeedbackSurveyTrackingFactory.create(
                singleHitDetailModuleParam, feedbackSurveyTrackingImplProvider));
    // Takes no providers, only the module, so its value depends solely on how
    // SingleHitDetailModule was constructed.
    this.isBigImageSizeProvider =
        DoubleCheck.provider(SingleHitDetailModule_IsBigImageSizeFactory.create(singleHitDetailModuleParam));
    // Gallery transformer is the only transformer here that receives the image-size flag.
    this.detailGalleryTransformerImplProvider =
        DetailGalleryTransformerImpl_Factory.create(
            isBigImageSizeProvider, localizationServiceProvider);
    // Summary transformer also needs the favorite service, which is likewise passed straight to
    // the view model.
    this.detailSummaryTransformerImplProvider =
        DetailSummaryTransformerImpl_Factory.create(
            favoriteServiceProvider, localizationServiceProvider);
    this.detailPropertiesTransformerImplProvider =
        DetailPropertiesTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailExternalServiceTransformerImplProvider =
        DetailExternalServiceTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailEnergyTransformerImplProvider =
        DetailEnergyTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCommentTransformerImplProvider =
        DetailCommentTransformerImpl_Factory.create(localizationServiceProvider);
    // The translation-block factory is created with no arguments, so it depends on nothing in this
    // component.
    this.detailQualiLogoTransformerImplProvider =
        DetailQualiLogoTransformerImpl_Factory.create(
            TranslationBlockUiModelTransformerImpl_Factory.create(), localizationServiceProvider);
    this.detailEquipmentTransformerImplProvider =
        DetailEquipmentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCashSentinelTransformerImplProvider =
        DetailCashSentinelTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailDocumentTransformerImplProvider =
        DetailDocumentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailShareTransformerImplProvider =
        DetailShareTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailSellerTransformerImplProvider =
        DetailSellerTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAlternativeTransformerImplProvider =
        DetailAlternativeTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailFooterTransformerImplProvider =
        DetailFooterTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAppRatingTransformerImplProvider =
        DetailAppRatingTransformerImpl_Factory.create(localizationServiceProvider);
    // The section transformers plus localization are passed in a fixed order that must match the
    // factory's create parameters. Swapping two with the same type would compile and silently
    // misassign them.
    this.vehicleDetailTransformerImplProvider =
        VehicleDetailTransformerImpl_Factory.create(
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
            detailAlternativeTransformerImplProvider,
            detailFooterTransformerImplProvider,
            detailAppRatingTransformerImplProvider,
            localizationServiceProvider);
    // View model receives the module plus fifteen providers covering services, use cases,
    // tracking, survey config and the detail transformer. It is cached, so its first get()
    // triggers the whole chain once.
    this.providesViewModelProvider =
        DoubleCheck.provider(
            SingleHitDetailModule_ProvidesViewModelFactory.create(
                singleHitDetailModuleParam,
                notificationHitServiceProvider,
                countSearchJobUseCaseProvider,
                vehicleAlternativeServiceProvider,
                favoriteServiceProvider,
                providesLeasingServiceProvider,
                viewedVehicleServiceProvider,
                appRatingUseCaseProvider,
                providesTrackingServiceProvider,
                localizationServiceProvider,
                providesVehicleApiServiceProvider,
                userServiceProvider,
                dealerRatingServiceProvider,
                providesFeedbackSurveyConfigProvider,
                providesFeedbackSurveyTrackingProvider,
                vehicleDetailTransformerImplProvider));
  }

  /**
   * Public entry point from SingleHitDetailComponent. It discards the returned instance, since
   * injection mutates the activity in place.
   */
  @Override
  public void inject(SingleHitDetailActivity activity) {
    injectSingleHitDetailActivity(activity);
  }

  /**
   * Fills the activity's members in three steps. Only the view model comes from this component's
   * graph; the image loader and ID listener are read straight from the parent on each call.
   */
  private SingleHitDetailActivity injectSingleHitDetailActivity(
      SingleHitDetailActivity instance) {
    // The view model field lives on the base activity, so it is set through the base class's
    // members injector.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    // checkNotNull throws a NullPointerException carrying this message if the parent returns null,
    // so an activity is never left with a null image loader.
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    // Read fresh from the parent on every injection; no provider field caches the listener.
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(
        instance,
        Preconditions.checkNotNull(
            autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Each setter rejects null at once, and calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    private SingleHitDetailModule singleHitDetailModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder singleHitDetailModule(SingleHitDetailModule singleHitDetailModule) {
      // Fails fast with a NullPointerException here rather than at build(), so a null module is
      // reported at the call that passed it.
      this.singleHitDetailModule = Preconditions.checkNotNull(singleHitDetailModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class of whichever input
     * was never set. The module is checked first, so if both are missing the error names the
     * module.
     */
    public SingleHitDetailComponent build() {
      Preconditions.checkBuilderRequirement(singleHitDetailModule, SingleHitDetailModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerSingleHitDetailComponent(singleHitDetailModule, autoScout24Component);
    }
  }

  /**
   * Each inner provider holds the parent and, on every get(), calls one parent accessor and
   * null-checks the result. Object identity therefore depends on how the parent scopes that
   * service, not on this component.
   */
  private static class AppRatingRepositoryProvider implements Provider<AppRatingRepository> {
    private final AutoScout24Component autoScout24Component;

    AppRatingRepositoryProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public AppRatingRepository get() {
      return Preconditions.checkNotNull(
          autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the count use case factory, never directly by the view model.
   */
  private static class SearchJobRepositoryProvider implements Provider<SearchJobRepository> {
    private final AutoScout24Component autoScout24Component;

    SearchJobRepositoryProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public SearchJobRepository get() {
      return Preconditions.checkNotNull(
          autoScout24Component.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the survey config implementation.
   */
  private static class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
    private final AutoScout24Component autoScout24Component;

    ExposeFirebaseConfigProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FirebaseConfig get() {
      return Preconditions.checkNotNull(
          autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Facebook service is one of the seven tracking-service inputs and is used nowhere else in this
   * graph.
   */
  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final AutoScout24Component autoScout24Component;

    FacebookServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only as an input to the module's tracking-service factory.
   */
  private static class BranchServiceProvider implements Provider<BranchService> {
    private final AutoScout24Component autoScout24Component;

    BranchServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only as an input to the module's tracking-service factory.
   */
  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final AutoScout24Component autoScout24Component;

    NativeTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by both the tracking-service factory and the preferences-manager factory. Each read goes
   * back to the parent.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only as an input to the module's tracking-service factory.
   */
  private static class KruxServiceProvider implements Provider<KruxService> {
    private final AutoScout24Component autoScout24Component;

    KruxServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.kruxService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only as an input to the module's tracking-service factory.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final AutoScout24Component autoScout24Component;

    MasterDataServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the tracking service and the survey tracking implementation. Both receive whatever
   * the parent returns at their own creation time.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed straight into the view model factory as its first service.
   */
  private static class NotificationHitServiceProvider implements Provider<NotificationHitService> {
    private final AutoScout24Component autoScout24Component;

    NotificationHitServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public NotificationHitService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed straight into the view model factory.
   */
  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final AutoScout24Component autoScout24Component;

    ViewedVehicleServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IViewedVehicleService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs both the leasing and vehicle API module methods. Those two are cached, so Retrofit is
   * typically requested once for each of them.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed straight into the view model factory.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed straight into the view model factory.
   */
  private static class DealerRatingServiceProvider implements Provider<DealerRatingService> {
    private final AutoScout24Component autoScout24Component;

    DealerRatingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely shared input. It is handed to every section transformer, the detail
   * transformer, survey config, leasing, vehicle API, tracking-free view model wiring and the view
   * model itself.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed straight into the view model factory.
   */
  private static class VehicleAlternativeServiceProvider
      implements Provider<IVehicleAlternativeService> {
    private final AutoScout24Component autoScout24Component;

    VehicleAlternativeServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleAlternativeService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the summary transformer and the view model. Each consumer asks the parent separately
   * through this provider.
   */
  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final AutoScout24Component autoScout24Component;

    FavoriteServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
