/*
 * Assembles the dependency graph behind the component interface this class implements. The builder
 * collects five modules, creating any left unset, and two required parent components; the
 * constructor then runs initialize once to wire every provider field. Objects owned by the
 * consumer component are fetched from it on each request through small delegating providers. Most
 * objects built here sit behind DoubleCheck, so each is created on its first get() and reused for
 * the life of this component instance. Exposure methods read those cached providers, call a module
 * factory method directly with no caching, or forward to the consumer or billing component, and
 * the two inject methods fill receiver fields from the same sources.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.notifications.local.NotificationHitLocalDataSourceImpl;
import ch.welnezo.welnezo.data.notifications.local.NotificationHitLocalDataSourceImpl_Factory;
import ch.welnezo.welnezo.data.notifications.remote.NotificationHitRemoteDataSourceImpl;
import ch.welnezo.welnezo.data.notifications.remote.NotificationHitRemoteDataSourceImpl_Factory;
import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver_MembersInjector;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitLocalDataSource;
import ch.welnezo.welnezo.domain.notifications.NotificationHitRemoteDataSource;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitServiceImpl;
import ch.welnezo.welnezo.domain.notifications.NotificationHitServiceImpl_Factory;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.presentation.notificationbar.NotificationBarTrackingService;
import ch.welnezo.welnezo.presentation.notificationbar.NotificationBarTrackingService_Factory;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataModule;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataModule_ProvidesMasterDataServiceFactory;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.user.services.IUserStore;
import ch.welnezo.welnezo.shared.user.services.IUserTagStore;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.tracking.FacebookTrackingModule;
import ch.welnezo.welnezo.tracking.FacebookTrackingModule_ProvideAppEventsLoggerFactory;
import ch.welnezo.welnezo.tracking.FacebookTrackingModule_ProvideFacebookServiceFactory;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
import ch.welnezo.billing.datatrans.di.BillingComponent;
import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.consumer.di.ConsumerComponent;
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
import ch.welnezo.shared.services.AppRatingServiceImpl;
import ch.welnezo.shared.services.AppRatingServiceImpl_Factory;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.advertising.nativead.NativeAdTransformer;
import ch.welnezo.thirdparty.advertising.nativead.NativeAdTransformer_Factory;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;
import ch.welnezo.welnezo.data.apprating.AppRatingLocalDataSource_Factory;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.manager.SharedPreferencesManager_Factory;
import ch.welnezo.welnezo.shared.appretirement.AppRetirementModule;
import ch.welnezo.welnezo.shared.appretirement.AppRetirementModule_ProvideAppRetirementServiceFactory;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleAlternativeModule;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleAlternativeModule_ProvidesApiServiceFactory;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleAlternativeModule_ProvidesStoreFactory;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleAlternativeModule_ProvidesVehicleAlternativeServiceFactory;

/**
 * Each instance is the scope for every DoubleCheck provider assigned in initialize, so building a
 * second instance yields a second, independent set of cached services rather than sharing the
 * first one's objects.
 */
public final class DaggerAutoScout24Component implements AutoScout24Component {
  /**
   * Unscoped factory for the concrete rating service; it is read only when the scoped app-rating
   * provider is built, so what callers receive is whatever the module's provides method returns,
   * cached by DoubleCheck.
   */
  private Provider<AppRatingServiceImpl> appRatingServiceImplProvider;

  /**
   * Scoped provider: the first get() runs the module method once, and every later get(), including
   * the one in injectUpgradeReceiver, returns that same object.
   */
  private Provider<AppRatingService> providesAppRatingServiceProvider;

  /**
   * Delegates to the consumer component on every get(); this class keeps no copy, so any caching
   * of the preferences manager is up to the consumer component.
   */
  private Provider<PreferencesManager> preferenceManagerProvider;

  /**
   * Unscoped: each get() builds a new tracking service. It is kept only so the scoped provider
   * below can wrap it.
   */
  private Provider<NotificationBarTrackingService> notificationBarTrackingServiceProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  /**
   * Scoped view of the unscoped field above, typed as the interface. Both pushSearchJobService and
   * the notification receiver injection read this field, so they share one instance.
   */
  private Provider<INotificationBarTrackingService> provideNotificationBarTrackingServiceProvider;

  /**
   * Delegating provider over the consumer component; it feeds the master data service, the
   * advertising service and the Facebook service factories.
   */
  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<LocalizationUseCase> localizationUseCaseProvider;

  private Provider<IMasterDataService> providesMasterDataServiceProvider;

  /**
   * Delegating provider for the Application; several factories below take it, so its reads happen
   * lazily on their first get(), not here.
   */
  private Provider<Application> applicationProvider;

  private Provider<ITrackingService> providesScreenTrackingServiceProvider;

  private Provider<IImageLoader> providesImageLoaderProvider;

  private Provider<ch.welnezo.shared.services.ImageLoader> providesNewImageLoaderProvider;

  private Provider<ShowIDListener> providesShowIDProvider;

  /**
   * Delegating provider for the data store; the dealer page store, notification-hit local source,
   * dealer rating repository, viewed-vehicle service, insertion service, app stats, app retirement
   * and vehicle alternative store all read from it.
   */
  private Provider<IDataStoreService> dataStoreServiceProvider;

  private Provider<IDealerPageStore> providesDealerPageStoreProvider;

  private Provider<NotificationUseCase> notificationUsecaseProvider;

