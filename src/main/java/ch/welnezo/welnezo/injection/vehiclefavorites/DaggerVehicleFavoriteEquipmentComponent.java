/*
 * Builds the object graph for the favorite-equipment screen on top of a parent component passed in
 * through the Builder, which also supplies a VehicleFavoriteEquipmentModule. Construction stores
 * the parent and then runs initialize, which wraps three parent accessors as Provider objects and
 * feeds them to the module's view-model factory. That factory sits behind a DoubleCheck, so one
 * view model is created per built component, and only when it is first requested. Nearly every
 * interface method forwards to the parent method of the same name and null-checks the result on
 * every call. The inject methods set fields on two broadcast receivers and on the activity,
 * reading from the parent or the cached view model at that moment.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver_MembersInjector;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IAppTrackingService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.user.services.IUserStore;
import ch.welnezo.welnezo.shared.user.services.IUserTagStore;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.equipment.controllers.VehicleFavoriteEquipmentActivity;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.SearchJobRepository;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.core.localization.InitializeLocalizationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.localization.UpdateTranslationUseCase;
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase;
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.core.migration.MigrationUseCase;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * Apart from the parent reference and four providers, this class holds no state; every field is
 * assigned once during construction and never reassigned, so a built component behaves the same
 * for its whole lifetime.
 */
@SuppressWarnings("unchecked")
public final class DaggerVehicleFavoriteEquipmentComponent implements VehicleFavoriteEquipmentComponent {
    /**
     * The three forwarding providers cache nothing: each get() asks the parent again, so these
     * services keep whatever lifetime the parent gives them. They exist only to be handed to the
     * view-model factory in initialize.
     */
    private Provider<IVehicleFavoriteService> favoriteServiceProvider;
    private Provider<ILocalizationService> localizationServiceProvider;
    private Provider<ITrackingService> screenTrackingServiceProvider;

    /**
     * DoubleCheck makes the first get() run the module's factory and keeps that result, so later
     * get() calls, even from other threads, return the same view model instance for as long as
     * this component lives.
     */
    private Provider<IVehicleEquipmentViewModel> providesViewModelProvider;

    /**
     * Every exposed dependency except the view model is fetched from here on each call rather than
     * copied, so this class never holds a stale copy of a parent service.
     */
    private final AutoScout24Component autoScout24Component;

    /**
     * Private so that Builder.build is the only entry point, and build has already confirmed both
     * arguments are non-null before calling this.
     */
    private DaggerVehicleFavoriteEquipmentComponent(VehicleFavoriteEquipmentModule vehicleFavoriteEquipmentModule,
            AutoScout24Component autoScout24Component) {
        // Assigned before initialize runs because the accessor methods read this field; the
        // providers created in initialize keep their own reference to the same parent object.
        this.autoScout24Component = autoScout24Component;
        initialize(vehicleFavoriteEquipmentModule, autoScout24Component);
    }

