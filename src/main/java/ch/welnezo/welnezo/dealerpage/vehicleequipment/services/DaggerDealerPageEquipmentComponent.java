/*
 * Implements DealerPageEquipmentComponent by forwarding almost every accessor to a
 * DealerPageMainComponent parent and null-checking each result. Its only binding of its own is an
 * IVehicleEquipmentViewModel built through VehicleResultEquipmentModule. A caller gets an instance
 * through builder(), sets both the module and the parent, then calls build(); the constructor
 * stores the parent and wires the providers in initialize. The view model provider draws on three
 * small Provider adapters that read the dealer-page vehicle service, localization service and
 * screen tracking service from the parent, and it keeps its first result for the component's
 * lifetime. The inject methods fill fields on two broadcast receivers and on the equipment
 * activity from these same sources.
 */
package ch.welnezo.welnezo.dealerpage.vehicleequipment.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.DealerPageMainComponent;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.dealerpage.vehicleequipment.controllers.DealerPageEquipmentActivity;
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
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
import ch.welnezo.billing.datatrans.service.DataTransService;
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
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import kotlinx.coroutines.CoroutineDispatcher;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.InitializeLocalizationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.localization.UpdateTranslationUseCase;
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase;
import ch.welnezo.core.migration.MigrationUseCase;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * An instance holds only the parent reference and four providers. Every accessor except the view
 * model path returns whatever the parent returns on that call, so whether an object is reused or
 * fresh is decided by the parent, not here.
 */
public final class DaggerDealerPageEquipmentComponent implements DealerPageEquipmentComponent {

    /**
     * The parent that every accessor, injector and adapter reads from. It is final and set once in
     * the constructor, so every object handed out by one component comes from the same parent.
     */
    private final DealerPageMainComponent dealerPageMainComponent;

    /**
     * These four providers are not final because initialize assigns them after the constructor has
     * stored the parent; they stay null until initialize finishes.
     */
    private Provider<IDealerPageVehicleService> dealerPageVehicleServiceProvider;
    private Provider<ILocalizationService> localizationServiceProvider;
    private Provider<ITrackingService> screenTrackingServiceProvider;
    /**
     * Memoizing provider for the equipment view model. After its first get() it keeps returning
     * that same object, so every activity injected through one component shares one view model.
     */
    private Provider<IVehicleEquipmentViewModel> providesEquipmentViewModelProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * arguments are non-null.
     */
    private DaggerDealerPageEquipmentComponent(VehicleResultEquipmentModule vehicleResultEquipmentModuleParam,
            DealerPageMainComponent dealerPageMainComponentParam) {
        // Assigned before initialize runs. The accessor methods read this field while initialize
        // reads the parameter, and both refer to the same parent.
        this.dealerPageMainComponent = dealerPageMainComponentParam;
        initialize(vehicleResultEquipmentModuleParam, dealerPageMainComponentParam);

    }

