/*
 * Builds the deep-link detail component on top of an existing AutoScout24Component. A Builder
 * collects an optional VehicleDeepLinkDetailMainModule and the required parent, then the private
 * constructor stores the parent and wires providers in initialize. Every accessor except
 * vehicleDeepLinkDetailService forwards to the parent and turns a null answer into a
 * NullPointerException, so those objects and their lifetimes are decided by the parent. The
 * IVehicleDeepLinkDetailService is the one object created here: the module's factory builds it
 * from the parent's appRetrofit and localizationService, and it is cached for the life of this
 * component. Two inject methods fill fields of broadcast receivers with services taken from the
 * parent.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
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
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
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
 * Concrete VehicleDeepLinkDetailMainComponent. Instances are made only through Builder.build(),
 * because the constructor is private. Apart from the cached deep link service, it holds no state
 * besides the parent reference and three providers.
 */
public final class DaggerVehicleDeepLinkDetailMainComponent implements VehicleDeepLinkDetailMainComponent {
  /**
   * Parent component that backs every pass-through accessor and both receiver injections. It is
   * set once in the constructor and never replaced.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Lazy bridge to the parent's appRetrofit(). It is read only when the deep link service factory
   * asks for a Retrofit.
   */
  private Provider<Retrofit> appRetrofitProvider;

  /**
   * Lazy bridge to the parent's localizationService(). It is read only when the deep link service
   * factory asks for it.
   */
  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * DoubleCheck-wrapped provider, so the deep link service is built on the first get() and the
   * same instance is returned after that.
   */
  private Provider<IVehicleDeepLinkDetailService> providesDeepLinkServiceProvider;

  /**
   * Stores the parent before calling initialize. Both must finish before any accessor is called,
   * because the provider fields are null until initialize assigns them.
   */
  private DaggerVehicleDeepLinkDetailMainComponent(VehicleDeepLinkDetailMainModule vehicleDeepLinkDetailMainModuleParam, AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(vehicleDeepLinkDetailMainModuleParam, autoScout24ComponentParam);

  }

  /**
   * Entry point for creating a component. Set the parent with autoScout24Component(...) before
   * build(); the module setter may be skipped.
   */
  public static DaggerVehicleDeepLinkDetailMainComponent.Builder builder() {
    return new DaggerVehicleDeepLinkDetailMainComponent.Builder();
  }

