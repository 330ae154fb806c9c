/*
 * Builds the dealer-search dependency graph on top of a parent AutoScout24Component. Most methods
 * hand back the parent's objects after a non-null check, while the dealer master-data service,
 * dealer-search API service and dealer-search service are created here through
 * DealerSearchMainModule factories and cached once per component instance. Instances come only
 * from Builder, which requires the parent and falls back to a default module; the constructor then
 * wires providers in initialize, where order matters because later factories take earlier
 * providers. Nothing is resolved at build time: parent objects are fetched on each call, and the
 * cached dealer services are built on first request. Two inject methods fill fields of broadcast
 * receivers from the parent.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver_MembersInjector;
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
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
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
 * Implements DealerSearchMainComponent. It owns no state beyond the parent reference and eight
 * provider fields, all set once during construction and never reassigned afterwards.
 */
public final class DaggerDealerSearchMainComponent implements DealerSearchMainComponent {
  /**
   * Parent component that every delegating method reads from. It is the same object passed to
   * initialize, so the providers and the direct methods see one parent.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * The five parent-backed provider fields below are not cached here. Each get() asks the parent
   * again, so whether callers share one instance depends on the parent.
   */
  private Provider<Application> applicationProvider;

  private Provider<Retrofit> appRetrofitProvider;

  private Provider<IDataStoreService> dataStoreServiceProvider;

  /**
   * Wrapped in DoubleCheck, so the module's factory runs at most once per component and later
   * get() calls return that first instance, also under concurrent first access.
   */
  private Provider<IDealerMasterDataService> providesMasterDataServiceProvider;

  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  /**
   * Internal binding with no public accessor in this class; it exists only to feed
   * providesSearchServiceProvider.
   */
  private Provider<IDealerSearchApiService> providesApiServiceProvider;

  /**
   * The same IDealerSearchStore the parent exposes through dealerSearchStore(), fed into the
   * search service factory.
   */
  private Provider<IDealerSearchStore> dealerSearchStoreProvider;

  /**
   * Cached like the master-data provider. The search service it yields holds the very master-data
   * and API service instances cached by the other two DoubleCheck providers, not fresh copies.
   */
  private Provider<IDealerSearchService> providesSearchServiceProvider;

  /**
   * Private so that Builder is the only way in; Builder guarantees both arguments are non-null
   * before reaching here.
   */
  private DaggerDealerSearchMainComponent(DealerSearchMainModule dealerSearchMainModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    // The field is assigned before initialize runs, though initialize itself uses only its
    // parameter. Direct delegating methods and providers therefore read the same parent either
    // way.
    initialize(dealerSearchMainModuleParam, autoScout24ComponentParam);
  }

  public static DaggerDealerSearchMainComponent.Builder builder() {
    return new DaggerDealerSearchMainComponent.Builder();
  }

  /**
   * Creates providers only; no factory is asked for a value here, so a null coming from the parent
   * shows up later, at the first get(), not at build().
   */
  private void initialize(final DealerSearchMainModule dealerSearchMainModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
    // The master-data service is built from application, appRetrofit (not retrofit) and the
    // data-store service, all taken from the parent when the first get() runs.
    this.providesMasterDataServiceProvider = DoubleCheck.provider(DealerSearchMainModule_ProvidesMasterDataServiceFactory.create(dealerSearchMainModuleParam, applicationProvider, appRetrofitProvider, dataStoreServiceProvider));
    this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
    this.providesApiServiceProvider = DoubleCheck.provider(DealerSearchMainModule_ProvidesApiServiceFactory.create(dealerSearchMainModuleParam, appRetrofitProvider));
    this.dealerSearchStoreProvider = new DealerSearchStoreProvider(autoScout24ComponentParam);
    // Must stay last: it takes four providers built above. Example: the first
    // dealerSearchService() call runs this factory, which pulls the master-data service
    // (triggering its own factory once), the parent's use case, the API service and the store; a
    // second call returns the same cached object with no factory run.
    this.providesSearchServiceProvider = DoubleCheck.provider(DealerSearchMainModule_ProvidesSearchServiceFactory.create(dealerSearchMainModuleParam, providesMasterDataServiceProvider, masterDataUsecaseProvider, providesApiServiceProvider, dealerSearchStoreProvider));
  }