    /**
     * Builds a new AppRatingUseCase on every call, since it has no scope here, all sharing the
     * parent's repository.
     */
    private AppRatingUseCase getAppRatingUseCase() {
        return new AppRatingUseCase(
                Preconditions.checkNotNull(dealerPageMainComponent.appRatingRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Starting point for construction: call vehicleResultEquipmentModule and
     * dealerPageMainComponent on the builder, then build(). Each call returns a new Builder, so
     * builders are never shared between callers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wires the view model graph in dependency order. The three adapters must exist before the
     * module factory is created because the factory is handed the providers themselves rather than
     * their values. The adapters' constructors only store the parent reference; the parent's
     * services are read when a provider's get() runs.
     */
    private void initialize(final VehicleResultEquipmentModule vehicleResultEquipmentModuleParam,
            final DealerPageMainComponent dealerPageMainComponentParam) {
        this.dealerPageVehicleServiceProvider = new DealerPageVehicleServiceProvider(dealerPageMainComponentParam);
        this.localizationServiceProvider = new LocalizationServiceProvider(dealerPageMainComponentParam);
        this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(dealerPageMainComponentParam);
        // DoubleCheck.provider wraps the factory so that the first get() builds the view model and
        // later calls, from any thread, return that same instance. Without the wrapper, each get()
        // would go back to the factory, and two activities injected from this component could
        // receive different view models.
        this.providesEquipmentViewModelProvider = DoubleCheck.provider(
                VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory
                        .create(vehicleResultEquipmentModuleParam, dealerPageVehicleServiceProvider,
                                localizationServiceProvider, screenTrackingServiceProvider));

    }

    /**
     * Every accessor below follows one pattern: ask the parent on each call and pass the result
     * through Preconditions.checkNotNull, which throws NullPointerException with the given message
     * if the parent returned null. Nothing is cached here, so two calls return the same object
     * only if the parent's method does.
     */
    @Override
    public ApiConfig apiConfig() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.apiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PreferencesManager preferenceManager() {
        return Preconditions.checkNotNull(dealerPageMainComponent.preferenceManager(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AuthenticationUseCase authenticationUseCase() {
        return Preconditions.checkNotNull(dealerPageMainComponent.authenticationUseCase(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public InitializeLocalizationUseCase initializeLocalizationUseCase() {
        return Preconditions.checkNotNull(dealerPageMainComponent.initializeLocalizationUseCase(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UpdateTranslationUseCase updateTranslationUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.updateTranslationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocalizationUseCase localizationUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public InitializeMasterDataUsecase initializeMasterDataUsecase() {
        return Preconditions.checkNotNull(dealerPageMainComponent.initializeMasterDataUsecase(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UpdateMasterDataUsecase updateMasterDataUsecase() {
        return Preconditions

                .checkNotNull(dealerPageMainComponent.updateMasterDataUsecase(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The method name differs from the type name, and callers must use this name because the
     * interface declares it this way. The value is simply the parent's coreMigrationUseCase()
     * result.
     */
    @Override
    public MigrationUseCase coreMigrationUseCase() {
        return Preconditions.checkNotNull(dealerPageMainComponent.coreMigrationUseCase(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Domain domain() {
        return Preconditions.checkNotNull(dealerPageMainComponent.domain(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Three accessors return Retrofit: this one, appRetrofit() and trackingRetrofit(). Because
     * they share a type, which instance a caller gets depends only on the method it calls and on
     * the parent's matching method.
     */
    @Override
    public Retrofit retrofit() {
        return Preconditions.checkNotNull(dealerPageMainComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Authenticator apiAuthenticator() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.apiAuthenticator(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the parent's okhttp3 Interceptor as is. This component neither wraps it nor decides
     * where it sits in any client's chain.
     */
    @Override
    public Interceptor apiInterceptor() {
        return Preconditions.checkNotNull(dealerPageMainComponent.apiInterceptor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application application() {
        return Preconditions.checkNotNull(dealerPageMainComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationUseCase notificationUsecase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.notificationUsecase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ActiveDeviceUseCase activeDeviceUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.activeDeviceUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SetupNotificationUseCase setupNotificationUseCase() {
        return Preconditions.checkNotNull(dealerPageMainComponent.setupNotificationUseCase(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppConfig appConfig() {
        return Preconditions.checkNotNull(dealerPageMainComponent.appConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IApplicationService applicationService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.applicationService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The same parent method also backs LocalizationServiceProvider, so the equipment view model
     * and direct callers read localization from the same source.
     */
    @Override
    public ILocalizationService localizationService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IVehicleFavoriteService favoriteService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserStore userStore() {
        return Preconditions.checkNotNull(dealerPageMainComponent.userStore(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns an IUserTagStore, whatever the name suggests; it is exactly what the parent's
     * emailTokenStore() returns.
     */
    @Override
    public IUserTagStore emailTokenStore() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.emailTokenStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserService userService() {
        return Preconditions.checkNotNull(dealerPageMainComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UserRepository userRepository() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDataStoreService dataStoreService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same type as retrofit() and trackingRetrofit(). A mix-up between them compiles without
     * error, so the method name is the only thing that selects this one.
     */
    @Override
    public Retrofit appRetrofit() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IGtmService googleTagManagerService() {
        return Preconditions.checkNotNull(dealerPageMainComponent.googleTagManagerService(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public KruxService kruxService() {
        return Preconditions.checkNotNull(dealerPageMainComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public INativeTrackingService nativeTrackingService() {
        return Preconditions.checkNotNull(dealerPageMainComponent.nativeTrackingService(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BranchService branchService() {
        return Preconditions.checkNotNull(dealerPageMainComponent.branchService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit trackingRetrofit() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.trackingRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Gson gson() {
        return Preconditions.checkNotNull(dealerPageMainComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The inject overloads return nothing. Each hands the instance to a private helper that sets
     * its fields in place, so the caller's own reference is the one that gets filled.
     */
    @Override
    public void inject(final UpgradeReceiver upgradeReceiver) {
        injectUpgradeReceiver(upgradeReceiver);
    }

    /**
     * Java picks this overload by the argument's static type. Passing a
     * NotificationActionBroadcastReceiver fills its favorite service and tracking service fields.
     */
    @Override
    public void inject(final NotificationActionBroadcastReceiver notificationActionBroadcastReceiver) {
        injectNotificationActionBroadcastReceiver(notificationActionBroadcastReceiver);
    }

    @Override
    public IMasterDataService masterDataService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Also the source for ScreenTrackingServiceProvider, which feeds the equipment view model; a
     * change to the parent's method affects both paths.
     */
    @Override
    public ITrackingService screenTrackingService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IImageLoader imageLoader() {
        return Preconditions.checkNotNull(dealerPageMainComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ShowIDListener showIDListener() {
        return Preconditions.checkNotNull(dealerPageMainComponent.showIDListener(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Typed as INotificationBarTrackingService. The same parent value is what
     * NotificationActionBroadcastReceiver receives as its tracking service.
     */
    @Override
    public INotificationBarTrackingService pushSearchJobService() {
        return Preconditions.checkNotNull(dealerPageMainComponent.pushSearchJobService(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IVehicleAlternativeService vehicleAlternativeService() {
        // The two literals join into the same message that every other accessor uses, so a failure
        // here reads no differently.
        return Preconditions.checkNotNull(dealerPageMainComponent.vehicleAlternativeService(),
                "Cannot return null from a non-@Nullable component " + "method");
    }

    @Override
    public IDealerPageStore dealerPageStore() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SearchJobRepository searchJobRepository() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationHitService notificationHitService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.notificationHitService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DealerRatingService dealerRatingService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DealerRatingRepository dealerRatingRepository() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.dealerRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IViewedVehicleService viewedVehicleService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppRetirementService appRetirementService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.appRetirementService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AatKitService aatKitService() {
        return Preconditions.checkNotNull(dealerPageMainComponent.aatKitService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppTrackingService appTrackingService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.appTrackingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LastSearchLocalDataSource vehicleLastSearchStore() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.vehicleLastSearchStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ISearchConfigurationStore searchConfigurationStore() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.searchConfigurationStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerLastSearchStore dealerLastSearchStore() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.dealerLastSearchStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerSearchStore dealerSearchStore() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.dealerSearchStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IInsertionService legacyInsertionService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.legacyInsertionService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IInsertionApiService insertionApiService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.insertionApiService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EditListingService insertionService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.insertionService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FacebookService facebookService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.facebookService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprCookieBannerService gdprService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.gdprService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Also read by getAppRatingUseCase, which wraps it in a new AppRatingUseCase on each call.
     */
    @Override
    public AppRatingRepository appRatingRepository() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseConfig exposeFirebaseConfig() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AddSearchJobUseCase addSearchJobUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The same parent method supplies the service injected into UpgradeReceiver. Each injection
     * asks the parent again rather than reusing an earlier result.
     */
    @Override
    public AppRatingService appRatingService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.appRatingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CountSearchJobUseCase countSearchJobUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.countSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DataTransService dataTrans() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.dataTrans(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Four accessors return CoroutineDispatcher: defaultDispatcher, ioDispatcher, mainDispatcher
     * and unconfinedDispatcher. The type does not tell them apart, so a caller that picks the
     * wrong method may get a different dispatcher with no type error to warn it.
     */
    @Override
    public CoroutineDispatcher defaultDispatcher() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeleteSearchJobUseCase deleteSearchJobUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UserCountryUseCase exposeUserCountryUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ExtendSearchJobUseCase extendSearchJobUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.extendSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.filterPriceDroppedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.filterVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprConsentManagerService gdprConsentManagerService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.getLightPriceDroppedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.getLightVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetSearchJobUseCase getSearchJobUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.getVisitedVehicleDetailUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.getVisitedVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.getVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns GetPriceDroppedVehiclesUseCase even though the method name speaks of visited
     * vehicles with price reduction. Callers must use this name because the interface fixes it.
     */
    @Override
    public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.getVisitedVehiclesWithPriceReductionUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.markVehicleAsVisitedUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the concrete ImageLoader, while imageLoader() returns IImageLoader. Each comes from
     * its own parent method, so the two need not be the same object.
     */
    @Override
    public ImageLoader newImageLoader() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.newImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PriceReductionService priceReductionService() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.priceReductionService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.removeExpiredVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MasterDataSettingsUseCase settingsUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.syncVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher unconfinedDispatcher() {
        return Preconditions
                .checkNotNull(dealerPageMainComponent.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The only injection target fed from this component's own binding instead of straight from the
     * parent.
     */
    @Override
    public void inject(final DealerPageEquipmentActivity dealerPageEquipmentActivity) {
        injectDealerPageEquipmentActivity(dealerPageEquipmentActivity);
    }

    /**
     * Sets the app rating service field. The value is read from the parent and null-checked at
     * injection time, not stored here, so a later injection gets whatever the parent returns then.
     */
    private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
        UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions
                .checkNotNull(dealerPageMainComponent.appRatingService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fills two fields. The favorite service goes in first; then, through the setter named
     * injectMTrackingService, comes the parent's pushSearchJobService value. If the second null
     * check fails, the receiver is left with the first field already set and the second untouched.
     */
    private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(NotificationActionBroadcastReceiver instance) {
        NotificationActionBroadcastReceiver_MembersInjector
                .injectVehicleFavoriteService(instance, Preconditions.checkNotNull(dealerPageMainComponent.favoriteService(),
                        "Cannot return null from a non-@Nullable component method"));
        NotificationActionBroadcastReceiver_MembersInjector
                .injectMTrackingService(instance, Preconditions.checkNotNull(dealerPageMainComponent.pushSearchJobService(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the view model is set, through BaseActivity_MembersInjector, so the field belongs to
     * the base activity type. The first activity injected triggers the view model's creation;
     * later activities injected by the same component get the identical instance.
     */
    private DealerPageEquipmentActivity injectDealerPageEquipmentActivity(DealerPageEquipmentActivity instance) {
        BaseActivity_MembersInjector.injectMViewModel(instance, providesEquipmentViewModelProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. The setters can be called in any order and more than once;
     * the last value passed wins.
     */
    public static final class Builder {

        private VehicleResultEquipmentModule vehicleResultEquipmentModule;
        private DealerPageMainComponent dealerPageMainComponent;

        /**
         * Private; callers obtain a Builder only through
         * DaggerDealerPageEquipmentComponent.builder().
         */
        private Builder() {


        }

        /**
         * Rejects null at once with NullPointerException, so a null module is reported at the call
         * that passed it rather than later in build().
         */
        public Builder vehicleResultEquipmentModule(final VehicleResultEquipmentModule vehicleResultEquipmentModule) {
            this.vehicleResultEquipmentModule = Preconditions.checkNotNull(vehicleResultEquipmentModule);
            return this;
        }

        /**
         * Same immediate null rejection as the module setter. The reference is stored as given and
         * becomes the parent of the built component.
         */
        public Builder dealerPageMainComponent(final DealerPageMainComponent dealerPageMainComponent) {
            this.dealerPageMainComponent = Preconditions.checkNotNull(dealerPageMainComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the class of any input whose
         * setter was never called. For example, builder().dealerPageMainComponent(parent).build()
         * fails on VehicleResultEquipmentModule before the parent is checked. Each build() makes a
         * new component, so two builds from one builder hold separate memoized view models.
         */
        public DealerPageEquipmentComponent build() {
            Preconditions.checkBuilderRequirement(vehicleResultEquipmentModule, VehicleResultEquipmentModule.class);
            Preconditions.checkBuilderRequirement(dealerPageMainComponent, DealerPageMainComponent.class);
            return new DaggerDealerPageEquipmentComponent(vehicleResultEquipmentModule, dealerPageMainComponent);
        }
    }

    /**
     * Adapts the parent's dealerPageVehicleService() to a Provider so the module factory can
     * request it when it needs it; it holds nothing but the parent reference.
     */
    private static class DealerPageVehicleServiceProvider implements Provider<IDealerPageVehicleService> {

        private final DealerPageMainComponent dealerPageMainComponent;

        DealerPageVehicleServiceProvider(final DealerPageMainComponent dealerPageMainComponent) {
            this.dealerPageMainComponent = dealerPageMainComponent;
        }

        @Override
        public IDealerPageVehicleService get() {
            return Preconditions.checkNotNull(dealerPageMainComponent.dealerPageVehicleService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider over the parent's localizationService(), the same method that the public
     * localizationService() accessor calls.
     */
    private static class LocalizationServiceProvider implements Provider<ILocalizationService> {

        private final DealerPageMainComponent dealerPageMainComponent;

        LocalizationServiceProvider(final DealerPageMainComponent dealerPageMainComponent) {
            this.dealerPageMainComponent = dealerPageMainComponent;
        }

        @Override
        public ILocalizationService get() {
            return Preconditions.checkNotNull(dealerPageMainComponent.localizationService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider over the parent's screenTrackingService(), the third input given to the view model
     * factory.
     */
    private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {

        private final DealerPageMainComponent dealerPageMainComponent;

        ScreenTrackingServiceProvider(final DealerPageMainComponent dealerPageMainComponent) {
            this.dealerPageMainComponent = dealerPageMainComponent;
        }

        @Override
        public ITrackingService get() {
            return Preconditions.checkNotNull(dealerPageMainComponent.screenTrackingService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
