/*
 * Builds the object graph for the top-vehicle equipment screen. A Builder collects two modules and
 * a parent component, and build() checks them and calls the private constructor, which wires a
 * chain of providers in initialize(). That chain runs from the parent's data store and app
 * Retrofit into local and remote data sources, then a TopVehicleRepository, then a
 * TopVehicleService, and ends, together with localization, screen tracking and master data, in one
 * memoized view model. inject(TopVehicleEquipmentActivity) sets that view model on the activity,
 * and the receiver inject methods fill their fields straight from the parent. Every other public
 * method forwards to the parent and rejects a null result through checkNotNull.
 */
package ch.welnezo.welnezo.injection.topvehicles.equipment;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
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
import ch.welnezo.core.consumer.searchjob.SearchJobRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesLocalDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRemoteDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRepositoryFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleServiceFactory;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.topvehicles.equipment.TopVehicleEquipmentActivity;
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
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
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
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.billing.datatrans.service.DataTransService;
import kotlinx.coroutines.CoroutineDispatcher;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * Dagger component that injects {@link TopVehicleEquipmentActivity} and exposes the dependencies of
 * {@link AutoScout24Component}.
 */
public final class DaggerTopVehicleEquipmentComponent implements TopVehicleEquipmentComponent {
  /**
   * Parent component that every pass-through method, every receiver injection and every nested
   * adapter provider reads from. It is set once in the constructor and kept for the life of this
   * component.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Wrapped in DoubleCheck, so the factory runs at most once per component instance. Every
   * activity injected through the same component then receives the same view model object, while a
   * second component instance builds its own.
   */
  private Provider<IVehicleEquipmentViewModel> providesViewModelProvider;

  /**
   * Unscoped factory provider, so each get() calls the module's provides method again. Its only
   * reader is the view model factory, which the DoubleCheck wrapper limits to one run per
   * component.
   */
  private Provider<TopVehicleService> providesTopVehicleServiceProvider;

  /**
   * Shared by two consumers: the remote data source factory and the view model factory. Both end
   * up calling the parent's localizationService() through the adapter.
   */
  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Adapter that reads the parent's screenTrackingService() on every get(). It feeds only the view
   * model factory.
   */
  private Provider<ITrackingService> screenTrackingServiceProvider;

  /**
   * Adapter over the parent's masterDataService(). It is the last of the four inputs passed to the
   * view model factory.
   */
  private Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Combines the local and remote data sources into the repository that TopVehicleService is built
   * from.
   */
  private Provider<TopVehicleRepository> providesRepositoryProvider;

  /**
   * Remote data source built from the app Retrofit and the localization service. Nothing is
   * constructed until the repository provider asks for it.
   */
  private Provider<TopVehicleRemoteDataSource> providesRemoteDataSourceProvider;

  /**
   * Bound to the parent's appRetrofit(), not to retrofit() or trackingRetrofit(). Those are
   * separate methods that may return different Retrofit instances.
   */
  private Provider<Retrofit> appRetrofitProvider;

  /**
   * Local data source built on the data store service. Each get() runs the module's provides
   * method again, because this provider is not wrapped in DoubleCheck.
   */
  private Provider<TopVehicleLocalDataSource> providesLocalDataSourceProvider;

  /**
   * Adapter over the parent's dataStoreService(), the same source that the public
   * dataStoreService() method forwards to.
   */
  private Provider<IDataStoreService> dataStoreServiceProvider;

  /**
   * Private, so instances come only from Builder.build(), after the required modules and parent
   * have been checked. Storing the parent and running initialize() here means every provider field
   * is set before any public method can be called.
   */
  private DaggerTopVehicleEquipmentComponent(
      TopVehicleEquipmentModule topVehicleEquipmentModuleParam,
      TopVehicleModule topVehicleModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(topVehicleEquipmentModuleParam, topVehicleModuleParam, autoScout24ComponentParam);

  }

  /**
   * Returns a new builder, which is used to construct instances of {@link
   * DaggerTopVehicleEquipmentComponent}.
   */
  public static Builder builder() {
    // Each call returns a fresh Builder with all fields unset. Builders share no state with each
    // other or with built components.
    return new Builder();
  }

