/*
 * Assembles the objects the top-vehicle detail screen needs and hands them to its activity. The
 * Builder gathers three modules and a parent AutoScout24Component. The constructor keeps the
 * parent and calls initialize, which fills every provider field in dependency order: parent-backed
 * services first, then data sources, repository, tracking, leasing, survey helpers, the section
 * transformers and finally the view model. inject later pulls from these fields to set the
 * activity's view model, image loader and show-ID listener. Providers wrapped in DoubleCheck cache
 * their result, so each component holds at most one tracking service, survey config, survey
 * tracking, image flag and view model.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase_Factory;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesLocalDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRemoteDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRepositoryFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleServiceFactory;
import ch.welnezo.welnezo.manager.SharedPreferencesManager;
import ch.welnezo.welnezo.manager.SharedPreferencesManager_Factory;
import ch.welnezo.welnezo.presentation.shared.topvehicles.detail.TopVehicleDetailActivity;
import ch.welnezo.welnezo.presentation.shared.topvehicles.detail.TopVehicleDetailViewModel;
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
import ch.welnezo.welnezo.shared.services.IDataStoreService;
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
 * Every provider field below is written once, during initialize, and only read afterwards. None of
 * them is resolved until someone calls get(), so building the component does no real work beyond
 * linking providers together.
 */
public final class DaggerTopVehicleDetailComponent implements TopVehicleDetailComponent {
    /**
     * Reads the data store service from the parent on each get(); its only consumer here is the
     * top-vehicle local data source.
     */
    private Provider<IDataStoreService> dataStoreServiceProvider;

    private Provider<TopVehicleLocalDataSource> providesLocalDataSourceProvider;

    private Provider<Retrofit> appRetrofitProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<TopVehicleRemoteDataSource> providesRemoteDataSourceProvider;

    /**
     * The repository is built from both the local and the remote data source, so resolving it
     * resolves the data store, Retrofit and localization providers as well.
     */
    private Provider<TopVehicleRepository> providesRepositoryProvider;

    private Provider<TopVehicleService> providesTopVehicleServiceProvider;

    private Provider<IVehicleAlternativeService> vehicleAlternativeServiceProvider;

    private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<INativeTrackingService> nativeTrackingServiceProvider;

    private Provider<BranchService> branchServiceProvider;

    private Provider<KruxService> kruxServiceProvider;

    private Provider<IMasterDataService> masterDataServiceProvider;

    private Provider<FacebookService> facebookServiceProvider;

    /**
     * Held as a DoubleCheck-wrapped provider, so every consumer in this component shares one
     * tracking service instance.
     */
    private Provider<VehicleDetailTrackingService> providesTrackingServiceProvider;

    private Provider<IVehicleFavoriteService> favoriteServiceProvider;

    private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

    private Provider<ILeasingStore> providesLeasingStoreProvider;

    private Provider<ILeasingService> providesLeasingServiceProvider;

    private Provider<AppRatingRepository> appRatingRepositoryProvider;

    private Provider<AppRatingUseCase> appRatingUseCaseProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<DealerRatingService> dealerRatingServiceProvider;

    private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

    /**
     * Unscoped implementation provider; it is only reached through the cached interface provider
     * on the next field, so in practice it runs at most once per component.
     */
    private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

    private Provider<FeedbackSurveyConfig> providesFeedbackSurveyConfigProvider;

    private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

    private Provider<FeedbackSurveyTracking> providesFeedbackSurveyTrackingProvider;

    /**
     * A single cached Boolean from the detail module; only the gallery transformer reads it.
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

    private Provider<VehicleDetailTransformerImpl> vehicleDetailTransformerImplProvider;

    /**
     * Cached view model provider; repeated injections from the same component hand out the same
     * view model.
     */
    private Provider<TopVehicleDetailViewModel> providesViewModelProvider;

    /**
     * Kept as a field, unlike the other constructor arguments, because
     * injectTopVehicleDetailActivity asks the parent directly for the image loader and show-ID
     * listener at injection time rather than through a provider field.
     */
    private final AutoScout24Component autoScout24Component;

