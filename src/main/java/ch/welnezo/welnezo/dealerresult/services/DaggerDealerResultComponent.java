/*
 * Assembles the dealer result dependency graph on top of a parent component. Every accessor except
 * dealerResultService() forwards to the matching parent method and rejects a null result, so the
 * only object this component produces itself is the dealer result service. That service comes from
 * a module factory fed by three small adapter providers, which read the app Retrofit, the data
 * store service and the localization service from the parent on demand. The chain is wrapped so
 * the service is built once per component instance. The two inject methods copy parent-owned
 * services into broadcast receiver fields, and instances come only from the nested Builder, which
 * needs both the module and the parent before build().
 */
package ch.welnezo.welnezo.dealerresult.services;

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
 * Implements the component interface by composition: the parent is held as a field and consulted
 * on each call, so every value returned below depends on which parent was handed to the builder.
 */
public final class DaggerDealerResultComponent implements DealerResultComponent {
  /**
   * Parent that backs every forwarding accessor and both inject methods; it is set once in the
   * constructor before initialize runs and never reassigned.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Adapter that reads appRetrofit() from the parent on each get(); its only consumer is the
   * dealer result factory in initialize.
   */
  private Provider<Retrofit> appRetrofitProvider;

  /**
   * Reads the parent's data store service lazily and is only passed to the dealer result factory;
   * the public dataStoreService() accessor goes to the parent directly instead of through this
   * provider.
   */
  private Provider<IDataStoreService> dataStoreServiceProvider;

  /**
   * Lazy view of the parent's localization service, used as the third input to the dealer result
   * factory.
   */
  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Memoizing provider for the one object this component builds itself. Because it is an instance
   * field, two components built from the same inputs still hold separate caches and hand out
   * separate service instances.
   */
  private Provider<IDealerResultService> providesResultServiceProvider;

  /**
   * Private, so the Builder is the only way in; build() has already rejected a missing module or
   * parent before this runs, so neither argument is null here.
   */
  private DaggerDealerResultComponent(DealerResultModule dealerResultModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    // Assigned before initialize so the field is in place for any accessor; initialize itself
    // works from the parameter, not from this field.
    this.autoScout24Component = autoScout24ComponentParam;
    // Every provider field is filled inside the constructor, so all of them are non-null before
    // the object can be handed out, and dealerResultService() cannot see an unset provider.
    initialize(dealerResultModuleParam, autoScout24ComponentParam);
  }

