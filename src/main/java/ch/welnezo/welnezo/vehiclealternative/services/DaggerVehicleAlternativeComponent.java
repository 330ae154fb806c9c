/*
 * Builds the object graph for the vehicle alternative screen and injects it into
 * VehicleAlternativeActivity. The Builder collects an AlternativeDetailModule and a parent
 * AutoScout24Component. The constructor then calls initialize, which wires a chain of Provider
 * objects: parent services are reached through small adapter classes, local implementations come
 * from factories, and selected bindings are wrapped in DoubleCheck so that one instance is shared
 * per component. Wiring builds no service objects. Instances appear only when inject asks the
 * memoized view model provider for a value, which pulls in the tracking, leasing, API, transformer
 * and survey dependencies. The image loader and the show-ID listener skip the provider chain and
 * are read straight from the parent component at injection time.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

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
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingServiceImpl_Factory;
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
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailWithoutSimilarVehiclesImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailWithoutSimilarVehiclesImpl_Factory;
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
import ch.welnezo.welnezo.shared.vehicle.services.LeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.LeasingService_Factory;
import ch.welnezo.welnezo.shared.vehicle.services.LeasingStore_Factory;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService_Factory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl_Factory;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl_Factory;
import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeActivity;
import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeViewModel;
import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeViewModelImpl;
import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeViewModelImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements VehicleAlternativeComponent. Instances come only from builder(), and initialize
 * assigns every provider field below once, before any injection can happen.
 */
public final class DaggerVehicleAlternativeComponent implements VehicleAlternativeComponent {
  /**
   * Parent-backed providers like this one ask the AutoScout24Component again on every get and keep
   * no instance of their own.
   */
  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  private Provider<AppRatingRepository> appRatingRepositoryProvider;

  /**
   * Built from appRatingRepositoryProvider by its factory and left without a DoubleCheck wrapper,
   * so this component does not memoize the use case.
   */
  private Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private Provider<IVehicleAlternativeService> vehicleAlternativeServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * The same adapter instance goes to both the tracking service factory and the
   * SharedPreferencesManager factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<KruxService> kruxServiceProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  /**
   * Raw implementation provider. Only its DoubleCheck wrapper in providesTrackingServiceProvider
   * is handed to consumers, so they all share one tracking service per component.
   */
  private Provider<VehicleDetailTrackingServiceImpl> vehicleDetailTrackingServiceImplProvider;

  private Provider<VehicleDetailTrackingService> providesTrackingServiceProvider;

  private Provider<Retrofit> appRetrofitProvider;

  private Provider<VehicleApiService> vehicleApiServiceProvider;

  private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

  private Provider<ILeasingStore> providesLeasingStoreProvider;

  private Provider<LeasingService> leasingServiceProvider;

  private Provider<ILeasingService> providesLeasingServiceProvider;

  /**
   * Holds the module's image-size flag behind DoubleCheck, so the gallery transformer factory sees
   * one value for the life of this component.
   */
  private Provider<Boolean> isBigImageSizeProvider;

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

  private Provider<VehicleDetailWithoutSimilarVehiclesImpl> vehicleDetailWithoutSimilarVehiclesImplProvider;

  /**
   * Memoized wrapper over vehicleDetailWithoutSimilarVehiclesImplProvider. The view model receives
   * the transformer through this interface-typed field.
   */
  private Provider<VehicleDetailTransformer> providesTransformerProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  private Provider<FeedbackSurveyConfig> providesFeedbackSurveyConfigProvider;

  private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

  private Provider<FeedbackSurveyTracking> providesFeedbackSurveyTrackingProvider;

  private Provider<VehicleAlternativeViewModelImpl> vehicleAlternativeViewModelImplProvider;

  /**
   * The only provider that inject reads directly. Every other binding is reached through it.
   */
  private Provider<VehicleAlternativeViewModel> providesViewModelProvider;

  /**
   * Kept alongside the adapter classes because injectVehicleAlternativeActivity reads imageLoader
   * and showIDListener from it directly, without a provider.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Private, so it is reached only through Builder.build, which has already confirmed that both
   * arguments are set and non-null.
   */
  private DaggerVehicleAlternativeComponent(AlternativeDetailModule alternativeDetailModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    // Wiring happens inside the constructor, so every provider field is assigned before any caller
    // can reach inject.
    initialize(alternativeDetailModuleParam, autoScout24ComponentParam);
  }

