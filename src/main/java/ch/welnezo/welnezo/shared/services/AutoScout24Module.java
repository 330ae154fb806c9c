/*
 * Wires the app's own services from bindings that this module does not declare itself, such as
 * Retrofit, IGtmService and the localization and master-data use cases. Most services are built by
 * hand: a repository gets fresh local and remote data sources, then a service wraps that
 * repository. One scoped IDataStoreService backs every store, and one AppStatsRepository serves
 * both the cookie banner and the COVID-19 hash. One GdprConsentManagerService is handed to both
 * the ad service and the cookie banner service. Unscoped providers run again on every injection.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.welnezo.BuildConfig;
import ch.welnezo.welnezo.data.apprating.AppRatingLocalDataSource;
import ch.welnezo.welnezo.data.apprating.AppRatingRepositoryImpl;
import ch.welnezo.welnezo.data.dealerratings.DealerRatingRepositoryImpl;
import ch.welnezo.welnezo.data.dealerratings.local.DealerRatingLocalDataSourceImpl;
import ch.welnezo.welnezo.data.dealerratings.remote.DealerRatingRemoteDataSourceImpl;
import ch.welnezo.welnezo.data.editlisting.EditListingRepositoryImpl;
import ch.welnezo.welnezo.data.editlisting.local.EditListingLocalDataSourceImpl;
import ch.welnezo.welnezo.data.editlisting.remote.EditListingRemoteDataSourceImpl;
import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.datamigrate.services.DataMigrateApiService;
import ch.welnezo.welnezo.datamigrate.services.IDataMigrateApiService;
import ch.welnezo.welnezo.dealerpage.services.DealerPageStore;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.DealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.covid19.Covid19Repository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingServiceImpl;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingServiceImpl;
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerServiceImpl;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.insertion.domain.InsertionApiService;
import ch.welnezo.welnezo.insertion.domain.InsertionService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationResourceService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.ViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.ViewedVehicleStore;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
import ch.welnezo.welnezo.vehiclesearch.services.SearchConfigurationStore;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.firebase.FirebaseConfigImpl;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.AppRatingServiceImpl;
import ch.welnezo.shared.services.ImageLoaderImpl;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.advertising.AatKitServiceImpl;
import ch.welnezo.thirdparty.advertising.nativead.NativeAdTransformer;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerServiceImpl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.microsoft.windowsazure.messaging.NotificationHub;

import java.io.IOException;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The app's own services, built over what ConsumerComponent exports. Scoped bindings live as long
 * as the AutoScout24Component.
 */
@Module
public class AutoScout24Module {

    /**
     * Number of recent search query strings kept.
     */
    private static final int SEARCH_CONFIGURATION_CAPACITY = 10;

    /**
     * Key of the last shown COVID-19 message hash among the app stats.
     */
    private static final String KEY_COVID19_MESSAGE_HASH = "covid19_messageHash";

    @Provides
    @ApplicationScope
    public AppRatingService providesAppRatingService(AppRatingServiceImpl appRatingService) {
        return appRatingService;
    }

    @Provides
    @ApplicationScope
    public ITrackingService providesScreenTrackingService(Application application, IGtmService gtmService) {
        return new BaseTrackingService(application, gtmService);
    }

    @Provides
    @ApplicationScope
    public IImageLoader providesImageLoader(Application application) {
        // Resolves to this package's ImageLoader, not to the ch.welnezo.shared.services one
        // provided next. The two are separate types and separate instances.
        return new ImageLoader(application);
    }

    @Provides
    @ApplicationScope
    public ch.welnezo.shared.services.ImageLoader providesNewImageLoader() {
        return new ImageLoaderImpl();
    }

    /**
     * Vehicle ids are not overlaid in this build.
     */
    @Provides
    @ApplicationScope
    public ShowIDListener providesShowID() {
        return () -> false;
    }

    @Provides
    @ApplicationScope
    public IDealerPageStore providesDealerPageStore(IDataStoreService dataStoreService) {
        return new DealerPageStore(dataStoreService);
    }

    @Provides
    @ApplicationScope
    public DealerRatingRepository providesDealerRatingRepository(Retrofit retrofit, IDataStoreService dataStoreService) {
        // The local and remote sources are created here and reachable only through the repository.
        // The repository is scoped, so the rating service and direct callers share it.
        return new DealerRatingRepositoryImpl(new DealerRatingLocalDataSourceImpl(dataStoreService),
                new DealerRatingRemoteDataSourceImpl(retrofit));
    }

    @Provides
    @ApplicationScope
    public DealerRatingService providesDealerRatingService(DealerRatingRepository repository,
                                                           NotificationUseCase notificationUseCase,
                                                           LocalizationUseCase localizationUseCase) {
        return new DealerRatingServiceImpl(repository, notificationUseCase, localizationUseCase);
    }

    @Provides
    @ApplicationScope
    public IViewedVehicleService providesVehicleViewedService(IDataStoreService storeService) {
        // The store is created inside and reachable only through the service; its data lives in
        // the shared IDataStoreService.
        return new ViewedVehicleService(new ViewedVehicleStore(storeService));
    }

    @Provides
    @ApplicationScope
    public GdprConsentManagerService providesGdprConsentManagerService() {
        return new GdprConsentManagerServiceImpl();
    }

    @Provides
    @ApplicationScope
    public AatKitService providesAatKitService(Application application,
                                               Domain domain,
                                               MasterDataUsecase masterDataUsecase,
                                               LocalizationUseCase localizationUseCase,
                                               KruxService kruxService,
                                               NativeAdTransformer nativeAdTransformer,
                                               GdprConsentManagerService gdprConsentManagerService) {
        // Passes the seven collaborators through unchanged, in this order. The order must match
        // the AatKitServiceImpl constructor and also the factory that calls this method.
        return new AatKitServiceImpl(application, domain, masterDataUsecase, localizationUseCase,
                kruxService, nativeAdTransformer, gdprConsentManagerService);
    }

