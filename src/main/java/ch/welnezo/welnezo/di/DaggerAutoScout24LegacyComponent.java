/*
 * Builds and holds the object graph for the app's network, localization, user, vehicle-favorite
 * and tracking services, and re-exposes everything a CoreAndroidComponent provides. The Builder
 * collects the external inputs, and build() checks the required ones and fills in the modules it
 * can make itself. The constructor then runs initialize(), which links providers so that each one
 * receives the providers of the objects it depends on. Accessors either delegate to the core
 * component with a null check, return an instance passed to the builder, or call get() on a
 * provider. Providers wrapped by DoubleCheck create their object on first use and then keep it, so
 * it is shared for the life of this component instance.
 */
package ch.welnezo.welnezo.di;

import android.app.Application;

import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.localization.services.LocalizationModule;
import ch.welnezo.welnezo.shared.localization.services.LocalizationModule_ProvidesLocalizationServiceFactory;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.NetworkModule;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideGsonFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideOkHttpClientFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideRetrofitFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideTrackingOkHttpClientFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideTrackingRetrofitFactory;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.ITrackingApi;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule_ProvidesBranchServiceFactory;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule_ProvidesGtmServiceFactory;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule_ProvidesKruxServiceFactory;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule_ProvidesNativeTrackingServiceFactory;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule_ProvidesTrackingApiFactory;
import ch.welnezo.welnezo.shared.user.services.IUserApiService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.user.services.IUserStore;
import ch.welnezo.welnezo.shared.user.services.IUserTagStore;
import ch.welnezo.welnezo.shared.user.services.UserModule;
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesEmailTokenStoreFactory;
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserApiServiceFactory;
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserRepositoryFactory;
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserServiceFactory;
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserStoreFactory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteApiService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteStore;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesFavoriteServiceFactory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesFavoriteStoreFactory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesVehicleApiServiceFactory;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.di.CoreAndroidComponent;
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
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.core.migration.MigrationUseCase;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Create instances through builder(); each built instance has its own provider graph, so services
 * created from one instance are not shared with another.
 */
public final class DaggerAutoScout24LegacyComponent implements AutoScout24LegacyComponent {
    /**
     * Backs every pass-through accessor below, and is captured by each nested bridge provider
     * class.
     */
    private final CoreAndroidComponent coreAndroidComponent;

    /**
     * Kept as plain fields so the accessors can return the builder's instances directly;
     * initialize() also wraps the same objects in InstanceFactory providers for the factories that
     * need them.
     */
    private final AppConfig appConfig;

    private final IApplicationService applicationService;

    private final IDataStoreService dataStoreService;

    /**
     * A bridge to the core component that is not wrapped in DoubleCheck, so each get() asks the
     * core component again; the localization service, favorite store and Gtm service all read from
     * it.
     */
    private Provider<LocalizationUseCase> localizationUseCaseProvider;

    private Provider<IDataStoreService> dataStoreServiceProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Interceptor> apiInterceptorProvider;

    private Provider<Authenticator> apiAuthenticatorProvider;

    /**
     * Client for the main API, built from the core component's interceptor and authenticator;
     * separate from the tracking client further down.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The single main Retrofit instance shared by the vehicle API service, user API service and
     * user repository, and returned by appRetrofit().
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Application> applicationProvider;

    private Provider<Domain> domainProvider;

    /**
     * Tracking client and Retrofit form a separate chain that shares only AppConfig with the main
     * chain.
     */
    private Provider<OkHttpClient> provideTrackingOkHttpClientProvider;

    private Provider<Retrofit> provideTrackingRetrofitProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<ILocalizationService> providesLocalizationServiceProvider;

    private Provider<IVehicleFavoriteStore> providesFavoriteStoreProvider;

    private Provider<IVehicleFavoriteApiService> providesVehicleApiServiceProvider;

    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<IUserApiService> providesUserApiServiceProvider;

    private Provider<IUserStore> providesUserStoreProvider;

    private Provider<IUserTagStore> providesEmailTokenStoreProvider;

    private Provider<AuthenticationUseCase> authenticationUseCaseProvider;