  /**
   * Builds a new AppRatingUseCase on every call from the parent's appRatingRepository, with no
   * caching. A null repository from the parent throws a NullPointerException before the use case
   * is constructed.
   */
  private AppRatingUseCase getAppRatingUseCase() {
    return new AppRatingUseCase(Preconditions.checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wires the provider graph once per component. The two parent bridges must be assigned before
   * the factory call, because the factory receives these provider references and would otherwise
   * get nulls.
   */
  private void initialize(final VehicleDeepLinkDetailMainModule vehicleDeepLinkDetailMainModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // Both bridges keep only the parent reference, so the parent is not asked for anything here;
    // it is asked when their get() runs.
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    // DoubleCheck.provider memoizes the factory. For example, the first
    // vehicleDeepLinkDetailService() call makes the factory pull appRetrofit() and
    // localizationService() through the bridges, and a second call returns the same object without
    // touching the parent again.
    this.providesDeepLinkServiceProvider = DoubleCheck.provider(VehicleDeepLinkDetailMainModule_ProvidesDeepLinkServiceFactory.create(vehicleDeepLinkDetailMainModuleParam, appRetrofitProvider, localizationServiceProvider));
  }

  /**
   * Pass-through pattern used by this and the following accessors: call the same-named parent
   * method, throw NullPointerException with the fixed message if it returns null, and otherwise
   * return that object unchanged. Nothing is cached here, so whether two calls yield the same
   * instance depends on the parent.
   */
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
   * retrofit(), appRetrofit() and trackingRetrofit() are three separate parent accessors that
   * share the Retrofit type. The deep link service is built from appRetrofit() only, through
   * AppRetrofitProvider, not from this one.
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
   * The Application object comes from the parent. This component never creates or keeps its own.
   */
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
   * Reads the same parent method as LocalizationServiceProvider. A direct call here is not cached,
   * while the provider's result is captured once inside the memoized deep link service.
   */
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

  /**
   * The same parent call that AppRetrofitProvider makes. Changing which Retrofit the parent
   * returns here also changes the one the deep link service is built with.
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

  /**
   * A separate Retrofit from retrofit() and appRetrofit(). Callers must pick the accessor by name,
   * because the type alone does not tell them apart.
   */
  @Override
  public Retrofit trackingRetrofit() {
    return Preconditions.checkNotNull(autoScout24Component.trackingRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(autoScout24Component.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Member injection for UpgradeReceiver. The receiver instance must already exist; its fields are
   * set in place and the helper's return value is discarded.
   */
  @Override
  public void inject(UpgradeReceiver broadcastReceiver) {
    injectUpgradeReceiver(broadcastReceiver);
  }

  /**
   * Member injection for NotificationActionBroadcastReceiver. It sets two fields from the parent
   * on the given instance.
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
  public ShowIDListener showIDListener() {
    return Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The returned type is INotificationBarTrackingService despite the accessor name. The same
   * object is injected as the tracking service of NotificationActionBroadcastReceiver.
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
   * legacyInsertionService(), insertionApiService() and insertionService() return three different
   * types from the parent. insertionService() yields an EditListingService, not an
   * IInsertionService.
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
   * The same parent call that getAppRatingUseCase uses to build its use case.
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
  public AddSearchJobUseCase addSearchJobUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRatingService appRatingService() {
    return Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CountSearchJobUseCase countSearchJobUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.countSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataTransService dataTrans() {
    return Preconditions.checkNotNull(autoScout24Component.dataTrans(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * defaultDispatcher, ioDispatcher, mainDispatcher and unconfinedDispatcher all return
   * CoroutineDispatcher. Swapping one accessor for another still compiles, but runs the work on a
   * different dispatcher.
   */
  @Override
  public CoroutineDispatcher defaultDispatcher() {
    return Preconditions.checkNotNull(autoScout24Component.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeleteSearchJobUseCase deleteSearchJobUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserCountryUseCase exposeUserCountryUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExtendSearchJobUseCase extendSearchJobUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.extendSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.filterPriceDroppedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.filterVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprConsentManagerService gdprConsentManagerService() {
    return Preconditions.checkNotNull(autoScout24Component.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getLightPriceDroppedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getLightVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetSearchJobUseCase getSearchJobUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getVisitedVehicleDetailUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getVisitedVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The accessor name and the returned GetPriceDroppedVehiclesUseCase differ. Callers reach this
   * object by this method name as it stands.
   */
  @Override
  public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase(), "Cannot return null from a non-@Nullable component method");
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
  public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.markVehicleAsVisitedUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns ch.welnezo.shared.services.ImageLoader, a different type from the IImageLoader
   * returned by imageLoader(). Both come from separate parent methods.
   */
  @Override
  public ch.welnezo.shared.services.ImageLoader newImageLoader() {
    return Preconditions.checkNotNull(autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method");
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
  public MasterDataSettingsUseCase settingsUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.syncVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher unconfinedDispatcher() {
    return Preconditions.checkNotNull(autoScout24Component.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The only accessor not forwarded to the parent. It has no null check here and returns the
   * single instance held by the DoubleCheck provider for this component. Two components built from
   * separate build() calls each hold their own instance.
   */
  @Override
  public IVehicleDeepLinkDetailService vehicleDeepLinkDetailService() {
    return providesDeepLinkServiceProvider.get();
  }

  /**
   * Copies the parent's appRatingService into the receiver through the members injector. A null
   * from the parent throws before any field is set.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets two receiver fields, in order: favorite service first, then tracking service. If the
   * second parent call returns null, the first field has already been set when the
   * NullPointerException is thrown.
   */
  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
      NotificationActionBroadcastReceiver instance) {
    // The receiver's vehicle favorite field gets the parent's favoriteService().
    NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method"));
    // The receiver's tracking field gets the parent's pushSearchJobService(), which is the
    // INotificationBarTrackingService instance.
    NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same instance it was given. inject() ignores this value.
    return instance;
  }

  /**
   * Provider adapter that defers the parent's appRetrofit() call until get(). It holds only the
   * parent reference and adds no caching; caching comes from the DoubleCheck wrapper downstream.
   */
  private static final class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public Retrofit get() {
      // Runs the parent call on each get(), with the same null rule as the pass-through accessors.
      return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider adapter for the parent's localizationService(). Like AppRetrofitProvider, it does no
   * caching of its own.
   */
  private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public ILocalizationService get() {
      // Each get() asks the parent again. Inside this component it is called only when the
      // memoized deep link service is first created.
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the inputs for one component. Setters reject null at once, and build() checks that
   * the parent is present.
   */
  public static final class Builder {
    /**
     * Optional. If it is left unset, build() creates a default module and stores it here.
     */
    private VehicleDeepLinkDetailMainModule vehicleDeepLinkDetailMainModule;

    /**
     * Required. build() fails while this is still null.
     */
    private AutoScout24Component autoScout24Component;

    /**
     * Private, so a Builder is obtained only through builder().
     */
    private Builder() {
    }

    /**
     * Passing null throws NullPointerException right away instead of falling back to the default
     * module. A second call replaces the earlier module.
     */
    public Builder vehicleDeepLinkDetailMainModule(
        VehicleDeepLinkDetailMainModule vehicleDeepLinkDetailMainModule) {
      this.vehicleDeepLinkDetailMainModule = Preconditions.checkNotNull(vehicleDeepLinkDetailMainModule);
      return this;
    }

    /**
     * Passing null throws NullPointerException here, so the missing-parent check in build() is
     * reached only when this setter was never called.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Each call returns a new component, with its own memoized deep link service.
     */
    public VehicleDeepLinkDetailMainComponent build() {
      // The default module is written back into the builder field. For example, calling build()
      // twice on one builder with no module set creates the module on the first call and reuses it
      // on the second.
      if (vehicleDeepLinkDetailMainModule == null) {
        this.vehicleDeepLinkDetailMainModule = new VehicleDeepLinkDetailMainModule();
      }
      // Throws IllegalStateException naming AutoScout24Component if the parent was never set. The
      // module default above is applied before this check.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // Hands the resolved module and the parent to the private constructor, which then runs
      // initialize.
      return new DaggerVehicleDeepLinkDetailMainComponent(vehicleDeepLinkDetailMainModule, autoScout24Component);
    }
  }
}