    /**
     * Private, so the only way in is Builder.build, which has already rejected a missing detail
     * module or parent and supplied default instances for the other two modules; every argument is
     * therefore non-null here.
     */
    private DaggerTopVehicleDetailComponent(TopVehicleDetailModule topVehicleDetailModuleParam,
                                            TopVehicleModule topVehicleModuleParam,
                                            VehicleModule vehicleModuleParam,
                                            AutoScout24Component autoScout24ComponentParam) {
        // Assigned before initialize, although initialize works from the parameter; the field
        // itself is used later during injection.
        this.autoScout24Component = autoScout24ComponentParam;
        initialize(topVehicleDetailModuleParam, topVehicleModuleParam, vehicleModuleParam, autoScout24ComponentParam);
    }

    /**
     * Each call returns a fresh Builder with no modules set; a component is obtained only through
     * it.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order of assignments matters: each create call captures the provider objects it is given, so
     * a field must be assigned before any line that passes it on. Moving a line above its
     * dependencies would hand a null provider to a factory and fail only later, when get() is
     * first called.
     */
    private void initialize(final TopVehicleDetailModule topVehicleDetailModuleParam,
                            final TopVehicleModule topVehicleModuleParam, final VehicleModule vehicleModuleParam,
                            final AutoScout24Component autoScout24ComponentParam) {
        // Parent-backed providers add no caching of their own; each get() asks the parent again
        // and checks the result is not null.
        this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
        // The local data source depends only on the data store service.
        this.providesLocalDataSourceProvider = TopVehicleModule_ProvidesLocalDataSourceFactory.create(topVehicleModuleParam, dataStoreServiceProvider);
        this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
        this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
        // The remote data source shares the same Retrofit provider that the vehicle API service
        // receives further down, and also takes the localization service.
        this.providesRemoteDataSourceProvider = TopVehicleModule_ProvidesRemoteDataSourceFactory.create(topVehicleModuleParam, appRetrofitProvider, localizationServiceProvider);
        this.providesRepositoryProvider = TopVehicleModule_ProvidesRepositoryFactory.create(topVehicleModuleParam, providesLocalDataSourceProvider, providesRemoteDataSourceProvider);
        // The top-vehicle service is reached from the view model only through this provider.
        this.providesTopVehicleServiceProvider = TopVehicleModule_ProvidesTopVehicleServiceFactory.create(topVehicleModuleParam, providesRepositoryProvider);
        this.vehicleAlternativeServiceProvider = new VehicleAlternativeServiceProvider(autoScout24ComponentParam);
        this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(autoScout24ComponentParam);
        this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
        this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
        this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(autoScout24ComponentParam);
        this.branchServiceProvider = new BranchServiceProvider(autoScout24ComponentParam);
        this.kruxServiceProvider = new KruxServiceProvider(autoScout24ComponentParam);
        this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
        this.facebookServiceProvider = new FacebookServiceProvider(autoScout24ComponentParam);
        // The tracking service needs seven inputs taken from the parent, all of them resolved on
        // the first get(). DoubleCheck makes that first call build the service and every later
        // call, from any thread, return the same instance.
        this.providesTrackingServiceProvider = DoubleCheck.provider(TopVehicleDetailModule_ProvidesTrackingServiceFactory.create(topVehicleDetailModuleParam, applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider));
        this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
        // Built from the vehicle module and the shared Retrofit provider; it is passed both to the
        // leasing service and directly to the view model.
        this.providesVehicleApiServiceProvider = VehicleModule_ProvidesVehicleApiServiceFactory.create(vehicleModuleParam, appRetrofitProvider);
        // The leasing store takes only the vehicle module and no other providers.
        this.providesLeasingStoreProvider = VehicleModule_ProvidesLeasingStoreFactory.create(vehicleModuleParam);
        // The leasing service combines the vehicle API service and the leasing store; neither is
        // wrapped in DoubleCheck here, so no caching is added at this level.
        this.providesLeasingServiceProvider = VehicleModule_ProvidesLeasingServiceFactory.create(vehicleModuleParam, providesVehicleApiServiceProvider, providesLeasingStoreProvider);
        this.appRatingRepositoryProvider = new AppRatingRepositoryProvider(autoScout24ComponentParam);
        // The app rating use case is built from the parent's repository, and this component wraps
        // it in no caching.
        this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);
        this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
        this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);
        // SharedPreferencesManager is built from the same Application provider that the tracking
        // service receives.
        this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(applicationProvider);
        this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);
        // The survey config implementation combines shared preferences, the parent's Firebase
        // config and the localization service.
        this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(sharedPreferencesManagerProvider, exposeFirebaseConfigProvider, localizationServiceProvider);
        // The implementation provider stays unscoped, but the module's result is cached, so the
        // survey config is created once per component on the first get().
        this.providesFeedbackSurveyConfigProvider = DoubleCheck.provider(TopVehicleDetailModule_ProvidesFeedbackSurveyConfigFactory.create(topVehicleDetailModuleParam, feedbackSurveyConfigImplProvider));
        this.feedbackSurveyTrackingImplProvider = FeedbackSurveyTrackingImpl_Factory.create(googleTagManagerServiceProvider);
        // Survey tracking follows the same pattern as the config above: an unscoped implementation
        // provider, built on the Tag Manager service, behind a cached module provider.
        this.providesFeedbackSurveyTrackingProvider = DoubleCheck.provider(TopVehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory.create(topVehicleDetailModuleParam, feedbackSurveyTrackingImplProvider));
        // The flag has no inputs besides the module itself, and DoubleCheck computes it once.
        this.providesUseBigImageFlagProvider = DoubleCheck.provider(TopVehicleDetailModule_ProvidesUseBigImageFlagFactory.create(topVehicleDetailModuleParam));
        // The gallery transformer is the only transformer that receives the big-image flag; most
        // of the others below take only the localization service.
        this.detailGalleryTransformerImplProvider = DetailGalleryTransformerImpl_Factory.create(providesUseBigImageFlagProvider, localizationServiceProvider);
        // The summary transformer also takes the favorite service, which the view model receives
        // too.
        this.detailSummaryTransformerImplProvider = DetailSummaryTransformerImpl_Factory.create(favoriteServiceProvider, localizationServiceProvider);
        this.detailPropertiesTransformerImplProvider = DetailPropertiesTransformerImpl_Factory.create(localizationServiceProvider);
        this.detailExternalServiceTransformerImplProvider = DetailExternalServiceTransformerImpl_Factory.create(localizationServiceProvider);
        this.detailEnergyTransformerImplProvider = DetailEnergyTransformerImpl_Factory.create(localizationServiceProvider);
        this.detailCommentTransformerImplProvider = DetailCommentTransformerImpl_Factory.create(localizationServiceProvider);
        // The translation block transformer factory is created inline and not stored in a field;
        // it takes no inputs.
        this.detailQualiLogoTransformerImplProvider = DetailQualiLogoTransformerImpl_Factory.create(TranslationBlockUiModelTransformerImpl_Factory.create(), localizationServiceProvider);
        this.detailEquipmentTransformerImplProvider = DetailEquipmentTransformerImpl_Factory.create(localizationServiceProvider);
        this.detailCashSentinelTransformerImplProvider = DetailCashSentinelTransformerImpl_Factory.create(localizationServiceProvider);
        this.detailDocumentTransformerImplProvider = DetailDocumentTransformerImpl_Factory.create(localizationServiceProvider);
        this.detailShareTransformerImplProvider = DetailShareTransformerImpl_Factory.create(localizationServiceProvider);
        this.detailSellerTransformerImplProvider = DetailSellerTransformerImpl_Factory.create(localizationServiceProvider);
        this.detailAlternativeTransformerImplProvider = DetailAlternativeTransformerImpl_Factory.create(localizationServiceProvider);
        this.detailFooterTransformerImplProvider = DetailFooterTransformerImpl_Factory.create(localizationServiceProvider);
        this.detailAppRatingTransformerImplProvider = DetailAppRatingTransformerImpl_Factory.create(localizationServiceProvider);
        // The composite transformer takes fifteen section transformers plus the localization
        // service, sixteen arguments in all. None of these providers is cached, but the composite
        // is only passed to the view model provider, whose cached factory resolves it once.
        this.vehicleDetailTransformerImplProvider = VehicleDetailTransformerImpl_Factory.create(detailGalleryTransformerImplProvider, detailSummaryTransformerImplProvider, detailPropertiesTransformerImplProvider, detailExternalServiceTransformerImplProvider, detailEnergyTransformerImplProvider, detailCommentTransformerImplProvider, detailQualiLogoTransformerImplProvider, detailEquipmentTransformerImplProvider, detailCashSentinelTransformerImplProvider, detailDocumentTransformerImplProvider, detailShareTransformerImplProvider, detailSellerTransformerImplProvider, detailAlternativeTransformerImplProvider, detailFooterTransformerImplProvider, detailAppRatingTransformerImplProvider, localizationServiceProvider);
        // Last in the chain because it needs fifteen providers created above. Example: calling
        // inject twice on one component runs this factory once; the second activity receives the
        // same view model object.
        this.providesViewModelProvider = DoubleCheck.provider(TopVehicleDetailModule_ProvidesViewModelFactory.create(topVehicleDetailModuleParam, providesTopVehicleServiceProvider, vehicleAlternativeServiceProvider, viewedVehicleServiceProvider, localizationServiceProvider, providesTrackingServiceProvider, favoriteServiceProvider, providesLeasingServiceProvider, appRatingUseCaseProvider, providesVehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, providesFeedbackSurveyConfigProvider, providesFeedbackSurveyTrackingProvider, vehicleDetailTransformerImplProvider));
    }

    @Override
    public void inject(TopVehicleDetailActivity topVehicleDetailActivity) {
        injectTopVehicleDetailActivity(topVehicleDetailActivity);
    }

    /**
     * Sets three members on the activity. The view model comes from the cached provider, while the
     * image loader and show-ID listener are fetched from the parent on each call; a null from the
     * parent throws a NullPointerException with the message shown, before later members are set.
     */
    private TopVehicleDetailActivity injectTopVehicleDetailActivity(TopVehicleDetailActivity instance) {
        // Resolving the view model here is what first builds the whole provider chain from
        // initialize, so the first injection carries the construction cost.
        BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
        // The image loader and the listener below are set through the member injector of the
        // shared vehicle detail activity type that this activity is passed to.
        VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method"));
        // The same instance is returned, now with all three members set.
        return instance;
    }

    /**
     * Adapts one parent component method to the Provider interface; every nested provider class
     * below follows this pattern with a different parent method.
     */
    private static class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
        private final AutoScout24Component autoScout24Component;

        ExposeFirebaseConfigProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public FirebaseConfig get() {
            // The parent result is checked on each get(), so a null from the parent surfaces here
            // as a NullPointerException rather than later inside a consumer.
            return Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the view model receives the dealer rating service.
     */
    private static class DealerRatingServiceProvider implements Provider<DealerRatingService> {
        private final AutoScout24Component autoScout24Component;

        DealerRatingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public DealerRatingService get() {
            return Preconditions.checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the view model receives the user service.
     */
    private static class UserServiceProvider implements Provider<IUserService> {
        private final AutoScout24Component autoScout24Component;

        UserServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IUserService get() {
            return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The repository from the parent feeds the app rating use case built in initialize.
     */
    private static class AppRatingRepositoryProvider implements Provider<AppRatingRepository> {
        private final AutoScout24Component autoScout24Component;

        AppRatingRepositoryProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public AppRatingRepository get() {
            return Preconditions.checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The favorite service is shared by the summary transformer and the view model.
     */
    private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
        private final AutoScout24Component autoScout24Component;

        FavoriteServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IVehicleFavoriteService get() {
            return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Facebook service is one of the seven inputs to the tracking service.
     */
    private static class FacebookServiceProvider implements Provider<FacebookService> {
        private final AutoScout24Component autoScout24Component;

        FacebookServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public FacebookService get() {
            return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Master data is also consumed only by the tracking service.
     */
    private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
        private final AutoScout24Component autoScout24Component;

        MasterDataServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IMasterDataService get() {
            return Preconditions.checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Another tracking service input; nothing else here reads it.
     */
    private static class KruxServiceProvider implements Provider<KruxService> {
        private final AutoScout24Component autoScout24Component;

        KruxServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public KruxService get() {
            return Preconditions.checkNotNull(autoScout24Component.kruxService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Another tracking service input; nothing else here reads it.
     */
    private static class BranchServiceProvider implements Provider<BranchService> {
        private final AutoScout24Component autoScout24Component;

        BranchServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public BranchService get() {
            return Preconditions.checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The native tracking service is one of the tracking service inputs.
     */
    private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
        private final AutoScout24Component autoScout24Component;

        NativeTrackingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public INativeTrackingService get() {
            return Preconditions.checkNotNull(autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Tag Manager service is shared by the tracking service and the feedback survey tracking
     * implementation.
     */
    private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
        private final AutoScout24Component autoScout24Component;

        GoogleTagManagerServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IGtmService get() {
            return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Application is shared by the tracking service and SharedPreferencesManager.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AutoScout24Component autoScout24Component;

        ApplicationProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the view model receives the viewed-vehicle service.
     */
    private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
        private final AutoScout24Component autoScout24Component;

        ViewedVehicleServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IViewedVehicleService get() {
            return Preconditions.checkNotNull(autoScout24Component.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the view model receives the alternative-vehicle service.
     */
    private static class VehicleAlternativeServiceProvider implements Provider<IVehicleAlternativeService> {
        private final AutoScout24Component autoScout24Component;

        VehicleAlternativeServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IVehicleAlternativeService get() {
            return Preconditions.checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The most widely shared parent service: the remote data source, the survey config, each
     * section transformer except the summary and gallery pair that also take other inputs, the
     * composite transformer and the view model all read it.
     */
    private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
        private final AutoScout24Component autoScout24Component;

        LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public ILocalizationService get() {
            return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The parent's Retrofit instance is shared by the remote data source and the vehicle API
     * service.
     */
    private static class AppRetrofitProvider implements Provider<Retrofit> {
        private final AutoScout24Component autoScout24Component;

        AppRetrofitProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The data store service feeds only the top-vehicle local data source.
     */
    private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
        private final AutoScout24Component autoScout24Component;

        DataStoreServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IDataStoreService get() {
            return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each field stays null until its setter is called; build decides which nulls are allowed.
     */
    public static final class Builder {
        private TopVehicleDetailModule topVehicleDetailModule;

        private TopVehicleModule topVehicleModule;

        private VehicleModule vehicleModule;

        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        public Builder topVehicleDetailModule(TopVehicleDetailModule topVehicleDetailModuleParam) {
            // Setters reject null at once, so a null argument fails here rather than at build
            // time.
            this.topVehicleDetailModule = Preconditions.checkNotNull(topVehicleDetailModuleParam);
            return this;
        }

        public Builder topVehicleModule(TopVehicleModule topVehicleModuleParam) {
            this.topVehicleModule = Preconditions.checkNotNull(topVehicleModuleParam);
            return this;
        }

        public Builder vehicleModule(VehicleModule vehicleModuleParam) {
            this.vehicleModule = Preconditions.checkNotNull(vehicleModuleParam);
            return this;
        }

        public Builder autoScout24Component(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
            return this;
        }

        /**
         * The detail module and the parent are required, while the two other modules fall back to
         * no-argument instances. Example:
         * builder().topVehicleDetailModule(m).autoScout24Component(c).build() succeeds with
         * default modules; leaving out c makes checkBuilderRequirement throw an
         * IllegalStateException. Each build creates a new component with its own cached instances,
         * so nothing cached is shared between components.
         */
        public TopVehicleDetailComponent build() {
            Preconditions.checkBuilderRequirement(topVehicleDetailModule, TopVehicleDetailModule.class);
            // A missing top-vehicle module is replaced by a default instance, and the same holds
            // for the vehicle module below.
            if (topVehicleModule == null) {
                this.topVehicleModule = new TopVehicleModule();
            }
            if (vehicleModule == null) {
                this.vehicleModule = new VehicleModule();
            }
            // Checked after the defaults are filled, so a missing parent fails only when the
            // detail module was present.
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new DaggerTopVehicleDetailComponent(topVehicleDetailModule, topVehicleModule, vehicleModule, autoScout24Component);
        }
    }
}