    /**
     * Most later services depend on this provider: favorite service, user repository, Gtm, Krux,
     * native tracking and Branch services all receive it.
     */
    private Provider<IUserService> providesUserServiceProvider;

    private Provider<IVehicleFavoriteService> providesFavoriteServiceProvider;

    private Provider<UserRepository> providesUserRepositoryProvider;

    private Provider<IGtmService> providesGtmServiceProvider;

    private Provider<KruxService> providesKruxServiceProvider;

    private Provider<ITrackingApi> providesTrackingApiProvider;

    private Provider<ApiConfig> apiConfigProvider;

    private Provider<INativeTrackingService> providesNativeTrackingServiceProvider;

    private Provider<BranchService> providesBranchServiceProvider;

    /**
     * Only Builder.build() calls this, after it has checked every required input, so none of the
     * parameters is null here.
     */
    private DaggerAutoScout24LegacyComponent(LocalizationModule localizationModuleParam,
            VehicleFavoriteModule vehicleFavoriteModuleParam, UserModule userModuleParam,
            NetworkModule networkModuleParam, TrackingModule trackingModuleParam,
            CoreAndroidComponent coreAndroidComponentParam, AppConfig appConfigParam,
            IDataStoreService dataStoreServiceParam, IApplicationService applicationServiceParam) {
        this.coreAndroidComponent = coreAndroidComponentParam;
        this.appConfig = appConfigParam;
        this.applicationService = applicationServiceParam;
        this.dataStoreService = dataStoreServiceParam;
        // Runs inside the constructor so every provider field is assigned before any accessor can
        // be called.
        initialize(localizationModuleParam, vehicleFavoriteModuleParam, userModuleParam, networkModuleParam, trackingModuleParam, coreAndroidComponentParam, appConfigParam, dataStoreServiceParam, applicationServiceParam);

    }

