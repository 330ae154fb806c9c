/*
 * Supplies the vehicle main search feature's dependencies by forwarding almost every request to a
 * parent AutoScout24Component and building only two objects itself: the
 * ISearchConfigurationService and the LastSearchRepository. A caller gets an instance through
 * builder(), which requires the parent component and creates a default VehicleMainSearchModule
 * when none is given. The constructor then runs initialize(), which wraps the parent in small
 * Provider adapters, passes them to the module's factories, and wraps each factory in DoubleCheck
 * so that each local object is built once per component instance. Forwarding accessors call the
 * parent on every request and reject a null result with checkNotNull, so they cache nothing here.
 * The two inject methods fill fields of broadcast receivers with services read from the parent in
 * the same way.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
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
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository;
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
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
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
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * The constructor is private, so instances come only from Builder.build(), which refuses to build
 * without a parent component; every method below can therefore rely on autoScout24Component being
 * non-null.
 */
public final class DaggerVehicleMainSearchComponent implements VehicleMainSearchComponent {
  /**
   * The provider fields are set only in initialize(), which the constructor calls once. They
   * cannot be final because Java allows final fields to be assigned only in a constructor or
   * initializer, not in a separate method. This one reads ILocalizationService from the parent and
   * is one of the three inputs of the search configuration factory.
   */
  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Reads ISearchConfigurationStore from the parent; it is the third argument passed to the search
   * configuration factory.
   */
  private Provider<ISearchConfigurationStore> searchConfigurationStoreProvider;

  /**
   * Reads the parent's LastSearchLocalDataSource and is the only input of the last search
   * repository factory.
   */
  private Provider<LastSearchLocalDataSource> vehicleLastSearchStoreProvider;

  /**
   * Reads MasterDataUsecase from the parent; it is the first provider argument of the search
   * configuration factory.
   */
  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  /**
   * The parent that owns every forwarded dependency. It is final and set once in the constructor,
   * so all accessors and both inject helpers talk to the same parent for the component's whole
   * life.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the service through the module and every
   * later get() on this component returns that same object.
   */
  private Provider<ISearchConfigurationService> providesSearchConfigurationServiceProvider;

  /**
   * Cached the same way as the search configuration service. A second component built from any
   * builder runs initialize() again and so gets its own repository instance.
   */
  private Provider<LastSearchRepository> providesLastSearchRepositoryProvider;

  /**
   * Stores the parent before initialize() runs. initialize() reads its parameter rather than the
   * field, but the forwarding accessors depend on the field being set.
   */
  private DaggerVehicleMainSearchComponent(VehicleMainSearchModule vehicleMainSearchModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(vehicleMainSearchModuleParam, autoScout24ComponentParam);

  }

  /**
   * Returns a new Builder on each call, so separate callers never share builder state.
   */
  public static DaggerVehicleMainSearchComponent.Builder builder() {
    return new DaggerVehicleMainSearchComponent.Builder();
  }