    @Provides
    @ApplicationScope
    public IInsertionApiService providesInsertionApiService(Retrofit retrofit) {
        return new InsertionApiService(retrofit);
    }

    @Provides
    @ApplicationScope
    public IInsertionService providesLegacyInsertionService(IInsertionApiService insertionApiService) {
        // Takes the scoped IInsertionApiService, so the legacy service and direct API callers
        // share one client over Retrofit.
        return new InsertionService(insertionApiService);
    }

    @Provides
    @ApplicationScope
    public EditListingService providesInsertionService(Application application,
                                                       IDataStoreService dataStoreService,
                                                       Retrofit retrofit) {
        // Repository, local source and remote source are built afresh here; the scope means the
        // chain is built once per component.
        return new EditListingServiceImpl(new EditListingRepositoryImpl(application,
                new EditListingLocalDataSourceImpl(dataStoreService),
                new EditListingRemoteDataSourceImpl(retrofit)));
    }

    @Provides
    @ApplicationScope
    public AppStatsRepository appStatsRepository(IDataStoreService dataStoreService) {
        return new AppStatsRepository(dataStoreService);
    }

    @Provides
    @ApplicationScope
    public GdprCookieBannerService providesCookieBannerService(AppStatsRepository repository,
                                                               ILocalizationService localizationService,
                                                               GdprConsentManagerService gdprConsentManagerService) {
        return new GdprCookieBannerServiceImpl(repository, localizationService, gdprConsentManagerService);
    }

    @Provides
    @ApplicationScope
    public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
        // getInstance() returns the default FirebaseRemoteConfig, which is already process-wide;
        // the scope only caches the lookup.
        return FirebaseRemoteConfig.getInstance();
    }

    @Provides
    @ApplicationScope
    public FirebaseConfig provideFirebaseConfigImpl(FirebaseRemoteConfig remoteConfig) {
        return new FirebaseConfigImpl(remoteConfig);
    }

    /**
     * The providers from here down carry no scope. Each injection runs the method again and gets a
     * new object, so anything that must persist has to live in IDataStoreService.
     */
    @Provides
    public IAppTrackingService providesAppTrackingService(IGtmService gtmService) {
        return new AppTrackingService(gtmService);
    }

    @Provides
    public LastSearchLocalDataSource providesVehicleLastSearchStore(IDataStoreService storeService) {
        return new LastSearchLocalDataSource(storeService);
    }

    @Provides
    public ISearchConfigurationStore providesSearchConfigurationStore(IDataStoreService storeService) {
        return new SearchConfigurationStore(storeService, SEARCH_CONFIGURATION_CAPACITY);
    }

    @Provides
    public IDealerLastSearchStore providesDealerLastSearchStore(IDataStoreService storeService) {
        return new DealerLastSearchStore(storeService);
    }

    @Provides
    public IDealerSearchStore providesDealerSearchStore(IDataStoreService storeService) {
        return new DealerSearchStore(storeService);
    }

    @Provides
    public AppRatingRepository provideAppRatingRepository(AppRatingLocalDataSource appRatingStore) {
        return new AppRatingRepositoryImpl(appRatingStore);
    }

    /**
     * The hash is kept among the app stats.
     */
    @Provides
    public Covid19Repository provideCovid19Repository(AppStatsRepository repository) {
        // Anonymous implementation over the app stats config strings; the hash is kept as decimal
        // text under KEY_COVID19_MESSAGE_HASH.
        return new Covid19Repository() {
            @Override
            public int getLastCovid19MessageMessageHash() throws IOException {
                String value = repository.getConfig(KEY_COVID19_MESSAGE_HASH);
                try {
                    // An absent value reads as 0, and "42" reads as 42.
                    return value != null ? Integer.parseInt(value) : 0;
                } catch (NumberFormatException e) {
                    // Text that is not a valid int, such as "abc" or "3000000000" (out of int
                    // range), becomes an IOException, the only checked failure the method
                    // declares.
                    throw new IOException(e);
                }
            }

            @Override
            public void storeCovid19MessageHash(int hashValue) {
                // Stored as decimal text, so -17 becomes "-17", which the reader above parses back
                // unchanged.
                repository.setConfig(KEY_COVID19_MESSAGE_HASH, String.valueOf(hashValue));
            }
        };
    }

    @Provides
    @ApplicationScope
    public NotificationHub provideNotificationHub(IPushNotificationResourceService pushNotificationResourceService,
                                                  Application context) {
        // Hub name and connection string are read once, when the scoped hub is first built. Later
        // changes to those values do not reach it.
        return new NotificationHub(pushNotificationResourceService.getAzureNotificationHubName(),
                pushNotificationResourceService.getAzureConnectionString(), context);
    }

    @Provides
    @ApplicationScope
    public AppConfig providesAppConfig() {
        // The base URL is always the production API plus BuildConfig.API_VERSION; no branch
        // selects another host for any build type.
        return new AppConfig.Builder()
                .baseUrl(ApiUtil.getProductionApi(), BuildConfig.API_VERSION)
                .create();
    }

    @Provides
    @ApplicationScope
    public IDataMigrateApiService providesDataMigrateApiService(Retrofit retrofit, ILocalizationService localizationService) {
        return new DataMigrateApiService(retrofit, localizationService);
    }

    @Provides
    @ApplicationScope
    public IDataStoreService providesDataStoreService(Application application) {
        // Scoped, so every store and repository in this module writes through one
        // PaperDataStoreService instance.
        return new PaperDataStoreService();
    }
}