  /**
   * Each call returns a fresh, empty builder; builders share nothing, so a module set on one has
   * no effect on another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the provider chain without creating the service: the adapters only store the parent
   * reference, and DoubleCheck defers asking the factory until its first get(). The suppression
   * covers the generic provider assignments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DealerResultModule dealerResultModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // The three adapters must be assigned before the factory line below, because Java passes the
    // current field values as arguments. Moving the factory call first would hand it three null
    // providers, and the failure would show only when the service is first requested.
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    // DoubleCheck keeps the first value the factory yields and returns it from every later get(),
    // locking so that concurrent first calls still see one instance. For example, if
    // dealerResultService() is called three times, the factory is asked once and all three calls
    // return the same object.
    this.providesResultServiceProvider = DoubleCheck.provider(DealerResultModule_ProvidesResultServiceFactory.create(dealerResultModuleParam, appRetrofitProvider, dataStoreServiceProvider, localizationServiceProvider));
  }

  @Override
  public ApiConfig apiConfig() {
    // Pattern shared by the forwarding accessors: the value comes straight from the same-named
    // parent method on every call, with no caching in this class. A null from the parent raises
    // NullPointerException with this message rather than passing null on to callers. Whether
    // repeated calls return the same object is decided entirely by the parent.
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

  /**
   * Three accessors return Retrofit: this one, appRetrofit() and trackingRetrofit(). Each maps to
   * its own parent method, so callers choose by method name, not by type.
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
   * Four accessors share the CoroutineDispatcher type and differ only in which parent method they
   * call, so code that needs a particular dispatcher has to use the matching accessor.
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

  /**
   * Same parent method that LocalizationServiceProvider calls, so the object exposed here and the
   * one fed to the dealer result factory both come from the parent's localizationService().
   */
  @Override
  public ILocalizationService localizationService() {
    return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The NotificationActionBroadcastReceiver injection reads the same parent method directly rather
   * than going through this accessor.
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

  /**
   * Reaches the same parent method as DataStoreServiceProvider; a null here and a null during
   * dealer result construction produce the same NullPointerException message.
   */
  @Override
  public IDataStoreService dataStoreService() {
    return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This is the Retrofit instance supplied to the dealer result service through
   * AppRetrofitProvider, not the one from retrofit() or trackingRetrofit().
   */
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
   * Used for a receiver the caller already holds: only its app rating service field is set,
   * through injectUpgradeReceiver, and the instance that method returns is ignored.
   */
  @Override
  public void inject(UpgradeReceiver target) {
    injectUpgradeReceiver(target);
  }

  /**
   * Fills two fields on the receiver through injectNotificationActionBroadcastReceiver. Call it
   * before the receiver uses either field, because this component never injects on its own.
   */
  @Override
  public void inject(NotificationActionBroadcastReceiver target) {
    injectNotificationActionBroadcastReceiver(target);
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
   * The same parent method supplies the tracking field of NotificationActionBroadcastReceiver
   * during injection.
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

  /**
   * The parent's appRatingService() is also what UpgradeReceiver receives in
   * injectUpgradeReceiver.
   */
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
   * The only accessor not forwarded to the parent: it returns the object built through
   * DealerResultModule, and the first call triggers its construction.
   */
  @Override
  public IDealerResultService dealerResultService() {
    // Any exception raised while building surfaces from this get(), for example the
    // NullPointerException from an adapter whose parent method returned null. Nothing is cached
    // when construction throws, so a later call tries again.
    return providesResultServiceProvider.get();
  }

  /**
   * Pulls the value from the parent at each injection, so two receivers injected in turn get
   * whatever the parent returns on each call.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    // A null rating service stops injection with NullPointerException before the field is written,
    // which leaves the receiver untouched.
    UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fields one after another in the order shown; there is no rollback if a later step
   * throws.
   */
  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(NotificationActionBroadcastReceiver instance) {
    // If this lookup succeeds but the next one returns null, the favorite service field is already
    // set when the NullPointerException is thrown, so the receiver is left half injected.
    NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method"));
    // The tracking field is filled from the parent's pushSearchJobService(), whose type is the
    // notification bar tracking service interface.
    NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Static nested class, so it keeps no hidden reference to the enclosing component. It holds only
   * the parent and does not cache, so each get() is a fresh parent call.
   */
  private static final class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      // Uses the same null check as the public accessors, so a missing Retrofit is reported when
      // the dealer result service is first built, not when this component is created.
      return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape as AppRetrofitProvider, bound to the parent's dataStoreService().
   */
  private static final class DataStoreServiceProvider implements Provider<IDataStoreService> {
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
   * Same shape again, bound to the parent's localizationService(); together with the other two
   * adapters it supplies the three factory inputs.
   */
  private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. A setter called twice keeps the later value, and calling
   * build() more than once gives independent components that share the module and parent objects
   * but not the cached dealer result service.
   */
  public static final class Builder {
    /**
     * Must be set through dealerResultModule() before build(); it is the module passed to the
     * dealer result factory.
     */
    private DealerResultModule dealerResultModule;

    /**
     * Must be set before build(); it supplies every forwarded dependency and the three factory
     * inputs.
     */
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder dealerResultModule(DealerResultModule dealerResultModule) {
      // Rejects null at once with NullPointerException, so this field is either unset or holds a
      // real module, never an explicit null.
      this.dealerResultModule = Preconditions.checkNotNull(dealerResultModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // Same immediate null rejection as the module setter, applied to the parent.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Checks presence in a fixed order, so when both inputs are missing the error names the module
     * first.
     */
    public DealerResultComponent build() {
      // Throws IllegalStateException naming the class when the setter was never called. Because
      // the setters already refuse null, a null field here can only mean the setter was never
      // called.
      Preconditions.checkBuilderRequirement(dealerResultModule, DealerResultModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // Returns the interface type, so callers depend only on DealerResultComponent and not on
      // this concrete class.
      return new DaggerDealerResultComponent(dealerResultModule, autoScout24Component);
    }
  }
}
