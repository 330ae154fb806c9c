/*
 * Builds the object graph for the listing-management feature on top of a parent component and a
 * module. The Builder collects both, and build() supplies a default module when none is given and
 * requires the parent. The constructor stores the parent and then calls initialize, which wires
 * three memoized providers: one for the feature's API service, one for its store and one for its
 * service. myListingService() is the only accessor served by these local providers. Every other
 * accessor calls the parent on each call and null-checks the result, and the two inject methods
 * copy parent services into fields of existing receiver objects.
 */
package ch.welnezo.welnezo.mylistings.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver_MembersInjector;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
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
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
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
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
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
import ch.welnezo.core.localization.InitializeLocalizationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.localization.UpdateTranslationUseCase;
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase;
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.core.migration.MigrationUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * Component that reads most of its objects from the parent component and builds only the listing
 * service chain itself, through a private Builder-to-constructor-to-initialize sequence.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerMyListingComponent implements MyListingComponent {
    // Parent component behind every forwarding accessor, both injectors and all five adapter
    // providers. It is read on each call and never cached here, so whether repeated calls yield
    // the same object depends entirely on the parent.
    private final AutoScout24Component autoScout24Component;

    // Adapter providers over parent accessors. They are non-final because initialize assigns them
    // after the constructor has stored the parent, and each get() asks the parent again rather
    // than caching.
    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<IUserService> userServiceProvider;

    // Fed from appRetrofit() on the parent, not retrofit() or trackingRetrofit(). Those three
    // accessors share the Retrofit type and differ only by method, and this one alone reaches the
    // listing API service.
    private Provider<Retrofit> appRetrofitProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    // Memoized through DoubleCheck, so each component instance creates at most one API service, on
    // the first get() that reaches it.
    private Provider<IMyListingApiService> providesApiServiceProvider;

    private Provider<IDataStoreService> dataStoreServiceProvider;

    // Memoized store built from the parent's data store service. Like the API service it is
    // created lazily and then reused for the life of this component.
    private Provider<IMyListingStore> providesStoreProvider;

    // Memoized top of the chain, combining the application service, user service, API service and
    // store. myListingService() returns what this provider yields.
    private Provider<IMyListingService> providesServiceProvider;

    // Private, so instances come only from Builder.build(). The parent is assigned before
    // initialize so that forwarding accessors work as soon as construction finishes.
    private DaggerMyListingComponent(MyListingModule myListingModuleParam,
            AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;

        // Must run inside the constructor. Until it runs the provider fields are null, and
        // myListingService() would throw NullPointerException.
        initialize(myListingModuleParam, autoScout24ComponentParam);

    }

    // Entry point for creating the component. A fresh Builder starts with neither module nor
    // parent set.
    public static DaggerMyListingComponent.Builder builder() {
        return new DaggerMyListingComponent.Builder();
    }

    // Wires providers in dependency order: each DoubleCheck-wrapped factory receives provider
    // references that must already be assigned above it. If providesServiceProvider were assigned
    // before providesApiServiceProvider, it would capture null and fail on its first get(). The
    // factories receive providers rather than instances, so nothing from the parent is fetched
    // here. The first myListingService() call is what triggers building the service and, through
    // it, the API service and store.
    @SuppressWarnings("unchecked")
    private void initialize(final MyListingModule myListingModuleParam,
            final AutoScout24Component autoScout24ComponentParam) {
        // Plain adapters around the parent. They exist so that parent objects can be passed to
        // factories that take Provider arguments.
        this.applicationServiceProvider = new DaggerMyListingComponent.ApplicationServiceProvider(autoScout24ComponentParam);
        this.userServiceProvider = new DaggerMyListingComponent.UserServiceProvider(autoScout24ComponentParam);
        this.appRetrofitProvider = new DaggerMyListingComponent.AppRetrofitProvider(autoScout24ComponentParam);
        this.localizationServiceProvider = new DaggerMyListingComponent.LocalizationServiceProvider(autoScout24ComponentParam);
        // The API service is built from the app Retrofit and the localization service. DoubleCheck
        // makes the first get() create it and every later get() return that same object.
        this.providesApiServiceProvider = DoubleCheck.provider(MyListingModule_ProvidesApiServiceFactory.create(myListingModuleParam, appRetrofitProvider, localizationServiceProvider));
        // This adapter is needed only by the store below. Its position relative to the API service
        // line does not matter, but it must come before the store factory receives it.
        this.dataStoreServiceProvider = new DaggerMyListingComponent.DataStoreServiceProvider(autoScout24ComponentParam);
        // The store depends only on the data store service, so it is independent of the Retrofit
        // and localization providers.
        this.providesStoreProvider = DoubleCheck.provider(MyListingModule_ProvidesStoreFactory.create(myListingModuleParam, dataStoreServiceProvider));
        // Last because it consumes both memoized providers above plus the two parent adapters.
        // Moving it earlier would hand the factory null providers.
        this.providesServiceProvider = DoubleCheck.provider(MyListingModule_ProvidesServiceFactory.create(myListingModuleParam, applicationServiceProvider, userServiceProvider, providesApiServiceProvider, providesStoreProvider));
    }

    // Forwarding pattern used by nearly every accessor here: call the parent, then
    // Preconditions.checkNotNull. That throws NullPointerException carrying the given message when
    // the parent returns null, so a missing binding fails at this call rather than later in the
    // caller.
    @Override
    public ApiConfig apiConfig() {
        return Preconditions.checkNotNull(autoScout24Component.apiConfig(), "Cannot return null from a non-@Nullable component method");
    }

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
    public UserCountryUseCase exposeUserCountryUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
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
    public MasterDataSettingsUseCase settingsUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Domain domain() {
        return Preconditions.checkNotNull(autoScout24Component.domain(), "Cannot return null from a non-@Nullable component method");
    }

    // Returns the parent's retrofit(), which is a different accessor from appRetrofit() and
    // trackingRetrofit(). Since all three have the same type, callers must pick by method name.
    @Override
    public Retrofit retrofit() {
        return Preconditions.checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Authenticator apiAuthenticator() {
        return Preconditions.checkNotNull(autoScout24Component.apiAuthenticator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Interceptor apiInterceptor() {
        return Preconditions.checkNotNull(autoScout24Component.apiInterceptor(), "Cannot return null from a non-@Nullable component method");
    }

    // Four dispatcher accessors share the CoroutineDispatcher type and are told apart only by
    // method name: io, default, unconfined and main. Each forwards to the parent method of the
    // same name.
    @Override
    public CoroutineDispatcher ioDispatcher() {
        return Preconditions.checkNotNull(autoScout24Component.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher defaultDispatcher() {
        return Preconditions.checkNotNull(autoScout24Component.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher unconfinedDispatcher() {
        return Preconditions.checkNotNull(autoScout24Component.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
        return Preconditions.checkNotNull(autoScout24Component.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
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

    @Override
    public ILocalizationService localizationService() {
        return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IVehicleFavoriteService favoriteService() {
        return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }

    // The user store and the user-tag store are separate accessors. Note that emailTokenStore()
    // returns IUserTagStore, forwarded from the same-named parent method.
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
        // Source of the app Retrofit through this accessor. AppRetrofitProvider calls the same
        // parent method on its own for the API service factory.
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
        // Third Retrofit accessor, separate from retrofit() and appRetrofit(). Nothing in this
        // component's own wiring uses it.
        return Preconditions.checkNotNull(autoScout24Component.trackingRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Gson gson() {
        return Preconditions.checkNotNull(autoScout24Component.gson(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SearchJobRepository searchJobRepository() {
        return Preconditions.checkNotNull(autoScout24Component.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AddSearchJobUseCase addSearchJobUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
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
    public CountSearchJobUseCase countSearchJobUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.countSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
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
    public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.filterPriceDroppedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.markVehicleAsVisitedUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    // The method name differs from its return type GetPriceDroppedVehiclesUseCase. It forwards to
    // the parent method of the same name, so renaming either side must keep them matched.
    @Override
    public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase(
            ) {
        return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.removeExpiredVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.getVisitedVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.getVisitedVehicleDetailUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.getLightVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase(
            ) {
        return Preconditions.checkNotNull(autoScout24Component.getLightPriceDroppedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
        return Preconditions.checkNotNull(autoScout24Component.syncVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PriceReductionService priceReductionService() {
        return Preconditions.checkNotNull(autoScout24Component.priceReductionService(), "Cannot return null from a non-@Nullable component method");
    }

    // Fills fields on an already constructed object and returns nothing. The helper's return value
    // is dropped.
    @Override
    public void inject(UpgradeReceiver upgradeReceiver) {
        injectUpgradeReceiver(upgradeReceiver);
    }

    // Same pattern as the other inject overload, resolved by parameter type, and it sets two
    // fields instead of one.
    @Override
    public void inject(NotificationActionBroadcastReceiver notificationActionBroadcastReceiver) {
        injectNotificationActionBroadcastReceiver(notificationActionBroadcastReceiver);
    }

    @Override
    public IMasterDataService masterDataService() {
        return Preconditions.checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ITrackingService screenTrackingService() {
        return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }

    // imageLoader() and newImageLoader() return different types, IImageLoader and ImageLoader,
    // from separate parent accessors. Callers choose by the type they need.
    @Override
    public IImageLoader imageLoader() {
        return Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ImageLoader newImageLoader() {
        return Preconditions.checkNotNull(autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ShowIDListener showIDListener() {
        return Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method");
    }

    // Returns INotificationBarTrackingService despite the method name. The same parent accessor
    // also supplies the tracking field injected into NotificationActionBroadcastReceiver.
    @Override
    public INotificationBarTrackingService pushSearchJobService() {
        return Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerPageStore dealerPageStore() {
        return Preconditions.checkNotNull(autoScout24Component.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationHitService notificationHitService() {
        return Preconditions.checkNotNull(autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppRatingService appRatingService() {
        return Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method");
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
    public AatKitService aatKitService() {
        return Preconditions.checkNotNull(autoScout24Component.aatKitService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppTrackingService appTrackingService() {
        return Preconditions.checkNotNull(autoScout24Component.appTrackingService(), "Cannot return null from a non-@Nullable component method");
    }

    // vehicleLastSearchStore() returns LastSearchLocalDataSource, while the dealer last-search
    // store comes from its own accessor with a different type.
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

    @Override
    public IInsertionService legacyInsertionService() {
        return Preconditions.checkNotNull(autoScout24Component.legacyInsertionService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IInsertionApiService insertionApiService() {
        return Preconditions.checkNotNull(autoScout24Component.insertionApiService(), "Cannot return null from a non-@Nullable component method");
    }

    // insertionService() returns EditListingService. legacyInsertionService() and
    // insertionApiService() are separate accessors with their own types.
    @Override
    public EditListingService insertionService() {
        return Preconditions.checkNotNull(autoScout24Component.insertionService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprCookieBannerService gdprService() {
        return Preconditions.checkNotNull(autoScout24Component.gdprService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprConsentManagerService gdprConsentManagerService() {
        return Preconditions.checkNotNull(autoScout24Component.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseConfig exposeFirebaseConfig() {
        return Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IVehicleAlternativeService vehicleAlternativeService() {
        return Preconditions.checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppRetirementService appRetirementService() {
        return Preconditions.checkNotNull(autoScout24Component.appRetirementService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppRatingRepository appRatingRepository() {
        return Preconditions.checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FacebookService facebookService() {
        return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DataTransService dataTrans() {
        return Preconditions.checkNotNull(autoScout24Component.dataTrans(), "Cannot return null from a non-@Nullable component method");
    }

    // Only accessor that does not go to the parent. The first call builds the service, its API
    // service and its store, and later calls on this component return that same instance. Another
    // component from a new build() gets its own set.
    @Override
    public IMyListingService myListingService() {
        return providesServiceProvider.get();
    }

    // Sets the app rating service on the receiver. The null check runs before the setter, so a
    // null from the parent throws and leaves the field untouched.
    private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
        UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    // Injects the favorite service first and the tracking service second. If favoriteService()
    // returns null, neither field is set. If only pushSearchJobService() returns null, the
    // favorite service is already set when the exception is thrown.
    private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
            NotificationActionBroadcastReceiver instance) {
        NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method"));
        // The receiver's tracking field is filled from pushSearchJobService(), an
        // INotificationBarTrackingService, not from screenTrackingService() or
        // appTrackingService().
        NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    // Mutable collector for the two inputs. Setters may be called more than once, and the last
    // non-null value wins.
    public static final class Builder {
        private MyListingModule myListingModule;

        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        /**
         * Optional step that rejects null at once through checkNotNull instead of deferring the
         * failure to build().
         */
        public DaggerMyListingComponent.Builder myListingModule(MyListingModule myListingModuleParam) {
            this.myListingModule = Preconditions.checkNotNull(myListingModuleParam);
            return this;
        }

        /**
         * Required step. Passing null throws here, and skipping the call makes build() throw.
         */
        public DaggerMyListingComponent.Builder autoScout24Component(
                AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
            return this;
        }

        /**
         * Example: builder().autoScout24Component(p).build() creates a new MyListingModule and
         * returns a component over p, while builder().build() throws IllegalStateException from
         * checkBuilderRequirement. Calling build() twice yields two components with separate
         * memoized providers that share one module object.
         */
        public MyListingComponent build() {
            // The default is applied only when no module was set, and the created module is stored
            // back into the Builder for reuse by later build() calls.
            if (myListingModule == null) {
                this.myListingModule = new MyListingModule();
            }
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new DaggerMyListingComponent(myListingModule, autoScout24Component);
        }
    }

    // Adapter letting a parent accessor act as a Provider. It does no caching, so each get() calls
    // the parent and null-checks the result. Reuse comes only from the DoubleCheck wrapper of the
    // factory that consumes it.
    private static class ApplicationServiceProvider implements Provider<IApplicationService> {
        private final AutoScout24Component autoScout24Component;

        ApplicationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IApplicationService get() {
            return Preconditions.checkNotNull(autoScout24Component.applicationService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Supplies the user service to the service factory, asking the parent on every get().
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

    // Calls appRetrofit() on the parent. Changing it to retrofit() would silently give the API
    // service a different Retrofit of the same type.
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

    // Supplies the localization service to the API service factory, with the same null check as
    // the public accessor.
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

    // Used only for building the store. Because the store is memoized, its get() is reached at
    // most once per component through that path.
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
}