  /**
   * This builds a new AppRatingUseCase on every call around the parent's repository. It is not
   * cached.
   */
  private AppRatingUseCase getAppRatingUseCase() {
    return new AppRatingUseCase(checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates provider objects only: no service, data source or view model exists until something
   * calls get(). The order of assignments matters, because each factory create() keeps the
   * provider it is given at that moment. Moving a line above the one that sets its input would
   * hand the factory a null field, and that null would only surface as an exception later, at
   * get() time.
   */
  private void initialize(
      final TopVehicleEquipmentModule topVehicleEquipmentModuleParam,
      final TopVehicleModule topVehicleModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // Must come first, because the local data source factory on the next line takes this provider
    // as its input.
    this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
    this.providesLocalDataSourceProvider = TopVehicleModule_ProvidesLocalDataSourceFactory.create(topVehicleModuleParam, dataStoreServiceProvider);
    // The app Retrofit and localization adapters are both needed before the remote data source
    // factory is created.
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.providesRemoteDataSourceProvider = TopVehicleModule_ProvidesRemoteDataSourceFactory.create(topVehicleModuleParam, appRetrofitProvider, localizationServiceProvider);
    // The repository needs both data-source providers, so it can only be wired after both of them
    // exist.
    this.providesRepositoryProvider = TopVehicleModule_ProvidesRepositoryFactory.create(topVehicleModuleParam, providesLocalDataSourceProvider, providesRemoteDataSourceProvider);
    // TopVehicleService depends only on the repository provider.
    this.providesTopVehicleServiceProvider = TopVehicleModule_ProvidesTopVehicleServiceFactory.create(topVehicleModuleParam, providesRepositoryProvider);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
    this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
    // On the first get(), for example from inject(TopVehicleEquipmentActivity), the calls cascade:
    // the view model factory asks for the service, the service for the repository, the repository
    // for the local and remote sources, and those for the data store, app Retrofit and
    // localization from the parent. DoubleCheck then keeps the result and returns it on later
    // calls without running the factories again.
    this.providesViewModelProvider = DoubleCheck.provider(TopVehicleEquipmentModule_ProvidesViewModelFactory.create(topVehicleEquipmentModuleParam, providesTopVehicleServiceProvider, localizationServiceProvider, screenTrackingServiceProvider, masterDataServiceProvider));
  }

  @Override
  public ApiConfig apiConfig() {
    // Like every pass-through below, this calls the parent anew on each use and caches nothing
    // here. Whether callers get the same object each time depends on the parent's own binding. A
    // null from the parent becomes a NullPointerException carrying the shown message instead of
    // being returned.
    return checkNotNull(autoScout24Component.apiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PreferencesManager preferenceManager() {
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
    return checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InitializeMasterDataUsecase initializeMasterDataUsecase() {
    return checkNotNull(autoScout24Component.initializeMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpdateMasterDataUsecase updateMasterDataUsecase() {
    return checkNotNull(autoScout24Component.updateMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataUsecase masterDataUsecase() {
    return checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MigrationUseCase coreMigrationUseCase() {
    return checkNotNull(autoScout24Component.coreMigrationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Domain domain() {
    return checkNotNull(autoScout24Component.domain(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit retrofit() {
    // One of three Retrofit-returning methods, alongside appRetrofit() and trackingRetrofit().
    // They are told apart only by method name, so a caller must pick the method, not just the
    // type.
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

  @Override
  public Application application() {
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
    // Reads the same parent method that LocalizationServiceProvider uses. What the view model
    // receives and what this method returns therefore come from one source.
    return checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleFavoriteService favoriteService() {
    // Same parent binding that injectNotificationActionBroadcastReceiver sets as the receiver's
    // vehicle favorite service.
    return checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserStore userStore() {
    return checkNotNull(autoScout24Component.userStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserTagStore emailTokenStore() {
    // Returns an IUserTagStore, taken from the parent's emailTokenStore().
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
    // Same parent method that feeds the local data source through DataStoreServiceProvider.
    return checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit appRetrofit() {
    // The Retrofit that the remote data source is built with, because AppRetrofitProvider calls
    // this same parent method.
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
    // Separate from retrofit() and appRetrofit(), although all three share the Retrofit type.
    return checkNotNull(autoScout24Component.trackingRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return checkNotNull(autoScout24Component.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(UpgradeReceiver upgradeReceiver) {
    // Delegates to the private helper and discards the instance it returns. The receiver is
    // changed in place.
    injectUpgradeReceiver(upgradeReceiver);
  }

  @Override
  public void inject(NotificationActionBroadcastReceiver notificationActionBroadcastReceiver) {
    // Same delegation pattern; the receiver's two fields are set in place and nothing is returned.
    injectNotificationActionBroadcastReceiver(notificationActionBroadcastReceiver);
  }

  @Override
  public IMasterDataService masterDataService() {
    // Same parent method as MasterDataServiceProvider, which feeds the view model.
    return checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITrackingService screenTrackingService() {
    // Same parent method as ScreenTrackingServiceProvider.
    return checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IImageLoader imageLoader() {
    // Returns the IImageLoader binding. newImageLoader() returns a different type from the
    // parent's newImageLoader() method.
    return checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ShowIDListener showIDListener() {
    return checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INotificationBarTrackingService pushSearchJobService() {
    // Returns an INotificationBarTrackingService, and this same binding is injected as the
    // notification receiver's tracking service.
    return checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleAlternativeService vehicleAlternativeService() {
    return checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerPageStore dealerPageStore() {
    return checkNotNull(autoScout24Component.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchJobRepository searchJobRepository() {
    return checkNotNull(autoScout24Component.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationHitService notificationHitService() {
    return checkNotNull(autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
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
  public IAppRetirementService appRetirementService() {
    return checkNotNull(autoScout24Component.appRetirementService(), "Cannot return null from a non-@Nullable component method");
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
    return checkNotNull(autoScout24Component.vehicleLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISearchConfigurationStore searchConfigurationStore() {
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
  public AppRatingRepository appRatingRepository() {
    // The same parent call that getAppRatingUseCase wraps in a new AppRatingUseCase.
    return checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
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
  public AddSearchJobUseCase addSearchJobUseCase() {
    return checkNotNull(autoScout24Component.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRatingService appRatingService() {
    // Same binding that injectUpgradeReceiver places into UpgradeReceiver.
    return checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CountSearchJobUseCase countSearchJobUseCase() {
    return checkNotNull(autoScout24Component.countSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataTransService dataTrans() {
    return checkNotNull(autoScout24Component.dataTrans(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher defaultDispatcher() {
    // One of four CoroutineDispatcher methods, along with ioDispatcher(), mainDispatcher() and
    // unconfinedDispatcher(). The type alone does not say which dispatcher a caller gets, only the
    // method name does.
    return checkNotNull(autoScout24Component.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeleteSearchJobUseCase deleteSearchJobUseCase() {
    return checkNotNull(autoScout24Component.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserCountryUseCase exposeUserCountryUseCase() {
    return checkNotNull(autoScout24Component.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExtendSearchJobUseCase extendSearchJobUseCase() {
    return checkNotNull(autoScout24Component.extendSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
    return checkNotNull(autoScout24Component.filterPriceDroppedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
    return checkNotNull(autoScout24Component.filterVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprConsentManagerService gdprConsentManagerService() {
    return checkNotNull(autoScout24Component.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
    return checkNotNull(autoScout24Component.getLightPriceDroppedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
    return checkNotNull(autoScout24Component.getLightVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetSearchJobUseCase getSearchJobUseCase() {
    return checkNotNull(autoScout24Component.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
    return checkNotNull(autoScout24Component.getVisitedVehicleDetailUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
    return checkNotNull(autoScout24Component.getVisitedVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
    return checkNotNull(autoScout24Component.getVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
    // Returns a GetPriceDroppedVehiclesUseCase, taken from the parent method with this same name.
    return checkNotNull(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher ioDispatcher() {
    // Forwards to the parent's ioDispatcher(). It has the same type as the other three dispatcher
    // methods.
    return checkNotNull(autoScout24Component.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher mainDispatcher() {
    // Forwards to the parent's mainDispatcher(). Callers choose it by name, as with the other
    // dispatchers.
    return checkNotNull(autoScout24Component.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
    return checkNotNull(autoScout24Component.markVehicleAsVisitedUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ch.welnezo.shared.services.ImageLoader newImageLoader() {
    // Fully qualified because this ImageLoader type is distinct from the imported IImageLoader
    // returned by imageLoader().
    return checkNotNull(autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PriceReductionService priceReductionService() {
    return checkNotNull(autoScout24Component.priceReductionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
    return checkNotNull(autoScout24Component.removeExpiredVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataSettingsUseCase settingsUseCase() {
    return checkNotNull(autoScout24Component.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
    return checkNotNull(autoScout24Component.syncVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher unconfinedDispatcher() {
    // Last of the four dispatcher methods, forwarding to the parent's unconfinedDispatcher().
    return checkNotNull(autoScout24Component.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(TopVehicleEquipmentActivity topVehicleEquipmentActivity) {
    // The first call on a component instance triggers the whole provider cascade set up in
    // initialize(). Later calls reuse the view model already built.
    injectTopVehicleEquipmentActivity(topVehicleEquipmentActivity);
  }

  /**
   * Running it again on the same receiver sets the field again with whatever the parent returns at
   * that moment.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    // The receiver's field is filled with the parent component's AppRatingService.
    UpgradeReceiver_MembersInjector.injectAppRatingService(instance, checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(NotificationActionBroadcastReceiver instance) {
    // The favorite service comes straight from the parent, with no provider in between.
    NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method"));
    // The field is filled with pushSearchJobService(), the INotificationBarTrackingService
    // binding, not with screenTrackingService().
    NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TopVehicleEquipmentActivity injectTopVehicleEquipmentActivity(TopVehicleEquipmentActivity instance) {
    // The field belongs to the base activity's injector. Because the provider is memoized, two
    // activities injected through one component instance hold the same view model object.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  /**
   * A builder for {@link TopVehicleEquipmentComponent}.
   *
   * @see DaggerTopVehicleEquipmentComponent
   */
  public static final class Builder {
    /**
     * Required: build() throws if it is still null.
     */
    private TopVehicleEquipmentModule topVehicleEquipmentModule;

    /**
     * Optional: build() constructs a default TopVehicleModule when it is left null.
     */
    private TopVehicleModule topVehicleModule;

    /**
     * Required parent, checked by build() in the same way as the equipment module.
     */
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException. A module passed as null fails here, while
     * a module never set fails only at build(). Calling the setter again overwrites the earlier
     * value.
     */
    public Builder topVehicleEquipmentModule(
        TopVehicleEquipmentModule topVehicleEquipmentModule) {
      this.topVehicleEquipmentModule = Preconditions.checkNotNull(topVehicleEquipmentModule);
      return this;
    }

    /**
     * Also rejects null immediately. Skipping this setter is allowed, because build() supplies a
     * default module.
     */
    public Builder topVehicleModule(TopVehicleModule topVehicleModule) {
      this.topVehicleModule = Preconditions.checkNotNull(topVehicleModule);
      return this;
    }

    /**
     * Every forwarded method and adapter provider of the built component will call the parent
     * given here.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /** Builds an instance of {@link TopVehicleEquipmentComponent}. */
    public TopVehicleEquipmentComponent build() {
      // Throws IllegalStateException naming TopVehicleEquipmentModule when it was never set. No
      // default exists for this module.
      Preconditions.checkBuilderRequirement(topVehicleEquipmentModule, TopVehicleEquipmentModule.class);
      if (topVehicleModule == null) {
        // The default is stored in the builder field. Calling build() again on the same builder
        // reuses this module instance rather than creating another one.
        this.topVehicleModule = new TopVehicleModule();
      }
      // Checked after the default module is filled in, so a missing parent still fails here even
      // when the topVehicleModule setter was skipped.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // Each build() returns a new component with its own DoubleCheck view model provider, so
      // separately built components never share a view model.
      return new DaggerTopVehicleEquipmentComponent(topVehicleEquipmentModule, topVehicleModule, autoScout24Component);
    }
  }

  /**
   * Each nested adapter is static and holds only the parent. It calls the parent on every get()
   * and caches nothing, leaving lifetime to the parent's own binding.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final AutoScout24Component autoScout24Component;

    MasterDataServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IMasterDataService get() {
      // Runs each time the view model factory asks for master data. Because of DoubleCheck, the
      // view model factory itself runs once per component.
      return checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ScreenTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ITrackingService get() {
      // A null from the parent surfaces here as a NullPointerException with the shown message, at
      // the point a dependent factory asks for the value.
      return checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      // Called both when the remote data source is built and when the view model is built, so the
      // parent is asked once for each.
      return checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      // Delegates to appRetrofit(), never to retrofit() or trackingRetrofit().
      return checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
    private final AutoScout24Component autoScout24Component;

    DataStoreServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IDataStoreService get() {
      // Runs whenever the local data source factory is asked for a data source, and that factory
      // runs again on every get() because it is not memoized.
      return checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