    public static AutoScout24LegacyComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created from field values read at the moment of the call, so a provider
     * must be assigned before any factory that takes it; moving a line above its dependencies
     * would pass null into that factory. Java does not report this when it compiles, so the
     * failure would only appear when the component is built or used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LocalizationModule localizationModuleParam,
            final VehicleFavoriteModule vehicleFavoriteModuleParam, final UserModule userModuleParam,
            final NetworkModule networkModuleParam, final TrackingModule trackingModuleParam,
            final CoreAndroidComponent coreAndroidComponentParam, final AppConfig appConfigParam,
            final IDataStoreService dataStoreServiceParam, final IApplicationService applicationServiceParam) {
        // Assigned first because the localization service, favorite store and Gtm factories all
        // take it.
        this.localizationUseCaseProvider = new LocalizationUseCaseProvider(coreAndroidComponentParam);
        // DoubleCheck keeps the first object the factory returns, so every later get() returns
        // that same localization service.
        this.providesLocalizationServiceProvider = DoubleCheck.provider(LocalizationModule_ProvidesLocalizationServiceFactory.create(localizationModuleParam, localizationUseCaseProvider));
        // InstanceFactory makes the builder's instance usable where a Provider is expected; each
        // get() returns that same object.
        this.dataStoreServiceProvider = InstanceFactory.create(dataStoreServiceParam);
        this.providesFavoriteStoreProvider = DoubleCheck.provider(VehicleFavoriteModule_ProvidesFavoriteStoreFactory.create(vehicleFavoriteModuleParam, dataStoreServiceProvider, localizationUseCaseProvider));
        this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
        this.apiInterceptorProvider = new ApiInterceptorProvider(coreAndroidComponentParam);
        this.apiAuthenticatorProvider = new ApiAuthenticatorProvider(coreAndroidComponentParam);
        // The interceptor and authenticator bridges are only called when the client is first
        // built; after that DoubleCheck returns the stored client without asking the core
        // component again.
        this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, apiInterceptorProvider, apiAuthenticatorProvider));
        // Created just before the Retrofit factory, which is its first consumer; the tracking
        // Retrofit further down reuses it.
        this.appConfigProvider = InstanceFactory.create(appConfigParam);
        // Depends on Gson, the main client and AppConfig, so all three must already be assigned.
        this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideOkHttpClientProvider, appConfigProvider));
        this.providesVehicleApiServiceProvider = DoubleCheck.provider(VehicleFavoriteModule_ProvidesVehicleApiServiceFactory.create(vehicleFavoriteModuleParam, provideRetrofitProvider, providesLocalizationServiceProvider));
        this.applicationServiceProvider = InstanceFactory.create(applicationServiceParam);
        // Reuses the main Retrofit and the localization service, so the user API is built on the
        // same client as the vehicle API.
        this.providesUserApiServiceProvider = DoubleCheck.provider(UserModule_ProvidesUserApiServiceFactory.create(userModuleParam, provideRetrofitProvider, applicationServiceProvider, providesLocalizationServiceProvider));
        this.providesUserStoreProvider = DoubleCheck.provider(UserModule_ProvidesUserStoreFactory.create(userModuleParam, dataStoreServiceProvider));
        // Both stores are built from the same data store service instance passed to the builder.
        this.providesEmailTokenStoreProvider = DoubleCheck.provider(UserModule_ProvidesEmailTokenStoreFactory.create(userModuleParam, dataStoreServiceProvider));
        this.authenticationUseCaseProvider = new AuthenticationUseCaseProvider(coreAndroidComponentParam);
        // Must come after the user API service, both stores and the authentication bridge, and
        // before every provider that receives the user service.
        this.providesUserServiceProvider = DoubleCheck.provider(UserModule_ProvidesUserServiceFactory.create(userModuleParam, providesUserApiServiceProvider, providesUserStoreProvider, providesEmailTokenStoreProvider, authenticationUseCaseProvider));
        // Tracing a first call to favoriteService(): it builds the favorite store (data store and
        // localization use case), the vehicle API service (Retrofit, which builds Gson and the
        // main client, plus the localization service) and the user service (user API, user store,
        // email token store, authentication use case). A later userService() call returns that
        // same user service object.
        this.providesFavoriteServiceProvider = DoubleCheck.provider(VehicleFavoriteModule_ProvidesFavoriteServiceFactory.create(vehicleFavoriteModuleParam, providesFavoriteStoreProvider, providesVehicleApiServiceProvider, providesUserServiceProvider));
        // Shares the main Retrofit and the same user service instance that the favorite service
        // uses.
        this.providesUserRepositoryProvider = DoubleCheck.provider(UserModule_ProvidesUserRepositoryFactory.create(userModuleParam, provideRetrofitProvider, providesUserServiceProvider, dataStoreServiceProvider));
        // Application and Domain bridges are assigned only here, right before the first tracking
        // factory that needs them.
        this.applicationProvider = new ApplicationProvider(coreAndroidComponentParam);
        this.domainProvider = new DomainProvider(coreAndroidComponentParam);
        this.providesGtmServiceProvider = DoubleCheck.provider(TrackingModule_ProvidesGtmServiceFactory.create(trackingModuleParam, applicationProvider, domainProvider, providesUserServiceProvider, localizationUseCaseProvider));
        this.providesKruxServiceProvider = DoubleCheck.provider(TrackingModule_ProvidesKruxServiceFactory.create(trackingModuleParam, applicationProvider, providesUserServiceProvider));
        // The tracking client factory takes only the module, so it does not receive the API
        // interceptor or authenticator providers used by the main client.
        this.provideTrackingOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideTrackingOkHttpClientFactory.create(networkModuleParam));
        // Uses the tracking client but the same AppConfig provider as the main Retrofit.
        this.provideTrackingRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideTrackingRetrofitFactory.create(networkModuleParam, provideTrackingOkHttpClientProvider, appConfigProvider));
        this.providesTrackingApiProvider = DoubleCheck.provider(TrackingModule_ProvidesTrackingApiFactory.create(trackingModuleParam, provideTrackingRetrofitProvider));
        this.apiConfigProvider = new ApiConfigProvider(coreAndroidComponentParam);
        // Depends on the most providers of any tracking service, so it is created after the
        // tracking API and the ApiConfig bridge are in place.
        this.providesNativeTrackingServiceProvider = DoubleCheck.provider(TrackingModule_ProvidesNativeTrackingServiceFactory.create(trackingModuleParam, domainProvider, apiConfigProvider, providesTrackingApiProvider, providesUserServiceProvider, providesLocalizationServiceProvider));
        this.providesBranchServiceProvider = DoubleCheck.provider(TrackingModule_ProvidesBranchServiceFactory.create(trackingModuleParam, applicationProvider, providesUserServiceProvider));
    }

    @Override
    public ApiConfig apiConfig() {
        // Like every pass-through accessor here, this throws NullPointerException with the given
        // message if the core component returns null, rather than passing null on to callers.
        return Preconditions.checkNotNull(coreAndroidComponent.apiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PreferencesManager preferenceManager() {
        return Preconditions.checkNotNull(coreAndroidComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AuthenticationUseCase authenticationUseCase() {
        // Returns the core component's object directly; the authentication bridge inside the user
        // service graph calls the same core method.
        return Preconditions.checkNotNull(coreAndroidComponent.authenticationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public InitializeLocalizationUseCase initializeLocalizationUseCase() {
        return Preconditions.checkNotNull(coreAndroidComponent.initializeLocalizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UpdateTranslationUseCase updateTranslationUseCase() {
        return Preconditions.checkNotNull(coreAndroidComponent.updateTranslationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocalizationUseCase localizationUseCase() {
        return Preconditions.checkNotNull(coreAndroidComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public InitializeMasterDataUsecase initializeMasterDataUsecase() {
        return Preconditions.checkNotNull(coreAndroidComponent.initializeMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UserCountryUseCase exposeUserCountryUseCase() {
        return Preconditions.checkNotNull(coreAndroidComponent.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UpdateMasterDataUsecase updateMasterDataUsecase() {
        return Preconditions.checkNotNull(coreAndroidComponent.updateMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
        return Preconditions.checkNotNull(coreAndroidComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MigrationUseCase coreMigrationUseCase() {
        return Preconditions.checkNotNull(coreAndroidComponent.coreMigrationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MasterDataSettingsUseCase settingsUseCase() {
        return Preconditions.checkNotNull(coreAndroidComponent.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Domain domain() {
        // Comes straight from the core component; the Domain bridge used by the Gtm and native
        // tracking services reads the same source.
        return Preconditions.checkNotNull(coreAndroidComponent.domain(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit retrofit() {
        // Comes from the core component, not from the main Retrofit built in initialize(); use
        // appRetrofit() for that one.
        return Preconditions.checkNotNull(coreAndroidComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Authenticator apiAuthenticator() {
        // The same core objects feed the main OkHttpClient through the bridge providers, but only
        // once, when the client is first created.
        return Preconditions.checkNotNull(coreAndroidComponent.apiAuthenticator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Interceptor apiInterceptor() {
        return Preconditions.checkNotNull(coreAndroidComponent.apiInterceptor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
        // Every dispatcher accessor passes through to the core component; none of them is used by
        // the providers in this class.
        return Preconditions.checkNotNull(coreAndroidComponent.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher defaultDispatcher() {
        return Preconditions.checkNotNull(coreAndroidComponent.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher unconfinedDispatcher() {
        return Preconditions.checkNotNull(coreAndroidComponent.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
        return Preconditions.checkNotNull(coreAndroidComponent.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application application() {
        return Preconditions.checkNotNull(coreAndroidComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationUseCase notificationUsecase() {
        return Preconditions.checkNotNull(coreAndroidComponent.notificationUsecase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ActiveDeviceUseCase activeDeviceUseCase() {
        return Preconditions.checkNotNull(coreAndroidComponent.activeDeviceUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SetupNotificationUseCase setupNotificationUseCase() {
        return Preconditions.checkNotNull(coreAndroidComponent.setupNotificationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppConfig appConfig() {
        // Returns the builder's instance as is, with no provider call and no null check, since
        // build() already rejected a missing value.
        return appConfig;
    }

    @Override
    public IApplicationService applicationService() {
        return applicationService;
    }

    @Override
    public ILocalizationService localizationService() {
        // The first call builds the service through its factory; later calls return the same
        // object that the favorite store and user API also received.
        return providesLocalizationServiceProvider.get();
    }

    @Override
    public IVehicleFavoriteService favoriteService() {
        // The first call may build a large part of the graph, covering the user service, main
        // Retrofit and HTTP client, if none of those has been requested yet.
        return providesFavoriteServiceProvider.get();
    }

    @Override
    public IUserStore userStore() {
        return providesUserStoreProvider.get();
    }

    @Override
    public IUserTagStore emailTokenStore() {
        return providesEmailTokenStoreProvider.get();
    }

    @Override
    public IUserService userService() {
        // Returns the same instance that the favorite, repository and tracking services received,
        // because its provider is wrapped in DoubleCheck.
        return providesUserServiceProvider.get();
    }

    @Override
    public UserRepository userRepository() {
        return providesUserRepositoryProvider.get();
    }

    @Override
    public IDataStoreService dataStoreService() {
        return dataStoreService;
    }

    @Override
    public Retrofit appRetrofit() {
        // The locally built main Retrofit, which differs from retrofit(); it uses the core
        // component's interceptor and authenticator and the builder's AppConfig.
        return provideRetrofitProvider.get();
    }

    @Override
    public IGtmService googleTagManagerService() {
        return providesGtmServiceProvider.get();
    }

    @Override
    public KruxService kruxService() {
        return providesKruxServiceProvider.get();
    }

    @Override
    public INativeTrackingService nativeTrackingService() {
        // The first call also builds the tracking Retrofit, its client and the tracking API if
        // they do not exist yet.
        return providesNativeTrackingServiceProvider.get();
    }

    @Override
    public BranchService branchService() {
        return providesBranchServiceProvider.get();
    }

    @Override
    public Retrofit trackingRetrofit() {
        // Built on the tracking client rather than the main client, so requests made through it
        // skip the API interceptor and authenticator.
        return provideTrackingRetrofitProvider.get();
    }

    @Override
    public Gson gson() {
        // Returns the same Gson instance that the main Retrofit was built with.
        return provideGsonProvider.get();
    }

    /**
     * Lets a core component method be used where a Provider is required; it stores nothing, so
     * each get() asks the core component again.
     */
    private static class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
        private final CoreAndroidComponent coreAndroidComponent;

        LocalizationUseCaseProvider(CoreAndroidComponent coreAndroidComponent) {
            this.coreAndroidComponent = coreAndroidComponent;
        }

        @Override
        public LocalizationUseCase get() {
            // Fails with NullPointerException when the core component returns null, so factories
            // never receive a null localization use case.
            return Preconditions.checkNotNull(coreAndroidComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the main OkHttpClient factory, so in practice it is called once, when that
     * client is first built.
     */
    private static class ApiInterceptorProvider implements Provider<Interceptor> {
        private final CoreAndroidComponent coreAndroidComponent;

        ApiInterceptorProvider(CoreAndroidComponent coreAndroidComponent) {
            this.coreAndroidComponent = coreAndroidComponent;
        }

        @Override
        public Interceptor get() {
            return Preconditions.checkNotNull(coreAndroidComponent.apiInterceptor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApiAuthenticatorProvider implements Provider<Authenticator> {
        private final CoreAndroidComponent coreAndroidComponent;

        ApiAuthenticatorProvider(CoreAndroidComponent coreAndroidComponent) {
            this.coreAndroidComponent = coreAndroidComponent;
        }

        @Override
        public Authenticator get() {
            return Preconditions.checkNotNull(coreAndroidComponent.apiAuthenticator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the Gtm, Krux and Branch service factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final CoreAndroidComponent coreAndroidComponent;

        ApplicationProvider(CoreAndroidComponent coreAndroidComponent) {
            this.coreAndroidComponent = coreAndroidComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(coreAndroidComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the Gtm and native tracking service factories.
     */
    private static class DomainProvider implements Provider<Domain> {
        private final CoreAndroidComponent coreAndroidComponent;

        DomainProvider(CoreAndroidComponent coreAndroidComponent) {
            this.coreAndroidComponent = coreAndroidComponent;
        }

        @Override
        public Domain get() {
            return Preconditions.checkNotNull(coreAndroidComponent.domain(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to the user service factory.
     */
    private static class AuthenticationUseCaseProvider implements Provider<AuthenticationUseCase> {
        private final CoreAndroidComponent coreAndroidComponent;

        AuthenticationUseCaseProvider(CoreAndroidComponent coreAndroidComponent) {
            this.coreAndroidComponent = coreAndroidComponent;
        }

        @Override
        public AuthenticationUseCase get() {
            return Preconditions.checkNotNull(coreAndroidComponent.authenticationUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to the native tracking service factory.
     */
    private static class ApiConfigProvider implements Provider<ApiConfig> {
        private final CoreAndroidComponent coreAndroidComponent;

        ApiConfigProvider(CoreAndroidComponent coreAndroidComponent) {
            this.coreAndroidComponent = coreAndroidComponent;
        }

        @Override
        public ApiConfig get() {
            return Preconditions.checkNotNull(coreAndroidComponent.apiConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each setter rejects null at once and returns the same builder, so the setters can be chained
     * in any order; calling one twice keeps the last value.
     */
    private static final class Builder implements AutoScout24LegacyComponent.Builder {
        private CoreAndroidComponent coreAndroidComponent;

        /**
         * The only optional input; build() creates a default when it is left unset.
         */
        private LocalizationModule localizationModule;

        private TrackingModule trackingModule;

        private AppConfig appConfig;

        private IDataStoreService dataStoreService;

        private IApplicationService applicationService;

        @Override
        public DaggerAutoScout24LegacyComponent.Builder coreAndroidComponent(
                CoreAndroidComponent coreAndroidComponent) {
            // Throws NullPointerException right away on null, so a missing value is reported here
            // rather than later in the graph.
            this.coreAndroidComponent = Preconditions.checkNotNull(coreAndroidComponent);
            return this;
        }

        @Override
        public DaggerAutoScout24LegacyComponent.Builder localizationModule(
                LocalizationModule localizationModule) {
            this.localizationModule = Preconditions.checkNotNull(localizationModule);
            return this;
        }

        @Override
        public DaggerAutoScout24LegacyComponent.Builder trackingModule(
                TrackingModule trackingModule) {
            this.trackingModule = Preconditions.checkNotNull(trackingModule);
            return this;
        }

        @Override
        public DaggerAutoScout24LegacyComponent.Builder appConfig(AppConfig appConfig) {
            this.appConfig = Preconditions.checkNotNull(appConfig);
            return this;
        }

        @Override
        public DaggerAutoScout24LegacyComponent.Builder dataStoreService(
                IDataStoreService dataStoreService) {
            this.dataStoreService = Preconditions.checkNotNull(dataStoreService);
            return this;
        }

        @Override
        public DaggerAutoScout24LegacyComponent.Builder applicationService(
                IApplicationService applicationService) {
            this.applicationService = Preconditions.checkNotNull(applicationService);
            return this;
        }

        /**
         * Each call creates a new component with new VehicleFavoriteModule, UserModule and
         * NetworkModule objects, so services are never shared between components built from the
         * same builder.
         */
        @Override
        public AutoScout24LegacyComponent build() {
            // Throws IllegalStateException naming the class when the core component was never set.
            Preconditions.checkBuilderRequirement(coreAndroidComponent, CoreAndroidComponent.class);
            if (localizationModule == null) {
                // The default is stored in the builder field, so later build() calls on this
                // builder reuse the same LocalizationModule object.
                this.localizationModule = new LocalizationModule();
            }
            // The tracking module, AppConfig, data store and application service have no defaults;
            // leaving any of them unset makes build() throw IllegalStateException naming that
            // class.
            Preconditions.checkBuilderRequirement(trackingModule, TrackingModule.class);
            Preconditions.checkBuilderRequirement(appConfig, AppConfig.class);
            Preconditions.checkBuilderRequirement(dataStoreService, IDataStoreService.class);
            Preconditions.checkBuilderRequirement(applicationService, IApplicationService.class);
            // The argument order must match the private constructor, which puts modules first,
            // then the core component, AppConfig, data store and application service.
            return new DaggerAutoScout24LegacyComponent(localizationModule, new VehicleFavoriteModule(), new UserModule(), new NetworkModule(), trackingModule, coreAndroidComponent, appConfig, dataStoreService, applicationService);
        }
    }
}