  /**
   * Delegating provider for the app Retrofit, which backs every remote API built in initialize. It
   * is distinct from the consumer's retrofit() and trackingRetrofit() exposures.
   */
  private Provider<Retrofit> appRetrofitProvider;

  /**
   * Unscoped factory for the remote hit source; it is only reached through the scoped interface
   * provider below.
   */
  private Provider<NotificationHitRemoteDataSourceImpl>
      notificationHitRemoteDataSourceImplProvider;

  private Provider<NotificationHitRemoteDataSource> providesHitRemoteDataProvider;

  /**
   * Unscoped factory for the local hit source over the data store, wrapped below so the service
   * sees one instance.
   */
  private Provider<NotificationHitLocalDataSourceImpl> notificationHitLocalDataSourceImplProvider;

  private Provider<NotificationHitLocalDataSource> providesHitLocalDataProvider;

  /**
   * Unscoped factory for the concrete hit service; it receives the already scoped remote and local
   * sources, so even a fresh service would reuse those two.
   */
  private Provider<NotificationHitServiceImpl> notificationHitServiceImplProvider;

  private Provider<NotificationHitService> providesNotificationHitServiceProvider;

  private Provider<DealerRatingRepository> providesDealerRatingRepositoryProvider;

  private Provider<DealerRatingService> providesDealerRatingServiceProvider;

  private Provider<IViewedVehicleService> providesVehicleViewedServiceProvider;

  /**
   * Delegating provider for the domain, passed only to the advertising service factory.
   */
  private Provider<Domain> domainProvider;

  private Provider<KruxService> kruxServiceProvider;

  /**
   * Unscoped: every get() of this factory builds a new transformer. The only reader is the scoped
   * advertising service factory, which asks for it at most once.
   */
  private Provider<NativeAdTransformer> nativeAdTransformerProvider;

  private Provider<GdprConsentManagerService> providesGdprConsentManagerServiceProvider;

  private Provider<AatKitService> providesAatKitServiceProvider;

  private Provider<IInsertionApiService> providesInsertionApiServiceProvider;

  private Provider<IInsertionService> providesLegacyInsertionServiceProvider;

  private Provider<EditListingService> providesInsertionServiceProvider;

  private Provider<AppStatsRepository> appStatsRepositoryProvider;

  private Provider<GdprCookieBannerService> providesCookieBannerServiceProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<FirebaseConfig> provideFirebaseConfigImplProvider;

  private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

  private Provider<FacebookService> provideFacebookServiceProvider;

  private Provider<AppRatingRepository> provideAppRatingRepositoryProvider;

  private Provider<IAppRetirementService> provideAppRetirementServiceProvider;

  private Provider<IVehicleAlternativeService> providesVehicleAlternativeServiceProvider;

  /**
   * Retained because the unscoped exposure methods near the end call this module's factory methods
   * directly on every call instead of going through a stored provider.
   */
  private final AutoScout24Module autoScout24Module;

  /**
   * Source of every forwarded object. Both the exposure methods and the delegating providers ask
   * it again on each call.
   */
  private final ConsumerComponent consumerComponent;

  /**
   * Read only by dataTrans(); nothing in initialize depends on it.
   */
  private final BillingComponent billingComponent;

  /**
   * Private so instances come only from Builder.build(), which has already filled in defaults and
   * checked that both parent components are non-null.
   */
  private DaggerAutoScout24Component(AutoScout24Module autoScout24ModuleParam,
      MasterDataModule masterDataModuleParam,
      FacebookTrackingModule facebookTrackingModuleParam,
      AppRetirementModule appRetirementModuleParam, VehicleAlternativeModule vehicleAlternativeModuleParam,
      ConsumerComponent consumerComponentParam, BillingComponent billingComponentParam) {
    // The fields are set before initialize runs. Initialize itself reads only its parameters, but
    // the exposure methods read these fields later.
    this.consumerComponent = consumerComponentParam;
    this.autoScout24Module = autoScout24ModuleParam;
    this.billingComponent = billingComponentParam;
    initialize(autoScout24ModuleParam, masterDataModuleParam, facebookTrackingModuleParam, appRetirementModuleParam, vehicleAlternativeModuleParam, consumerComponentParam, billingComponentParam);
  }