  /**
   * Each call returns a fresh Builder, and each build from it creates a separate component whose
   * memoized instances are not shared with other components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment matters here. Each factory or wrapper captures the field values passed to
   * it at the moment of the call. A provider must therefore be assigned before any line that
   * passes it on; moving the localization assignment below the transformer factories, for
   * instance, would hand those factories null.
   */
  private void initialize(final AlternativeDetailModule alternativeDetailModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // Each adapter only stores the parent component and defers the lookup to get, so creating
    // these triggers no call on the parent.
    this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
    this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(autoScout24ComponentParam);
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);
    this.appRatingRepositoryProvider = new AppRatingRepositoryProvider(autoScout24ComponentParam);
    // The use case is built on the repository adapter. It gets no DoubleCheck here, so it is
    // passed to the view model factory unwrapped.
    this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);
    this.vehicleAlternativeServiceProvider =
        new VehicleAlternativeServiceProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider =
        new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
    this.nativeTrackingServiceProvider =
        new NativeTrackingServiceProvider(autoScout24ComponentParam);
    this.branchServiceProvider = new BranchServiceProvider(autoScout24ComponentParam);
    this.kruxServiceProvider = new KruxServiceProvider(autoScout24ComponentParam);
    this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
    this.facebookServiceProvider = new FacebookServiceProvider(autoScout24ComponentParam);
    // Seven parent-backed providers feed the tracking implementation: application, tag manager,
    // native tracking, Branch, Krux, master data and Facebook.
    this.vehicleDetailTrackingServiceImplProvider =
        VehicleDetailTrackingServiceImpl_Factory.create(applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider);
    // The raw cast lets a provider typed by the implementation be stored under the interface type.
    // DoubleCheck makes every get on this wrapper return the instance created by the first call.
    this.providesTrackingServiceProvider =
        DoubleCheck.provider((Provider) vehicleDetailTrackingServiceImplProvider);
    // The parent's Retrofit instance feeds the VehicleApiService factory directly.
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    this.vehicleApiServiceProvider =
        VehicleApiService_Factory.create(appRetrofitProvider);
    // The view model and the leasing service both receive this memoized wrapper, so they share one
    // VehicleApiService instance per component.
    this.providesVehicleApiServiceProvider =
        DoubleCheck.provider((Provider) vehicleApiServiceProvider);
    // The leasing store factory takes no inputs. Memoizing it gives every user of this wrapper a
    // single store per component.
    this.providesLeasingStoreProvider =
        DoubleCheck.provider((Provider) LeasingStore_Factory.create());
    // Receives the memoized wrappers, not the raw factories, so the leasing service works against
    // the same API service and store instances that other consumers of these wrappers get.
    this.leasingServiceProvider =
        LeasingService_Factory.create(providesVehicleApiServiceProvider, providesLeasingStoreProvider);
    // The view model gets leasing only through this wrapper, so one leasing service exists per
    // component.
    this.providesLeasingServiceProvider =
        DoubleCheck.provider((Provider) leasingServiceProvider);
    // The flag comes from the module passed to the Builder, so different screens can build
    // components with different image sizes.
    this.isBigImageSizeProvider = DoubleCheck.provider(AlternativeDetailModule_IsBigImageSizeFactory.create(alternativeDetailModuleParam));
    // The gallery transformer is the only section transformer that depends on the image-size flag.
    this.detailGalleryTransformerImplProvider =
        DetailGalleryTransformerImpl_Factory.create(isBigImageSizeProvider, localizationServiceProvider);
    // Besides localization, the summary transformer also takes the parent's favorite service.
    this.detailSummaryTransformerImplProvider =
        DetailSummaryTransformerImpl_Factory.create(favoriteServiceProvider, localizationServiceProvider);
    // The property, external service, energy, comment, equipment, cash sentinel, document, share,
    // seller, footer and app rating transformers each take only the localization provider.
    this.detailPropertiesTransformerImplProvider =
        DetailPropertiesTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailExternalServiceTransformerImplProvider =
        DetailExternalServiceTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailEnergyTransformerImplProvider =
        DetailEnergyTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCommentTransformerImplProvider =
        DetailCommentTransformerImpl_Factory.create(localizationServiceProvider);
    // The translation block transformer factory is created inline with no inputs and is not kept
    // in a field, so only the quali logo transformer receives it.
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
    this.detailFooterTransformerImplProvider =
        DetailFooterTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAppRatingTransformerImplProvider =
        DetailAppRatingTransformerImpl_Factory.create(localizationServiceProvider);
    // Fifteen providers go in: the fourteen section transformers above plus localization. The
    // section transformer providers have no DoubleCheck here; only the combined transformer below
    // is memoized.
    this.vehicleDetailWithoutSimilarVehiclesImplProvider =
        VehicleDetailWithoutSimilarVehiclesImpl_Factory.create(detailGalleryTransformerImplProvider, detailSummaryTransformerImplProvider, detailPropertiesTransformerImplProvider, detailExternalServiceTransformerImplProvider, detailEnergyTransformerImplProvider, detailCommentTransformerImplProvider, detailQualiLogoTransformerImplProvider, detailEquipmentTransformerImplProvider, detailCashSentinelTransformerImplProvider, detailDocumentTransformerImplProvider, detailShareTransformerImplProvider, detailSellerTransformerImplProvider, detailFooterTransformerImplProvider, detailAppRatingTransformerImplProvider, localizationServiceProvider);
    // Once memoized, every get returns the first combined transformer built, together with
    // whatever section transformers it received.
    this.providesTransformerProvider =
        DoubleCheck.provider((Provider) vehicleDetailWithoutSimilarVehiclesImplProvider);
    // Not memoized here. It is consumed only by the feedback survey config factory.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(applicationProvider);
    // Firebase config comes from the parent component and is used only by the feedback survey
    // config.
    this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);
    // Combines preferences, remote config and localization into the survey config implementation
    // that the module method below receives.
    this.feedbackSurveyConfigImplProvider =
        FeedbackSurveyConfigImpl_Factory.create(sharedPreferencesManagerProvider, exposeFirebaseConfigProvider, localizationServiceProvider);
    // Goes through the module's provides method, which receives the implementation provider.
    // Whatever that method returns is memoized, so the view model sees one survey config per
    // component.
    this.providesFeedbackSurveyConfigProvider =
        DoubleCheck.provider(AlternativeDetailModule_ProvidesFeedbackSurveyConfigFactory.create(alternativeDetailModuleParam, feedbackSurveyConfigImplProvider));
    // Survey tracking depends only on the tag manager service, which the tracking service
    // implementation also uses.
    this.feedbackSurveyTrackingImplProvider =
        FeedbackSurveyTrackingImpl_Factory.create(googleTagManagerServiceProvider);
    // Same pattern as the survey config: the module method receives the implementation provider,
    // and its result is memoized.
    this.providesFeedbackSurveyTrackingProvider =
        DoubleCheck.provider(AlternativeDetailModule_ProvidesFeedbackSurveyTrackingFactory.create(alternativeDetailModuleParam, feedbackSurveyTrackingImplProvider));
    // Thirteen providers go in. Tracking, leasing, vehicle API, transformer and both survey
    // bindings arrive as memoized wrappers. The parent-backed services and the app rating use case
    // are passed without a wrapper.
    this.vehicleAlternativeViewModelImplProvider =
        VehicleAlternativeViewModelImpl_Factory.create(favoriteServiceProvider, viewedVehicleServiceProvider, userServiceProvider, dealerRatingServiceProvider, appRatingUseCaseProvider, vehicleAlternativeServiceProvider, localizationServiceProvider, providesTrackingServiceProvider, providesLeasingServiceProvider, providesVehicleApiServiceProvider, providesTransformerProvider, providesFeedbackSurveyConfigProvider, providesFeedbackSurveyTrackingProvider);
    // Memoizing the view model means every activity injected by the same component instance
    // receives the same view model object.
    this.providesViewModelProvider =
        DoubleCheck.provider((Provider) vehicleAlternativeViewModelImplProvider);
  }

  @Override
  public void inject(VehicleAlternativeActivity activity) {
    injectVehicleAlternativeActivity(activity);
  }

  /**
   * Sets three members in order. The view model comes from the memoized provider; then the image
   * loader and the show-ID listener are read from the parent on each call. If either parent method
   * returns null, a NullPointerException with the message below is thrown after the view model has
   * already been set.
   */
  private VehicleAlternativeActivity injectVehicleAlternativeActivity(VehicleAlternativeActivity instance) {
    // The first call here builds the whole view model graph through the providers wired in
    // initialize. Later calls return that same view model.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            autoScout24Component.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(
        instance,
        Preconditions.checkNotNull(
            autoScout24Component.showIDListener(),
            "Cannot return null from a non-@Nullable component method"));
    // Returning the instance lets callers chain on it, although inject discards it.
    return instance;
  }

  /**
   * Adapts one parent component method to a Provider. The same shape repeats for each
   * parent-backed binding that follows.
   */
  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final AutoScout24Component autoScout24Component;

    FavoriteServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleFavoriteService get() {
      // checkNotNull turns a null from the parent into a NullPointerException carrying this
      // message, so a missing parent binding fails at the first get and not later inside a
      // consumer.
      return Preconditions.checkNotNull(
          autoScout24Component.favoriteService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the view model factory.
   */
  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final AutoScout24Component autoScout24Component;

    ViewedVehicleServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IViewedVehicleService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.viewedVehicleService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the view model factory.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the view model factory.
   */
  private static class DealerRatingServiceProvider implements Provider<DealerRatingService> {
    private final AutoScout24Component autoScout24Component;

    DealerRatingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.dealerRatingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the AppRatingUseCase factory, not by the view model directly.
   */
  private static class AppRatingRepositoryProvider implements Provider<AppRatingRepository> {
    private final AutoScout24Component autoScout24Component;

    AppRatingRepositoryProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public AppRatingRepository get() {
      return Preconditions.checkNotNull(
          autoScout24Component.appRatingRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the view model factory.
   */
  private static class VehicleAlternativeServiceProvider implements Provider<IVehicleAlternativeService> {
    private final AutoScout24Component autoScout24Component;

    VehicleAlternativeServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleAlternativeService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.vehicleAlternativeService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One instance of this adapter is handed to seventeen factories in initialize: the fourteen
   * section transformers, the combined transformer, the survey config and the view model. Each get
   * asks the parent again, so any caching of the localization service is the parent's.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.localizationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the tracking service implementation and by SharedPreferencesManager.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          autoScout24Component.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the tracking service implementation and the feedback survey tracking.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.googleTagManagerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking service implementation.
   */
  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final AutoScout24Component autoScout24Component;

    NativeTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.nativeTrackingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking service implementation.
   */
  private static class BranchServiceProvider implements Provider<BranchService> {
    private final AutoScout24Component autoScout24Component;

    BranchServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.branchService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking service implementation.
   */
  private static class KruxServiceProvider implements Provider<KruxService> {
    private final AutoScout24Component autoScout24Component;

    KruxServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.kruxService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking service implementation.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final AutoScout24Component autoScout24Component;

    MasterDataServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.masterDataService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking service implementation.
   */
  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final AutoScout24Component autoScout24Component;

    FacebookServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.facebookService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Retrofit instance that the VehicleApiService factory builds on.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          autoScout24Component.appRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the feedback survey config implementation.
   */
  private static class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
    private final AutoScout24Component autoScout24Component;

    ExposeFirebaseConfigProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FirebaseConfig get() {
      return Preconditions.checkNotNull(
          autoScout24Component.exposeFirebaseConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. The setters can be called in any order and more than once;
   * the last value set wins.
   */
  public static final class Builder {
    private AlternativeDetailModule alternativeDetailModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder alternativeDetailModule(AlternativeDetailModule alternativeDetailModule) {
      // A null argument is rejected right away with a NullPointerException, so build never sees an
      // explicit null.
      this.alternativeDetailModule = Preconditions.checkNotNull(alternativeDetailModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // Same null rejection as the module setter.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for an input that was never set. For
     * example, calling build after setting only autoScout24Component fails on the first check
     * because the module is still null. Each build returns a new component with its own memoized
     * instances.
     */
    public VehicleAlternativeComponent build() {
      Preconditions.checkBuilderRequirement(alternativeDetailModule, AlternativeDetailModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerVehicleAlternativeComponent(alternativeDetailModule, autoScout24Component);
    }
  }
}