    /**
     * The returned builder has nothing set; both vehicleFavoriteEquipmentModule and
     * autoScout24Component must be called before build, or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new AppRatingUseCase on each call around the repository from the parent, failing
     * with a NullPointerException before construction if the parent returns null.
     */
    private AppRatingUseCase getAppRatingUseCase() {
        return new AppRatingUseCase(Preconditions.checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Order inside this method matters: the three forwarding providers must exist before the
     * factory is created, because create receives the provider objects themselves, not their
     * values.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VehicleFavoriteEquipmentModule vehicleFavoriteEquipmentModule,
            final AutoScout24Component autoScout24Component) {
        this.favoriteServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(autoScout24Component);
        this.localizationServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(autoScout24Component);
        this.screenTrackingServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService(autoScout24Component);

        // Creating the factory does not run the module method; that happens on the first
        // providesViewModelProvider.get(), which is also when the favorite, localization and
        // screen-tracking services are pulled from the parent.
        this.providesViewModelProvider = DoubleCheck.provider(VehicleFavoriteEquipmentModule_ProvidesViewModelFactory.create(vehicleFavoriteEquipmentModule, this.favoriteServiceProvider, this.localizationServiceProvider, this.screenTrackingServiceProvider));

    }

    /**
     * Like the accessors that follow, this asks the parent on every call and throws a
     * NullPointerException with the message shown if the parent returns null, so a misconfigured
     * parent fails here at the first request rather than later at the point of use.
     */
    @Override
    public ApiConfig apiConfig() {
        return Preconditions.checkNotNull(autoScout24Component.apiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Nothing is cached between calls; two calls return the same object only if the parent itself
     * returns the same one.
     */
    @Override
    public PreferencesManager preferenceManager() {
        return Preconditions.checkNotNull(autoScout24Component.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AuthenticationUseCase authenticationUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.authenticationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public InitializeLocalizationUseCase initializeLocalizationUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.initializeLocalizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UpdateTranslationUseCase updateTranslationUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.updateTranslationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocalizationUseCase localizationUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public InitializeMasterDataUsecase initializeMasterDataUsecase() {
        return Preconditions.checkNotNull(autoScout24Component.initializeMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UpdateMasterDataUsecase updateMasterDataUsecase() {
        return Preconditions.checkNotNull(autoScout24Component.updateMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
        return Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MigrationUseCase coreMigrationUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.coreMigrationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Domain domain() {
        return Preconditions.checkNotNull(autoScout24Component.domain(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Three accessors return Retrofit (retrofit, appRetrofit, trackingRetrofit); each forwards to
     * its own parent method, so callers must choose by method name, since the type alone does not
     * tell them apart.
     */
    @Override
    public Retrofit retrofit() {
        return Preconditions.checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The authenticator and interceptor come straight from the parent; this component adds nothing
     * to the client setup beyond the null check.
     */
    @Override
    public Authenticator apiAuthenticator() {
        return Preconditions.checkNotNull(autoScout24Component.apiAuthenticator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Interceptor apiInterceptor() {
        return Preconditions.checkNotNull(autoScout24Component.apiInterceptor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application application() {
        return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationUseCase notificationUsecase() {
        return Preconditions.checkNotNull(autoScout24Component.notificationUsecase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ActiveDeviceUseCase activeDeviceUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.activeDeviceUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SetupNotificationUseCase setupNotificationUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.setupNotificationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppConfig appConfig() {
        return Preconditions.checkNotNull(autoScout24Component.appConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IApplicationService applicationService() {
        return Preconditions.checkNotNull(autoScout24Component.applicationService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The same parent method backs localizationServiceProvider, so the view model and callers of
     * this accessor receive whatever the parent hands out for that method.
     */
    @Override
    public ILocalizationService localizationService() {
        return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The same parent method also feeds favoriteServiceProvider and the favorite-service field set
     * in injectNotificationActionBroadcastReceiver.
     */
    @Override
    public IVehicleFavoriteService favoriteService() {
        return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserStore userStore() {
        return Preconditions.checkNotNull(autoScout24Component.userStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserTagStore emailTokenStore() {
        return Preconditions.checkNotNull(autoScout24Component.emailTokenStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserService userService() {
        return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UserRepository userRepository() {
        return Preconditions.checkNotNull(autoScout24Component.userRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDataStoreService dataStoreService() {
        return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit appRetrofit() {
        return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IGtmService googleTagManagerService() {
        return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public KruxService kruxService() {
        return Preconditions.checkNotNull(autoScout24Component.kruxService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public INativeTrackingService nativeTrackingService() {
        return Preconditions.checkNotNull(autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BranchService branchService() {
        return Preconditions.checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit trackingRetrofit() {
        return Preconditions.checkNotNull(autoScout24Component.trackingRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Gson gson() {
        return Preconditions.checkNotNull(autoScout24Component.gson(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Injection changes target in place, so the instance returned by injectUpgradeReceiver is not
     * needed and is dropped.
     */
    @Override
    public void inject(final UpgradeReceiver target) {
        injectUpgradeReceiver(target);
    }

    /**
     * Delegates to injectNotificationActionBroadcastReceiver, which sets two fields on target from
     * the parent at the time of this call.
     */
    @Override
    public void inject(final NotificationActionBroadcastReceiver target) {
        injectNotificationActionBroadcastReceiver(target);
    }

    @Override
    public IMasterDataService masterDataService() {
        return Preconditions.checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Backs screenTrackingServiceProvider as well, so the view model's tracking service comes from
     * this same parent method.
     */
    @Override
    public ITrackingService screenTrackingService() {
        return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IImageLoader imageLoader() {
        return Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ShowIDListener showIDListener() {
        return Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The object returned here has type INotificationBarTrackingService and is also the one set as
     * the tracking service of NotificationActionBroadcastReceiver.
     */
    @Override
    public INotificationBarTrackingService pushSearchJobService() {
        return Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IVehicleAlternativeService vehicleAlternativeService() {
        return Preconditions.checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerPageStore dealerPageStore() {
        return Preconditions.checkNotNull(autoScout24Component.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SearchJobRepository searchJobRepository() {
        return Preconditions.checkNotNull(autoScout24Component.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationHitService notificationHitService() {
        return Preconditions.checkNotNull(autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DealerRatingService dealerRatingService() {
        return Preconditions.checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DealerRatingRepository dealerRatingRepository() {
        return Preconditions.checkNotNull(autoScout24Component.dealerRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IViewedVehicleService viewedVehicleService() {
        return Preconditions.checkNotNull(autoScout24Component.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppRetirementService appRetirementService() {
        return Preconditions.checkNotNull(autoScout24Component.appRetirementService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AatKitService aatKitService() {
        return Preconditions.checkNotNull(autoScout24Component.aatKitService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppTrackingService appTrackingService() {
        return Preconditions.checkNotNull(autoScout24Component.appTrackingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LastSearchLocalDataSource vehicleLastSearchStore() {
        return Preconditions.checkNotNull(autoScout24Component.vehicleLastSearchStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ISearchConfigurationStore searchConfigurationStore() {
        return Preconditions.checkNotNull(autoScout24Component.searchConfigurationStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerLastSearchStore dealerLastSearchStore() {
        return Preconditions.checkNotNull(autoScout24Component.dealerLastSearchStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerSearchStore dealerSearchStore() {
        return Preconditions.checkNotNull(autoScout24Component.dealerSearchStore(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Method names and returned types do not line up one-to-one in this group: IInsertionService
     * comes from legacyInsertionService, while insertionService returns an EditListingService.
     */
    @Override
    public IInsertionService legacyInsertionService() {
        return Preconditions.checkNotNull(autoScout24Component.legacyInsertionService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IInsertionApiService insertionApiService() {
        return Preconditions.checkNotNull(autoScout24Component.insertionApiService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EditListingService insertionService() {
        return Preconditions.checkNotNull(autoScout24Component.insertionService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprCookieBannerService gdprService() {
        return Preconditions.checkNotNull(autoScout24Component.gdprService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The same parent method supplies the repository that getAppRatingUseCase wraps.
     */
    @Override
    public AppRatingRepository appRatingRepository() {
        return Preconditions.checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseConfig exposeFirebaseConfig() {
        return Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FacebookService facebookService() {
        return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UserCountryUseCase exposeUserCountryUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Four accessors return CoroutineDispatcher (default, io, main, unconfined) and differ only by
     * method name; each forwards to the parent method of the same name, so swapping names swaps
     * dispatchers without any type error.
     */
    @Override
    public CoroutineDispatcher defaultDispatcher() {
        return Preconditions.checkNotNull(autoScout24Component.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
        return Preconditions.checkNotNull(autoScout24Component.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
        return Preconditions.checkNotNull(autoScout24Component.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher unconfinedDispatcher() {
        return Preconditions.checkNotNull(autoScout24Component.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MasterDataSettingsUseCase settingsUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Also the source of the field set on UpgradeReceiver by injectUpgradeReceiver.
     */
    @Override
    public AppRatingService appRatingService() {
        return Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ImageLoader newImageLoader() {
        return Preconditions.checkNotNull(autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprConsentManagerService gdprConsentManagerService() {
        return Preconditions.checkNotNull(autoScout24Component.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DataTransService dataTrans() {
        return Preconditions.checkNotNull(autoScout24Component.dataTrans(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.markVehicleAsVisitedUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AddSearchJobUseCase addSearchJobUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CountSearchJobUseCase countSearchJobUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.countSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeleteSearchJobUseCase deleteSearchJobUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ExtendSearchJobUseCase extendSearchJobUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.extendSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetSearchJobUseCase getSearchJobUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.filterVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.getVisitedVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.filterPriceDroppedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns a GetPriceDroppedVehiclesUseCase under this method name, taken unchanged from the
     * parent method of the same name.
     */
    @Override
    public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.getVisitedVehicleDetailUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.syncVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PriceReductionService priceReductionService() {
        return Preconditions.checkNotNull(autoScout24Component.priceReductionService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.removeExpiredVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.getLightVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.getLightPriceDroppedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Every activity injected through one built component gets the same view model instance,
     * because the field is filled from the DoubleCheck provider; building a new component yields a
     * new view model.
     */
    @Override
    public void inject(final VehicleFavoriteEquipmentActivity target) {
        injectVehicleFavoriteEquipmentActivity(target);
    }

    /**
     * Only the app-rating service is set here; any other field on UpgradeReceiver stays as the
     * receiver itself leaves it.
     */
    private UpgradeReceiver injectUpgradeReceiver(final UpgradeReceiver instance) {
        // The service is read from the parent at injection time, not at construction, so the
        // receiver gets whatever the parent returns at that moment; a null from the parent throws
        // before the field is touched.
        UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets two fields in order: the favorite service first, then the tracking service; if the
     * second parent call returns null, the first field has already been set when the exception is
     * thrown.
     */
    private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
            final NotificationActionBroadcastReceiver instance) {
        NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method"));
        // The field is filled from pushSearchJobService, so the tracking service this receiver
        // uses is the notification-bar one, not screenTrackingService.
        NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the view-model field through the base activity's injector; the get() call here
     * creates the view model on first use and reuses it afterwards.
     */
    private VehicleFavoriteEquipmentActivity injectVehicleFavoriteEquipmentActivity(
            final VehicleFavoriteEquipmentActivity instance) {
        BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get()
        );
        return instance;
    }

    /**
     * Collects the two required inputs; each setter rejects null immediately with a
     * NullPointerException, and build rejects any input that was never set.
     */
    public static final class Builder {
        private VehicleFavoriteEquipmentModule vehicleFavoriteEquipmentModule;

        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        /**
         * Calling a setter again replaces the earlier value; only the last module set before build
         * is used.
         */
        public Builder vehicleFavoriteEquipmentModule(
                final VehicleFavoriteEquipmentModule vehicleFavoriteEquipmentModule) {
            this.vehicleFavoriteEquipmentModule = Preconditions.checkNotNull(vehicleFavoriteEquipmentModule);
            return this;
        }

        /**
         * The parent given here becomes the source of every forwarded accessor and of the three
         * providers behind the view model.
         */
        public Builder autoScout24Component(final AutoScout24Component autoScout24Component) {
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
            return this;
        }

        /**
         * Each call creates a new component with its own DoubleCheck, so the view model is shared
         * only among injections through the same built instance; the builder can be reused and
         * keeps its values.
         */
        public VehicleFavoriteEquipmentComponent build() {
            // The module is checked first, so if neither input was set the resulting
            // IllegalStateException names the module class.
            Preconditions.checkBuilderRequirement(vehicleFavoriteEquipmentModule, VehicleFavoriteEquipmentModule.class);
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new DaggerVehicleFavoriteEquipmentComponent(vehicleFavoriteEquipmentModule,autoScout24Component
            );
        }
    }

    /**
     * Adapts one parent accessor to Provider so the view-model factory can fetch the value lazily;
     * get() asks the parent again on each call and keeps no copy.
     */
    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService implements Provider<IVehicleFavoriteService> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(
        final AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public IVehicleFavoriteService get() {
            // The null check runs at get() time, so a parent returning null fails when the view
            // model is first built, not when this component is built.
            return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the localization service; its only consumer in this class is the view-model
     * factory.
     */
    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService implements Provider<ILocalizationService> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(
        final AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public ILocalizationService get() {
            return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the screen-tracking service, read from the parent each time get() is
     * called.
     */
    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService implements Provider<ITrackingService> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService(
        final AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public ITrackingService get() {
            return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