  /**
   * Entry point; modules are optional on the builder, but consumerComponent and billingComponent
   * must be set or build() throws.
   */
  public static DaggerAutoScout24Component.Builder builder() {
    return new DaggerAutoScout24Component.Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider casts that let a provider of a concrete
   * class be wrapped and stored as a provider of its interface.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AutoScout24Module autoScout24ModuleParam,
      final MasterDataModule masterDataModuleParam,
      final FacebookTrackingModule facebookTrackingModuleParam,
      final AppRetirementModule appRetirementModuleParam,
      final VehicleAlternativeModule vehicleAlternativeModuleParam,
      final ConsumerComponent consumerComponentParam,
      final BillingComponent billingComponent) {
    // Order matters throughout: each factory captures the provider references it is given at
    // creation time, so a field must be assigned before any later line passes it in. Passing it
    // earlier would hand the factory null and fail on its first get().
    this.preferenceManagerProvider = new ConsumerPreferenceManagerProvider(consumerComponentParam);
    // The factory only holds the preferences provider; no PreferencesManager is fetched until the
    // rating service is first requested.
    this.appRatingServiceImplProvider = AppRatingServiceImpl_Factory.create(preferenceManagerProvider);
    // Chain on first get(): DoubleCheck locks, the module factory pulls one rating service impl,
    // which pulls the preferences manager from the consumer, and the result is cached.
    this.providesAppRatingServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesAppRatingServiceFactory.create(autoScout24ModuleParam, appRatingServiceImplProvider));
    // Fetched from the consumer on each get(); the screen tracking and notification bar tracking
    // factories both hold this same delegating provider.
    this.googleTagManagerServiceProvider = new ConsumerGoogleTagManagerServiceProvider(consumerComponentParam);
    this.notificationBarTrackingServiceProvider = NotificationBarTrackingService_Factory.create(googleTagManagerServiceProvider);
    // The raw cast binds the concrete tracking service to its interface. The DoubleCheck wrapper
    // makes the single cached instance serve both pushSearchJobService and receiver injection.
    this.provideNotificationBarTrackingServiceProvider = DoubleCheck.provider((Provider) notificationBarTrackingServiceProvider);
    this.masterDataUsecaseProvider = new ConsumerMasterDataUsecaseProvider(consumerComponentParam);
    // The master data service is cached once built, but the use case it is built from comes from
    // the consumer at that moment.
    this.providesMasterDataServiceProvider = DoubleCheck.provider(MasterDataModule_ProvidesMasterDataServiceFactory.create(masterDataModuleParam, masterDataUsecaseProvider));
    this.applicationProvider = new ConsumerApplicationProvider(consumerComponentParam);
    // Screen tracking needs both the Application and the tag manager service; both are resolved
    // only on this provider's first get().
    this.providesScreenTrackingServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesScreenTrackingServiceFactory
        .create(autoScout24ModuleParam, applicationProvider, googleTagManagerServiceProvider));
    this.providesImageLoaderProvider = DoubleCheck.provider(AutoScout24Module_ProvidesImageLoaderFactory.create(autoScout24ModuleParam, applicationProvider));
    // This image loader takes no dependencies from the graph, only the module, unlike the older
    // loader above, which needs the Application.
    this.providesNewImageLoaderProvider = DoubleCheck.provider(AutoScout24Module_ProvidesNewImageLoaderFactory
        .create(autoScout24ModuleParam));
    this.providesShowIDProvider = DoubleCheck.provider(AutoScout24Module_ProvidesShowIDFactory.create(autoScout24ModuleParam));
    this.dataStoreServiceProvider = new ConsumerDataStoreServiceProvider(consumerComponentParam);
    // Dealer page store over the data store; it is cached, so a data store swapped later in the
    // consumer would not reach an already created store.
    this.providesDealerPageStoreProvider = DoubleCheck.provider(AutoScout24Module_ProvidesDealerPageStoreFactory
        .create(autoScout24ModuleParam, dataStoreServiceProvider));
    // Delegating provider; the hit service and the dealer rating service both use it, and each of
    // their first builds triggers a fresh consumer call.
    this.notificationUsecaseProvider = new ConsumerNotificationUsecaseProvider(consumerComponentParam);
    this.appRetrofitProvider = new ConsumerAppRetrofitProvider(consumerComponentParam);
    this.localizationServiceProvider = new ConsumerLocalizationServiceProvider(consumerComponentParam);
    // Unscoped chain: each get() builds a new shared-preferences manager from the Application,
    // wraps it in a new local data source and passes that to the module method. Nothing here
    // caches the repository.
    this.provideAppRatingRepositoryProvider = AutoScout24Module_ProvideAppRatingRepositoryFactory.create(autoScout24ModuleParam, AppRatingLocalDataSource_Factory.create(SharedPreferencesManager_Factory.create(applicationProvider)));
    // App retirement needs the app Retrofit and the data store; the service is cached after its
    // first creation.
    this.provideAppRetirementServiceProvider = DoubleCheck.provider(AppRetirementModule_ProvideAppRetirementServiceFactory.create(appRetirementModuleParam, appRetrofitProvider, dataStoreServiceProvider));
    // The API service and store providers are scoped inline and kept in no field, so they are
    // reachable only through the vehicle alternative service. The API service takes the Retrofit
    // and the localization service, and the store takes the data store.
    this.providesVehicleAlternativeServiceProvider = DoubleCheck.provider(VehicleAlternativeModule_ProvidesVehicleAlternativeServiceFactory.create(vehicleAlternativeModuleParam,
        DoubleCheck.provider(VehicleAlternativeModule_ProvidesApiServiceFactory.create(vehicleAlternativeModuleParam, appRetrofitProvider, localizationServiceProvider)),
        DoubleCheck.provider(VehicleAlternativeModule_ProvidesStoreFactory.create(vehicleAlternativeModuleParam, dataStoreServiceProvider))));
    // Must follow the assignments of the Retrofit and localization service providers, since the
    // factory captures both references here.
    this.notificationHitRemoteDataSourceImplProvider = NotificationHitRemoteDataSourceImpl_Factory.create(appRetrofitProvider, localizationServiceProvider);
    // Raw cast so the scoped provider can be stored under the interface type; the remote source is
    // then created once for the hit service.
    this.providesHitRemoteDataProvider = DoubleCheck.provider((Provider) notificationHitRemoteDataSourceImplProvider);
    this.notificationHitLocalDataSourceImplProvider = NotificationHitLocalDataSourceImpl_Factory.create(dataStoreServiceProvider);
    this.providesHitLocalDataProvider = DoubleCheck.provider((Provider) notificationHitLocalDataSourceImplProvider);
    // Takes the scoped remote and local providers, not the unscoped impl factories, so every hit
    // service shares one remote source and one local source.
    this.notificationHitServiceImplProvider = NotificationHitServiceImpl_Factory.create(notificationUsecaseProvider, providesHitRemoteDataProvider, providesHitLocalDataProvider);
    // Example first call of notificationHitService(): DoubleCheck runs the impl factory, which
    // fetches the notification use case from the consumer, builds the remote source from the
    // Retrofit and localization service, and builds the local source from the data store. Later
    // calls return that cached service.
    this.providesNotificationHitServiceProvider = DoubleCheck.provider((Provider) notificationHitServiceImplProvider);
    // The repository is shared: dealerRatingRepository() and the dealer rating service below both
    // read this scoped provider.
    this.providesDealerRatingRepositoryProvider = DoubleCheck.provider(AutoScout24Module_ProvidesDealerRatingRepositoryFactory
        .create(autoScout24ModuleParam, appRetrofitProvider, dataStoreServiceProvider));
    // Assigned here rather than with the other delegating providers, but still before its first
    // readers on the next line and in the ad transformer factory. Moving it below them would pass
    // null.
    this.localizationUseCaseProvider = new ConsumerLocalizationUseCaseProvider(consumerComponentParam);
    // The service receives the scoped repository provider, so it uses the same repository instance
    // that dealerRatingRepository() returns.
    this.providesDealerRatingServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesDealerRatingServiceFactory
        .create(autoScout24ModuleParam, providesDealerRatingRepositoryProvider, notificationUsecaseProvider, localizationUseCaseProvider));
    this.providesVehicleViewedServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesVehicleViewedServiceFactory
        .create(autoScout24ModuleParam, dataStoreServiceProvider));
    // Delegating providers for the domain and the next service are needed only by the advertising
    // service factory a few lines down.
    this.domainProvider = new ConsumerDomainProvider(consumerComponentParam);
    this.kruxServiceProvider = new ConsumerKruxServiceProvider(consumerComponentParam);
    // Takes only the localization use case; it stays unscoped because its only reader is itself
    // scoped.
    this.nativeAdTransformerProvider = NativeAdTransformer_Factory.create(localizationUseCaseProvider);
    // No graph dependencies, only the module. It is scoped because the advertising service, the
    // cookie banner service and gdprConsentManagerService() must all see one consent manager.
    this.providesGdprConsentManagerServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesGdprConsentManagerServiceFactory
        .create(autoScout24ModuleParam));
    // Depends on seven providers; all of them must be assigned above this line, and all are
    // resolved only on this provider's first get().
    this.providesAatKitServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesAatKitServiceFactory
        .create(autoScout24ModuleParam, applicationProvider, domainProvider, masterDataUsecaseProvider, localizationUseCaseProvider, kruxServiceProvider, nativeAdTransformerProvider, providesGdprConsentManagerServiceProvider));
    this.providesInsertionApiServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesInsertionApiServiceFactory
        .create(autoScout24ModuleParam, appRetrofitProvider));
    // The legacy insertion service wraps the scoped API service, so legacyInsertionService() and
    // insertionApiService() share one API instance.
    this.providesLegacyInsertionServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesLegacyInsertionServiceFactory
        .create(autoScout24ModuleParam, providesInsertionApiServiceProvider));
    // The newer edit-listing service builds on the Application, data store and Retrofit directly,
    // not on the insertion API service above.
    this.providesInsertionServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesInsertionServiceFactory
        .create(autoScout24ModuleParam, applicationProvider, dataStoreServiceProvider, appRetrofitProvider));
    this.appStatsRepositoryProvider = DoubleCheck.provider(AutoScout24Module_AppStatsRepositoryFactory
        .create(autoScout24ModuleParam, dataStoreServiceProvider));
    // Cookie banner service combines the cached app stats repository, the localization service and
    // the shared consent manager.
    this.providesCookieBannerServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesCookieBannerServiceFactory
        .create(autoScout24ModuleParam, appStatsRepositoryProvider, localizationServiceProvider, providesGdprConsentManagerServiceProvider));
    // Remote config is produced once by the module and cached, and the config wrapper below holds
    // that same instance.
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(AutoScout24Module_ProvideFirebaseRemoteConfigFactory
        .create(autoScout24ModuleParam));
    this.provideFirebaseConfigImplProvider = DoubleCheck.provider(AutoScout24Module_ProvideFirebaseConfigImplFactory
        .create(autoScout24ModuleParam, provideFirebaseRemoteConfigProvider));
    // The app-events logger needs the Application, so it is built only when the Facebook service
    // is first requested.
    this.provideAppEventsLoggerProvider = DoubleCheck.provider(FacebookTrackingModule_ProvideAppEventsLoggerFactory
        .create(facebookTrackingModuleParam, applicationProvider));
    // The Facebook service receives the scoped logger provider, so repeated builds of it could not
    // make a second logger.
    this.provideFacebookServiceProvider = DoubleCheck.provider(FacebookTrackingModule_ProvideFacebookServiceFactory
        .create(facebookTrackingModuleParam, masterDataUsecaseProvider, provideAppEventsLoggerProvider));
  }

  /**
   * Forwarding accessor: each call asks the consumer component again, with no caching here. A null
   * result throws NullPointerException with this message, so a parent binding that yields null
   * fails at the first read.
   */
  @Override
  public ApiConfig apiConfig() {
    return Preconditions.checkNotNull(consumerComponent.apiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same consumer call that preferenceManagerProvider makes. Direct callers and the rating service
   * therefore see whatever the consumer returns at their own moment of request.
   */
  @Override
  public PreferencesManager preferenceManager() {
    return Preconditions.checkNotNull(consumerComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthenticationUseCase authenticationUseCase() {
    return Preconditions.checkNotNull(consumerComponent.authenticationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InitializeLocalizationUseCase initializeLocalizationUseCase() {
    return Preconditions.checkNotNull(consumerComponent.initializeLocalizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpdateTranslationUseCase updateTranslationUseCase() {
    return Preconditions.checkNotNull(consumerComponent.updateTranslationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns what the consumer gives now; services built through localizationUseCaseProvider
   * captured the value returned at their own first build.
   */
  @Override
  public LocalizationUseCase localizationUseCase() {
    return Preconditions.checkNotNull(consumerComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InitializeMasterDataUsecase initializeMasterDataUsecase() {
    return Preconditions.checkNotNull(consumerComponent.initializeMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserCountryUseCase exposeUserCountryUseCase() {
    return Preconditions.checkNotNull(consumerComponent.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpdateMasterDataUsecase updateMasterDataUsecase() {
    return Preconditions.checkNotNull(consumerComponent.updateMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataUsecase masterDataUsecase() {
    return Preconditions.checkNotNull(consumerComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MigrationUseCase coreMigrationUseCase() {
    return Preconditions.checkNotNull(consumerComponent.coreMigrationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataSettingsUseCase settingsUseCase() {
    return Preconditions.checkNotNull(consumerComponent.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Domain domain() {
    return Preconditions.checkNotNull(consumerComponent.domain(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Three accessors return Retrofit: this one, appRetrofit and trackingRetrofit. Each maps to a
   * different consumer method, so the type alone does not pick the instance.
   */
  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(consumerComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Authenticator apiAuthenticator() {
    return Preconditions.checkNotNull(consumerComponent.apiAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Interceptor apiInterceptor() {
    return Preconditions.checkNotNull(consumerComponent.apiInterceptor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Four dispatcher accessors share one return type and differ only in the consumer method each
   * forwards to; callers choose by accessor name.
   */
  @Override
  public CoroutineDispatcher ioDispatcher() {
    return Preconditions.checkNotNull(consumerComponent.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher defaultDispatcher() {
    return Preconditions.checkNotNull(consumerComponent.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher unconfinedDispatcher() {
    return Preconditions.checkNotNull(consumerComponent.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher mainDispatcher() {
    return Preconditions.checkNotNull(consumerComponent.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same source as applicationProvider, fetched again per call.
   */
  @Override
  public Application application() {
    return Preconditions.checkNotNull(consumerComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationUseCase notificationUsecase() {
    return Preconditions.checkNotNull(consumerComponent.notificationUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActiveDeviceUseCase activeDeviceUseCase() {
    return Preconditions.checkNotNull(consumerComponent.activeDeviceUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SetupNotificationUseCase setupNotificationUseCase() {
    return Preconditions.checkNotNull(consumerComponent.setupNotificationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppConfig appConfig() {
    return Preconditions.checkNotNull(consumerComponent.appConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IApplicationService applicationService() {
    return Preconditions.checkNotNull(consumerComponent.applicationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILocalizationService localizationService() {
    return Preconditions.checkNotNull(consumerComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Also used by injectNotificationActionBroadcastReceiver, which fetches it afresh for each
   * injected receiver.
   */
  @Override
  public IVehicleFavoriteService favoriteService() {
    return Preconditions.checkNotNull(consumerComponent.favoriteService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserStore userStore() {
    return Preconditions.checkNotNull(consumerComponent.userStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserTagStore emailTokenStore() {
    return Preconditions.checkNotNull(consumerComponent.emailTokenStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserService userService() {
    return Preconditions.checkNotNull(consumerComponent.userService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRepository userRepository() {
    return Preconditions.checkNotNull(consumerComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The consumer's data store, which many services below use. The store accessors at the end pass
   * a freshly fetched reference to the module on every call.
   */
  @Override
  public IDataStoreService dataStoreService() {
    return Preconditions.checkNotNull(consumerComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit appRetrofit() {
    return Preconditions.checkNotNull(consumerComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A direct lookup each call, while screen and notification bar tracking captured the service at
   * their own first build.
   */
  @Override
  public IGtmService googleTagManagerService() {
    return Preconditions.checkNotNull(consumerComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KruxService kruxService() {
    return Preconditions.checkNotNull(consumerComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INativeTrackingService nativeTrackingService() {
    return Preconditions.checkNotNull(consumerComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchService branchService() {
    return Preconditions.checkNotNull(consumerComponent.branchService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit trackingRetrofit() {
    return Preconditions.checkNotNull(consumerComponent.trackingRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(consumerComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Search-job accessors: each is a pure pass-through to the consumer component with the same null
   * check.
   */
  @Override
  public SearchJobRepository searchJobRepository() {
    return Preconditions.checkNotNull(consumerComponent.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AddSearchJobUseCase addSearchJobUseCase() {
    return Preconditions.checkNotNull(consumerComponent.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeleteSearchJobUseCase deleteSearchJobUseCase() {
    return Preconditions.checkNotNull(consumerComponent.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExtendSearchJobUseCase extendSearchJobUseCase() {
    return Preconditions.checkNotNull(consumerComponent.extendSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CountSearchJobUseCase countSearchJobUseCase() {
    return Preconditions.checkNotNull(consumerComponent.countSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetSearchJobUseCase getSearchJobUseCase() {
    return Preconditions.checkNotNull(consumerComponent.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Visited-vehicle and price-drop accessors are pass-throughs too; no object in this class
   * depends on them.
   */
  @Override
  public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
    return Preconditions.checkNotNull(consumerComponent.filterVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
    return Preconditions.checkNotNull(consumerComponent.filterPriceDroppedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
    return Preconditions.checkNotNull(consumerComponent.markVehicleAsVisitedUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
    return Preconditions.checkNotNull(consumerComponent.getVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
    return Preconditions.checkNotNull(consumerComponent.getVisitedVehiclesWithPriceReductionUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
    return Preconditions.checkNotNull(consumerComponent.removeExpiredVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
    return Preconditions.checkNotNull(consumerComponent.getVisitedVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
    return Preconditions.checkNotNull(consumerComponent.getVisitedVehicleDetailUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
    return Preconditions.checkNotNull(consumerComponent.getLightVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
    return Preconditions.checkNotNull(consumerComponent.getLightPriceDroppedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
    return Preconditions.checkNotNull(consumerComponent.syncVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PriceReductionService priceReductionService() {
    return Preconditions.checkNotNull(consumerComponent.priceReductionService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Fills the receiver's app rating field using the scoped provider, so every receiver gets the
   * same rating service.
   */
  @Override
  public void inject(UpgradeReceiver upgradeReceiver) {
    injectUpgradeReceiver(upgradeReceiver);
  }

  /**
   * Injects two fields: the favorite service from the consumer and the shared notification bar
   * tracking service.
   */
  @Override
  public void inject(NotificationActionBroadcastReceiver notificationActionBroadcastReceiver) {
    injectNotificationActionBroadcastReceiver(notificationActionBroadcastReceiver);
  }

  /**
   * Cached accessor: the first call builds the service through the master data module, and later
   * calls return it.
   */
  @Override
  public IMasterDataService masterDataService() {
    return providesMasterDataServiceProvider.get();
  }

  @Override
  public ITrackingService screenTrackingService() {
    return providesScreenTrackingServiceProvider.get();
  }

  @Override
  public IImageLoader imageLoader() {
    return providesImageLoaderProvider.get();
  }

  @Override
  public ch.welnezo.shared.services.ImageLoader newImageLoader() {
    return providesNewImageLoaderProvider.get();
  }

  @Override
  public ShowIDListener showIDListener() {
    return providesShowIDProvider.get();
  }

  /**
   * Returns the scoped notification bar tracking service despite the method's name; it is the same
   * instance injected into notification action receivers.
   */
  @Override
  public INotificationBarTrackingService pushSearchJobService() {
    return provideNotificationBarTrackingServiceProvider.get();
  }

  @Override
  public IDealerPageStore dealerPageStore() {
    return providesDealerPageStoreProvider.get();
  }

  /**
   * First call builds the whole hit chain traced in initialize; afterwards it returns the cached
   * service.
   */
  @Override
  public NotificationHitService notificationHitService() {
    return providesNotificationHitServiceProvider.get();
  }

  @Override
  public AppRatingService appRatingService() {
    return providesAppRatingServiceProvider.get();
  }

  @Override
  public DealerRatingService dealerRatingService() {
    return providesDealerRatingServiceProvider.get();
  }

  /**
   * Same instance the dealer rating service was built with, since both read the scoped repository
   * provider.
   */
  @Override
  public DealerRatingRepository dealerRatingRepository() {
    return providesDealerRatingRepositoryProvider.get();
  }

  @Override
  public IViewedVehicleService viewedVehicleService() {
    return providesVehicleViewedServiceProvider.get();
  }

  /**
   * The first call resolves all seven dependencies listed in initialize; that includes fetching
   * the domain, master data use case and localization use case from the consumer.
   */
  @Override
  public AatKitService aatKitService() {
    return providesAatKitServiceProvider.get();
  }

  /**
   * Not cached: every call runs the module's provides method again with a newly fetched tag
   * manager service. Whether the result is a new object depends on that module method.
   */
  @Override
  public IAppTrackingService appTrackingService() {
    return AutoScout24Module_ProvidesAppTrackingServiceFactory.providesAppTrackingService(autoScout24Module, Preconditions.checkNotNull(consumerComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unscoped like the three accessors below: each call goes to the module with the current data
   * store, and nothing here stores the result.
   */
  @Override
  public LastSearchLocalDataSource vehicleLastSearchStore() {
    return AutoScout24Module_ProvidesVehicleLastSearchStoreFactory.providesVehicleLastSearchStore(autoScout24Module, Preconditions.checkNotNull(consumerComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public ISearchConfigurationStore searchConfigurationStore() {
    return AutoScout24Module_ProvidesSearchConfigurationStoreFactory.providesSearchConfigurationStore(autoScout24Module, Preconditions.checkNotNull(consumerComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public IDealerLastSearchStore dealerLastSearchStore() {
    return AutoScout24Module_ProvidesDealerLastSearchStoreFactory.providesDealerLastSearchStore(autoScout24Module, Preconditions.checkNotNull(consumerComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public IDealerSearchStore dealerSearchStore() {
    return AutoScout24Module_ProvidesDealerSearchStoreFactory.providesDealerSearchStore(autoScout24Module, Preconditions.checkNotNull(consumerComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The legacy service and insertionApiService() share the scoped API service, so both talk
   * through one instance.
   */
  @Override
  public IInsertionService legacyInsertionService() {
    return providesLegacyInsertionServiceProvider.get();
  }

  @Override
  public IInsertionApiService insertionApiService() {
    return providesInsertionApiServiceProvider.get();
  }

  @Override
  public EditListingService insertionService() {
    return providesInsertionServiceProvider.get();
  }

  /**
   * Returns the cookie banner service, which shares its consent manager with
   * gdprConsentManagerService() below.
   */
  @Override
  public GdprCookieBannerService gdprService() {
    return providesCookieBannerServiceProvider.get();
  }

  @Override
  public GdprConsentManagerService gdprConsentManagerService() {
    return providesGdprConsentManagerServiceProvider.get();
  }

  /**
   * Cached wrapper over the cached remote config instance.
   */
  @Override
  public FirebaseConfig exposeFirebaseConfig() {
    return provideFirebaseConfigImplProvider.get();
  }

  @Override
  public FacebookService facebookService() {
    return provideFacebookServiceProvider.get();
  }

  /**
   * The only use of the billing component; each call forwards to its reactive DataTrans exposure
   * and applies the same null check.
   */
  @Override
  public DataTransService dataTrans() {
    return Preconditions.checkNotNull(billingComponent.exposeDataTransReactive(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Unscoped: each call rebuilds the repository, its local data source and the shared-preferences
   * manager it wraps, as traced at its assignment in initialize.
   */
  @Override
  public AppRatingRepository appRatingRepository() {
    return provideAppRatingRepositoryProvider.get();
  }

  @Override
  public IAppRetirementService appRetirementService() {
    return provideAppRetirementServiceProvider.get();
  }

  /**
   * First call also creates the inline-scoped API service and store; they cannot be obtained any
   * other way.
   */
  @Override
  public IVehicleAlternativeService vehicleAlternativeService() {
    return providesVehicleAlternativeServiceProvider.get();
  }

  /**
   * Returns the same instance it was given, after setting its field.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    UpgradeReceiver_MembersInjector.injectAppRatingService(instance, providesAppRatingServiceProvider.get());
    return instance;
  }

  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
      NotificationActionBroadcastReceiver instance) {
    // The favorite service is fetched from the consumer for each receiver, and a null there throws
    // before the tracking field is set.
    NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNull(consumerComponent.favoriteService(), "Cannot return null from a non-@Nullable component method"));
    // The scoped tracking service, shared with pushSearchJobService().
    NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, provideNotificationBarTrackingServiceProvider.get());
    return instance;
  }

  /**
   * Collects modules and parent components; setting one twice keeps the last value.
   */
  public static final class Builder {
    private AutoScout24Module autoScout24Module;

    private MasterDataModule masterDataModule;

    private FacebookTrackingModule facebookTrackingModule;

    private AppRetirementModule appRetirementModule;

    private VehicleAlternativeModule vehicleAlternativeModule;

    private ConsumerComponent consumerComponent;

    private BillingComponent billingComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException, so null cannot be used to
     * request the default module; leave the setter uncalled instead.
     */
    public Builder autoScout24Module(AutoScout24Module autoScout24ModuleParam) {
      this.autoScout24Module = Preconditions.checkNotNull(autoScout24ModuleParam);
      return this;
    }

    public Builder masterDataModule(MasterDataModule masterDataModuleParam) {
      this.masterDataModule = Preconditions.checkNotNull(masterDataModuleParam);
      return this;
    }

    public Builder facebookTrackingModule(FacebookTrackingModule facebookTrackingModuleParam) {
      this.facebookTrackingModule = Preconditions.checkNotNull(facebookTrackingModuleParam);
      return this;
    }

    public Builder appRetirementModule(AppRetirementModule appRetirementModuleParam) {
      this.appRetirementModule = Preconditions.checkNotNull(appRetirementModuleParam);
      return this;
    }

    public Builder vehicleAlternativeModule(VehicleAlternativeModule vehicleAlternativeModuleParam) {
      this.vehicleAlternativeModule = Preconditions.checkNotNull(vehicleAlternativeModuleParam);
      return this;
    }

    /**
     * Required: build() throws if this is never called.
     */
    public Builder consumerComponent(ConsumerComponent consumerComponentParam) {
      this.consumerComponent = Preconditions.checkNotNull(consumerComponentParam);
      return this;
    }

    /**
     * Required like the consumer component; only dataTrans() uses it.
     */
    public Builder billingComponent(BillingComponent billingComponent) {
      this.billingComponent = Preconditions.checkNotNull(billingComponent);
      return this;
    }

    /**
     * Each build() passes the builder's current values into a new component. Calling it twice
     * gives two graphs with separate cached singletons but the same module objects.
     */
    public AutoScout24Component build() {
      // Modules are optional: an unset module becomes a new instance made with its no-argument
      // constructor.
      if (autoScout24Module == null) {
        this.autoScout24Module = new AutoScout24Module();
      }
      if (masterDataModule == null) {
        this.masterDataModule = new MasterDataModule();
      }
      if (facebookTrackingModule == null) {
        this.facebookTrackingModule = new FacebookTrackingModule();
      }
      if (appRetirementModule == null) {
        this.appRetirementModule = new AppRetirementModule();
      }
      if (vehicleAlternativeModule == null) {
        this.vehicleAlternativeModule = new VehicleAlternativeModule();
      }
      // Parent components have no default: a missing one throws IllegalStateException here, before
      // any provider is wired.
      Preconditions.checkBuilderRequirement(consumerComponent, ConsumerComponent.class);
      Preconditions.checkBuilderRequirement(billingComponent, BillingComponent.class);
      return new DaggerAutoScout24Component(autoScout24Module, masterDataModule, facebookTrackingModule, appRetirementModule, vehicleAlternativeModule, consumerComponent, billingComponent);
    }
  }

  /**
   * Delegating provider: each get() asks the consumer component again and null-checks the result.
   * Caching only happens when a DoubleCheck provider above wraps a factory that uses it.
   */
  private static class ConsumerPreferenceManagerProvider implements Provider<PreferencesManager> {
    private final ConsumerComponent consumerComponent;

    ConsumerPreferenceManagerProvider(ConsumerComponent consumerComponent) {
      this.consumerComponent = consumerComponent;
    }

    @Override
    public PreferencesManager get() {
      return Preconditions.checkNotNull(consumerComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegating pattern for the tag manager service; screen tracking and notification bar
   * tracking both read through this one object.
   */
  private static class ConsumerGoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final ConsumerComponent consumerComponent;

    ConsumerGoogleTagManagerServiceProvider(ConsumerComponent consumerComponent) {
      this.consumerComponent = consumerComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(consumerComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the consumer's master data use case on each get().
   */
  private static class ConsumerMasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
    private final ConsumerComponent consumerComponent;

    ConsumerMasterDataUsecaseProvider(ConsumerComponent consumerComponent) {
      this.consumerComponent = consumerComponent;
    }

    @Override
    public MasterDataUsecase get() {
      return Preconditions.checkNotNull(consumerComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the consumer's Application; factories call it lazily, so an error surfaces on the
   * first service that needs it.
   */
  private static class ConsumerApplicationProvider implements Provider<Application> {
    private final ConsumerComponent consumerComponent;

    ConsumerApplicationProvider(ConsumerComponent consumerComponent) {
      this.consumerComponent = consumerComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(consumerComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the consumer's data store; this is the widest-shared dependency in initialize.
   */
  private static class ConsumerDataStoreServiceProvider implements Provider<IDataStoreService> {
    private final ConsumerComponent consumerComponent;

    ConsumerDataStoreServiceProvider(ConsumerComponent consumerComponent) {
      this.consumerComponent = consumerComponent;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(consumerComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the consumer's notification use case, read by the hit service and dealer rating
   * service factories.
   */
  private static class ConsumerNotificationUsecaseProvider implements Provider<NotificationUseCase> {
    private final ConsumerComponent consumerComponent;

    ConsumerNotificationUsecaseProvider(ConsumerComponent consumerComponent) {
      this.consumerComponent = consumerComponent;
    }

    @Override
    public NotificationUseCase get() {
      return Preconditions.checkNotNull(consumerComponent.notificationUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the consumer's appRetrofit(), not retrofit() or trackingRetrofit(), so every
   * remote API built here uses that instance.
   */
  private static class ConsumerAppRetrofitProvider implements Provider<Retrofit> {
    private final ConsumerComponent consumerComponent;

    ConsumerAppRetrofitProvider(ConsumerComponent consumerComponent) {
      this.consumerComponent = consumerComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(consumerComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the consumer's localization service, used by the remote sources, vehicle
   * alternatives and the cookie banner.
   */
  private static class ConsumerLocalizationServiceProvider implements Provider<ILocalizationService> {
    private final ConsumerComponent consumerComponent;

    ConsumerLocalizationServiceProvider(ConsumerComponent consumerComponent) {
      this.consumerComponent = consumerComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(consumerComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the consumer's localization use case; its field must be assigned before the
   * dealer rating and ad transformer factories that capture it.
   */
  private static class ConsumerLocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
    private final ConsumerComponent consumerComponent;

    ConsumerLocalizationUseCaseProvider(ConsumerComponent consumerComponent) {
      this.consumerComponent = consumerComponent;
    }

    @Override
    public LocalizationUseCase get() {
      return Preconditions.checkNotNull(consumerComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the consumer's domain; only the advertising service factory reads it.
   */
  private static class ConsumerDomainProvider implements Provider<Domain> {
    private final ConsumerComponent consumerComponent;

    ConsumerDomainProvider(ConsumerComponent consumerComponent) {
      this.consumerComponent = consumerComponent;
    }

    @Override
    public Domain get() {
      return Preconditions.checkNotNull(consumerComponent.domain(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates the last consumer-provided service used by the advertising service factory, with the
   * same per-call null check.
   */
  private static class ConsumerKruxServiceProvider implements Provider<KruxService> {
    private final ConsumerComponent consumerComponent;

    ConsumerKruxServiceProvider(ConsumerComponent consumerComponent) {
      this.consumerComponent = consumerComponent;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(consumerComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