  /**
   * The assignment order matters. All three providers passed to the search configuration factory
   * must be assigned before create() reads them; otherwise the factory would capture null fields.
   * For the same reason, the last search store provider is assigned before the repository factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final VehicleMainSearchModule vehicleMainSearchModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.searchConfigurationStoreProvider = new SearchConfigurationStoreProvider(autoScout24ComponentParam);
    // DoubleCheck.provider makes the module method run once, under a lock, on first use, and
    // reuses the result afterwards. Without this wrapper, each searchConfigurationService() call
    // would build a new service.
    this.providesSearchConfigurationServiceProvider = DoubleCheck.provider(VehicleMainSearchModule_ProvidesSearchConfigurationServiceFactory.create(vehicleMainSearchModuleParam, masterDataUsecaseProvider, localizationServiceProvider, searchConfigurationStoreProvider));
    this.vehicleLastSearchStoreProvider = new VehicleLastSearchStoreProvider(autoScout24ComponentParam);
    // Only the parent's last search data source goes in, so the repository depends on nothing else
    // this component builds.
    this.providesLastSearchRepositoryProvider = DoubleCheck.provider(VehicleMainSearchModule_ProvidesLastSearchRepositoryFactory.create(vehicleMainSearchModuleParam, vehicleLastSearchStoreProvider));
  }

  @Override
  public ApiConfig apiConfig() {
    // Every forwarding accessor has this shape. It calls the parent method of the same name on
    // each request and returns its result. checkNotNull turns a null from the parent into a
    // NullPointerException with this message, so null never reaches the caller. Nothing is stored
    // here, so whether callers share one instance depends entirely on the parent.
    return checkNotNull(autoScout24Component.apiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PreferencesManager preferenceManager() {
    // A plain forward. Repeated calls reach the parent each time, so any per-call cost lives in
    // the parent's implementation.
    return checkNotNull(autoScout24Component.preferenceManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthenticationUseCase authenticationUseCase() {
    return checkNotNull(autoScout24Component.authenticationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InitializeLocalizationUseCase initializeLocalizationUseCase() {
    return checkNotNull(autoScout24Component.initializeLocalizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpdateTranslationUseCase updateTranslationUseCase() {
    return checkNotNull(autoScout24Component.updateTranslationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalizationUseCase localizationUseCase() {
    // The initialize, update and plain localization use cases are three separate parent methods.
    // This component neither orders nor links them, so callers must decide when each runs.
    return checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InitializeMasterDataUsecase initializeMasterDataUsecase() {
    return checkNotNull(autoScout24Component.initializeMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserCountryUseCase exposeUserCountryUseCase() {
    return checkNotNull(autoScout24Component.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpdateMasterDataUsecase updateMasterDataUsecase() {
    return checkNotNull(autoScout24Component.updateMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataUsecase masterDataUsecase() {
    // The parent's masterDataUsecase() also backs MasterDataUsecaseProvider. This accessor and the
    // search configuration factory therefore draw from the same parent method.
    return checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MigrationUseCase coreMigrationUseCase() {
    return checkNotNull(autoScout24Component.coreMigrationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataSettingsUseCase settingsUseCase() {
    return checkNotNull(autoScout24Component.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Domain domain() {
    return checkNotNull(autoScout24Component.domain(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * retrofit(), appRetrofit() and trackingRetrofit() all return Retrofit. Their types cannot tell
   * them apart, so a caller picks a client only by which method it calls, and each maps to the
   * parent method of the same name.
   */
  @Override
  public Retrofit retrofit() {
    return checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Authenticator apiAuthenticator() {
    return checkNotNull(autoScout24Component.apiAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Interceptor apiInterceptor() {
    return checkNotNull(autoScout24Component.apiInterceptor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The four CoroutineDispatcher accessors differ only in which parent method they call. Swapping
   * two of those calls would still compile and would silently hand out the wrong dispatcher.
   */
  @Override
  public CoroutineDispatcher ioDispatcher() {
    return checkNotNull(autoScout24Component.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher defaultDispatcher() {
    return checkNotNull(autoScout24Component.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher unconfinedDispatcher() {
    return checkNotNull(autoScout24Component.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher mainDispatcher() {
    return checkNotNull(autoScout24Component.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    // Returns the parent's Application unchanged; none of this component's own fields holds an
    // Android context.
    return checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationUseCase notificationUsecase() {
    return checkNotNull(autoScout24Component.notificationUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActiveDeviceUseCase activeDeviceUseCase() {
    return checkNotNull(autoScout24Component.activeDeviceUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SetupNotificationUseCase setupNotificationUseCase() {
    return checkNotNull(autoScout24Component.setupNotificationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppConfig appConfig() {
    return checkNotNull(autoScout24Component.appConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IApplicationService applicationService() {
    return checkNotNull(autoScout24Component.applicationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILocalizationService localizationService() {
    // Calls the same parent method as LocalizationServiceProvider. The service handed to callers
    // and the one given to the search configuration factory therefore have a single source.
    return checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleFavoriteService favoriteService() {
    // This parent method also supplies the vehicle favorite field that
    // injectNotificationActionBroadcastReceiver sets.
    return checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserStore userStore() {
    return checkNotNull(autoScout24Component.userStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserTagStore emailTokenStore() {
    return checkNotNull(autoScout24Component.emailTokenStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserService userService() {
    return checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRepository userRepository() {
    return checkNotNull(autoScout24Component.userRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDataStoreService dataStoreService() {
    return checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit appRetrofit() {
    return checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IGtmService googleTagManagerService() {
    return checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KruxService kruxService() {
    return checkNotNull(autoScout24Component.kruxService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INativeTrackingService nativeTrackingService() {
    return checkNotNull(autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchService branchService() {
    return checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit trackingRetrofit() {
    return checkNotNull(autoScout24Component.trackingRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return checkNotNull(autoScout24Component.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchJobRepository searchJobRepository() {
    // The search job repository and the five search job use cases below are all plain forwards;
    // this component adds no search job logic or caching.
    return checkNotNull(autoScout24Component.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AddSearchJobUseCase addSearchJobUseCase() {
    return checkNotNull(autoScout24Component.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeleteSearchJobUseCase deleteSearchJobUseCase() {
    return checkNotNull(autoScout24Component.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExtendSearchJobUseCase extendSearchJobUseCase() {
    return checkNotNull(autoScout24Component.extendSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CountSearchJobUseCase countSearchJobUseCase() {
    return checkNotNull(autoScout24Component.countSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetSearchJobUseCase getSearchJobUseCase() {
    return checkNotNull(autoScout24Component.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
    // The visited vehicle and price drop accessors, down to priceReductionService(), all forward
    // to the parent. The module passed to the builder has no effect on them.
    return checkNotNull(autoScout24Component.filterVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
    return checkNotNull(autoScout24Component.filterPriceDroppedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
    return checkNotNull(autoScout24Component.markVehicleAsVisitedUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
    return checkNotNull(autoScout24Component.getVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
    // The method name and return type differ here. It returns a GetPriceDroppedVehiclesUseCase,
    // taken from the parent method of the same name.
    return checkNotNull(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
    return checkNotNull(autoScout24Component.removeExpiredVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
    return checkNotNull(autoScout24Component.getVisitedVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
    return checkNotNull(autoScout24Component.getVisitedVehicleDetailUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
    return checkNotNull(autoScout24Component.getLightVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
    return checkNotNull(autoScout24Component.getLightPriceDroppedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
    return checkNotNull(autoScout24Component.syncVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PriceReductionService priceReductionService() {
    return checkNotNull(autoScout24Component.priceReductionService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegates to the private helper, which sets the receiver's member from the parent. The helper
   * also returns the instance, which this void method discards because the caller already holds
   * it.
   */
  @Override
  public void inject(UpgradeReceiver instance) {
    injectUpgradeReceiver(instance);
  }

  /**
   * Same pattern as the UpgradeReceiver overload; Java picks between the two by the argument's
   * static type.
   */
  @Override
  public void inject(NotificationActionBroadcastReceiver instance) {
    injectNotificationActionBroadcastReceiver(instance);
  }

  @Override
  public IMasterDataService masterDataService() {
    // Returns IMasterDataService, a different type from the MasterDataUsecase accessor; both come
    // from the parent.
    return checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITrackingService screenTrackingService() {
    return checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IImageLoader imageLoader() {
    return checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ImageLoader newImageLoader() {
    return checkNotNull(autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ShowIDListener showIDListener() {
    return checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INotificationBarTrackingService pushSearchJobService() {
    // The same parent method supplies the tracking field that
    // injectNotificationActionBroadcastReceiver sets.
    return checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerPageStore dealerPageStore() {
    return checkNotNull(autoScout24Component.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationHitService notificationHitService() {
    return checkNotNull(autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRatingService appRatingService() {
    // The same parent method supplies the field set by injectUpgradeReceiver.
    return checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealerRatingService dealerRatingService() {
    return checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealerRatingRepository dealerRatingRepository() {
    return checkNotNull(autoScout24Component.dealerRatingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IViewedVehicleService viewedVehicleService() {
    return checkNotNull(autoScout24Component.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AatKitService aatKitService() {
    return checkNotNull(autoScout24Component.aatKitService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppTrackingService appTrackingService() {
    return checkNotNull(autoScout24Component.appTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LastSearchLocalDataSource vehicleLastSearchStore() {
    // Calls the same parent method as VehicleLastSearchStoreProvider, which feeds the last search
    // repository factory.
    return checkNotNull(autoScout24Component.vehicleLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISearchConfigurationStore searchConfigurationStore() {
    // Calls the same parent method as SearchConfigurationStoreProvider, which feeds the search
    // configuration factory.
    return checkNotNull(autoScout24Component.searchConfigurationStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerLastSearchStore dealerLastSearchStore() {
    return checkNotNull(autoScout24Component.dealerLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerSearchStore dealerSearchStore() {
    return checkNotNull(autoScout24Component.dealerSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IInsertionService legacyInsertionService() {
    // legacyInsertionService() returns IInsertionService, while insertionService() returns
    // EditListingService. Callers choose between them by method name.
    return checkNotNull(autoScout24Component.legacyInsertionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IInsertionApiService insertionApiService() {
    return checkNotNull(autoScout24Component.insertionApiService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EditListingService insertionService() {
    return checkNotNull(autoScout24Component.insertionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprCookieBannerService gdprService() {
    return checkNotNull(autoScout24Component.gdprService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprConsentManagerService gdprConsentManagerService() {
    return checkNotNull(autoScout24Component.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseConfig exposeFirebaseConfig() {
    return checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FacebookService facebookService() {
    return checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRatingRepository appRatingRepository() {
    return checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppRetirementService appRetirementService() {
    return checkNotNull(autoScout24Component.appRetirementService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleAlternativeService vehicleAlternativeService() {
    return checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataTransService dataTrans() {
    return checkNotNull(autoScout24Component.dataTrans(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISearchConfigurationService searchConfigurationService() {
    // Answered from this component's own DoubleCheck provider rather than the parent. The first
    // call may run the module factory, and later calls return the cached service. This method adds
    // no null check of its own.
    return providesSearchConfigurationServiceProvider.get();
  }

  @Override
  public LastSearchRepository lastSearchRepository() {
    // For example, two calls on one component return the same repository, while the same call on a
    // second component built from the builder returns a different one.
    return providesLastSearchRepositoryProvider.get();
  }

  /**
   * The null check runs while the argument is being evaluated, before the members injector is
   * called. A null from the parent therefore throws and leaves the receiver's field untouched.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    UpgradeReceiver_MembersInjector.injectAppRatingService(instance, checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets two fields in order: the favorite service, then the tracking service. If the second
   * parent call returns null, the first field is already set when the NullPointerException is
   * thrown.
   */
  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
      NotificationActionBroadcastReceiver instance) {
    NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method"));
    NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the module and the parent component before build(). The setters may be called in any
   * order and repeated, with the last value winning.
   */
  public static final class Builder {
    /**
     * Optional; build() fills it with a default module when it was never set.
     */
    private VehicleMainSearchModule vehicleMainSearchModule;

    /**
     * Required; build() fails if this was never set.
     */
    private AutoScout24Component autoScout24Component;

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so passing null cannot request the default
     * module; only leaving this setter uncalled does that.
     */
    public DaggerVehicleMainSearchComponent.Builder vehicleMainSearchModule(
        VehicleMainSearchModule vehicleMainSearchModule) {
      this.vehicleMainSearchModule = checkNotNull(vehicleMainSearchModule);
      return this;
    }

    /**
     * Also rejects null immediately, so a null parent fails here, before build() checks for a
     * missing one.
     */
    public DaggerVehicleMainSearchComponent.Builder autoScout24Component(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Example: with only autoScout24Component set, build() creates a VehicleMainSearchModule,
     * stores it in the builder, and passes it on. A second build() on the same builder reuses that
     * stored module but runs initialize() again. The two components then share the module, but
     * each caches its own service and repository.
     */
    public VehicleMainSearchComponent build() {
      if (vehicleMainSearchModule == null) {
        this.vehicleMainSearchModule = new VehicleMainSearchModule();
      }
      // checkBuilderRequirement throws IllegalStateException when the parent was never set. A
      // missing parent therefore fails here, not on the first forwarded call.
      checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerVehicleMainSearchComponent(vehicleMainSearchModule, autoScout24Component);
    }
  }

  /**
   * Adapts the parent's localizationService() to a Provider so the module factory can take it.
   * Constructing it does not call the parent; each get() asks the parent anew and keeps nothing.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      // A null from the parent fails here, when the provider is read, not when the component is
      // built.
      return checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the master data use case. Any caching comes only from the DoubleCheck
   * wrapper around the factory that uses it.
   */
  private static class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
    private final AutoScout24Component autoScout24Component;

    MasterDataUsecaseProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public MasterDataUsecase get() {
      return checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Third input of the search configuration factory, after the master data use case and the
   * localization service; create() receives them in that order.
   */
  private static class SearchConfigurationStoreProvider implements Provider<ISearchConfigurationStore> {
    private final AutoScout24Component autoScout24Component;

    SearchConfigurationStoreProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ISearchConfigurationStore get() {
      return checkNotNull(autoScout24Component.searchConfigurationStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Sole input of the last search repository factory. Like the other adapters, it holds only the
   * parent and calls it only inside get().
   */
  private static class VehicleLastSearchStoreProvider implements Provider<LastSearchLocalDataSource> {
    private final AutoScout24Component autoScout24Component;

    VehicleLastSearchStoreProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public LastSearchLocalDataSource get() {
      // Calls the same parent method as the component's vehicleLastSearchStore(); whether both
      // return one object depends on the parent.
      return checkNotNull(autoScout24Component.vehicleLastSearchStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