  @Override
  public ApiConfig apiConfig() {
    // Same pattern as nearly every accessor below: ask the parent each time and throw
    // NullPointerException with this message if it returns null. Nothing is stored on the
    // component.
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
    // Returns the parent's MasterDataUsecase directly; the search service receives the same kind
    // of object through masterDataUsecaseProvider, fetched when that service is first built.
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

  /**
   * Distinct from appRetrofit() below; both have the type Retrofit, and the dealer services here
   * are wired only with the appRetrofit one.
   */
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

  /**
   * The four dispatcher methods share the type CoroutineDispatcher; each forwards to the parent
   * method of the same name, so callers pick a dispatcher by method, not by type.
   */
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

  @Override
  public IUserStore userStore() {
    return Preconditions.checkNotNull(autoScout24Component.userStore(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Method name and return type differ; it still forwards to the parent's emailTokenStore() and
   * returns an IUserTagStore.
   */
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
    // The Retrofit that AppRetrofitProvider also returns, so it is the one behind the dealer
    // master-data and dealer API services.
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

  /**
   * Returns GetPriceDroppedVehiclesUseCase; it forwards to the parent method of the same name.
   */
  @Override
  public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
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
  public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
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

  /**
   * Fills the receiver's fields in place; the instance returned by the helper is dropped here.
   */
  @Override
  public void inject(UpgradeReceiver upgradeReceiver) {
    injectUpgradeReceiver(upgradeReceiver);
  }

  /**
   * Member injection for this receiver; see the helper below for which parent objects land in
   * which fields.
   */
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

  /**
   * Returns an INotificationBarTrackingService; this same parent method supplies the tracking
   * field of NotificationActionBroadcastReceiver during injection.
   */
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

  /**
   * The same parent call backs DealerSearchStoreProvider, so this store and the one inside the
   * search service both come from the parent's dealerSearchStore().
   */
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

  /**
   * The return type is EditListingService despite the method name; it forwards to the parent's
   * insertionService().
   */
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
  public FacebookService facebookService() {
    return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataTransService dataTrans() {
    return Preconditions.checkNotNull(autoScout24Component.dataTrans(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRatingRepository appRatingRepository() {
    return Preconditions.checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppRetirementService appRetirementService() {
    return Preconditions.checkNotNull(autoScout24Component.appRetirementService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleAlternativeService vehicleAlternativeService() {
    return Preconditions.checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * One of only two accessors served from this component's own cache instead of the parent.
   */
  @Override
  public IDealerMasterDataService dealerMasterDataService() {
    // The first call builds the service from the parent's application, app Retrofit and data-store
    // service; later calls, and the search service, share that instance.
    return providesMasterDataServiceProvider.get();
  }

  @Override
  public IDealerSearchService dealerSearchService() {
    // The first call builds the whole dealer-search chain (see initialize); if any parent method
    // returns null at that moment, this call throws NullPointerException.
    return providesSearchServiceProvider.get();
  }

  /**
   * Sets one field, the parent's AppRatingService, on the receiver and returns the same instance
   * for chaining.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    // The null check runs before the field is set, so a null from the parent throws and leaves the
    // field untouched.
    UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets two fields in order: favorites service first, then tracking service. If the second parent
   * call returns null, the first field is already set when the NullPointerException is thrown.
   */
  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
      NotificationActionBroadcastReceiver instance) {
    NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method"));
    // The tracking field receives the object from the parent's pushSearchJobService(), the
    // INotificationBarTrackingService.
    NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the module and the parent before construction. Setters can be called in any order and
   * repeated; the last value wins.
   */
  public static final class Builder {
    /**
     * Optional. Left null until build(), which then supplies a default module.
     */
    private DealerSearchMainModule dealerSearchMainModuleParam;

    /**
     * Required. build() fails if this is still null.
     */
    private AutoScout24Component autoScout24ComponentParam;

    /**
     * Private; obtain a Builder through DaggerDealerSearchMainComponent.builder().
     */
    private Builder() {
    }

    public DaggerDealerSearchMainComponent.Builder dealerSearchMainModule(
        final DealerSearchMainModule dealerSearchMainModuleParam) {
      // Rejects null immediately with NullPointerException, so leaving the module unset is the
      // only way to get the default.
      this.dealerSearchMainModuleParam = Preconditions.checkNotNull(dealerSearchMainModuleParam);
      return this;
    }

    public DaggerDealerSearchMainComponent.Builder autoScout24Component(
        final AutoScout24Component autoScout24ComponentParam) {
      // Null is rejected here too, so the only way to reach build() without a parent is never
      // calling this method.
      this.autoScout24ComponentParam = Preconditions.checkNotNull(autoScout24ComponentParam);
      return this;
    }

    /**
     * Each call creates a new component with its own DoubleCheck caches, so two built components
     * never share dealer services.
     */
    public DealerSearchMainComponent build() {
      // The default module is stored in the builder field, so a second build() on the same Builder
      // reuses that module instance rather than creating another.
      if(dealerSearchMainModuleParam == null) {
        this.dealerSearchMainModuleParam = new DealerSearchMainModule();
      }
      // Throws IllegalStateException naming AutoScout24Component when the parent was never set;
      // the module default above is applied before this check.
      Preconditions.checkBuilderRequirement(autoScout24ComponentParam, AutoScout24Component.class);
      // Passes the checked values to the private constructor, which wires providers without
      // fetching any object.
      return new DaggerDealerSearchMainComponent(dealerSearchMainModuleParam, autoScout24ComponentParam);
    }
  }

  /**
   * Adapts the parent's application() to a Provider so a module factory can take it; each get()
   * asks the parent again and null-checks the result.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's appRetrofit(), not retrofit(), to the master-data and API service
   * factories.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      // Runs only when a dealer factory is first invoked through DoubleCheck, so after that the
      // cached services keep the Retrofit obtained then.
      return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps the parent's dataStoreService() for the master-data factory; like the others, it is
   * static and keeps only the parent reference.
   */
  private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
    private final AutoScout24Component autoScout24Component;

    DataStoreServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps the parent's masterDataUsecase() for the search service factory.
   */
  private static class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
    private final AutoScout24Component autoScout24Component;

    MasterDataUsecaseProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public MasterDataUsecase get() {
      return Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps the parent's dealerSearchStore() for the search service factory.
   */
  private static class DealerSearchStoreProvider implements Provider<IDealerSearchStore> {
    private final AutoScout24Component autoScout24Component;

    DealerSearchStoreProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IDealerSearchStore get() {
      // Called at most once per component in practice, because its only consumer is the
      // DoubleCheck-cached search service factory.
      return Preconditions.checkNotNull(autoScout24Component.dealerSearchStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
