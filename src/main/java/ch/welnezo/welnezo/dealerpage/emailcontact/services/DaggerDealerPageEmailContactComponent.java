/*
 * Builds the object graph for the dealer page email contact screen by combining a
 * DealerPageEmailContactModule with a parent AutoScout24Component. A caller obtains a Builder from
 * builder(), supplies both the module and the parent, and calls build(), which runs initialize()
 * once to create every provider before anything can be injected. Four bindings come from the
 * module: the API service, the store, the tracking service and the view model. Each is wrapped in
 * DoubleCheck, so it is created on first use and then reused for the life of this component
 * instance. Every other binding, including the exposure methods and the two receiver injections,
 * is fetched from the parent on each request and rejected with a NullPointerException if the
 * parent returns null. inject(DealerPageEmailContactActivity) is the only path that reaches the
 * module-made view model.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.emailcontact.controllers.DealerPageEmailContactActivity;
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
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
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

public final class DaggerDealerPageEmailContactComponent implements DealerPageEmailContactComponent {
  /**
   * Parent component kept for the life of this instance; every exposure method and both receiver
   * injections read from it at call time instead of caching the result.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Unscoped: each get() calls the parent's appRetrofit() again. It is read only when the API
   * service provider below first builds its value.
   */
  private Provider<Retrofit> appRetrofitProvider;

  /**
   * Memoized through DoubleCheck, so the API service is built from the Retrofit instance at most
   * once per component, on the first get().
   */
  private Provider<IDealerPageEmailContactApiService> providesApiServiceProvider;

  private Provider<IDataStoreService> dataStoreServiceProvider;

  /**
   * Memoized store, built on first get() from the parent's data store service and shared by every
   * later get() on this component.
   */
  private Provider<IEmailContactStore> providesStoreProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  /**
   * Memoized tracking service; its four inputs (application, the tag manager service, the branch
   * service and the facebook service) are all read from the parent when it is first built.
   */
  private Provider<IDealerPageEmailContactTrackingService> providesTrackingServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Memoized view model. It is the last provider created in initialize because it takes the API
   * service, store and tracking service providers as inputs; its first get() therefore also builds
   * those three.
   */
  private Provider<IEmailContactViewModel> providesViewModelProvider;

  /**
   * Private so that an instance can only come from Builder.build(), which has already checked that
   * neither argument is null.
   */
  private DaggerDealerPageEmailContactComponent(DealerPageEmailContactModule dealerPageEmailContactModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    // Must run inside the constructor: the inject methods read providesViewModelProvider, which
    // stays null until initialize has assigned it.
    initialize(dealerPageEmailContactModuleParam, autoScout24ComponentParam);
  }

  /**
   * Each call returns a new, empty Builder; nothing is shared between builders or the components
   * they produce.
   */
  public static DaggerDealerPageEmailContactComponent.Builder builder() {
    return new DaggerDealerPageEmailContactComponent.Builder();
  }

  /**
   * Order of assignment matters. Each factory create call reads the provider fields passed to it
   * at that moment, so a field still null then would be handed over as null. For example, moving
   * the view model line above the API service line would give the view model factory a null API
   * service provider. Every dependency provider is therefore assigned before the memoized provider
   * that consumes it.
   */
  private void initialize(final DealerPageEmailContactModule dealerPageEmailContactModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // Wraps the parent's appRetrofit() rather than retrofit() or trackingRetrofit(), so the API
    // service is always built on that particular Retrofit instance.
    this.appRetrofitProvider = new ComponentAppRetrofitProvider(autoScout24ComponentParam);
    // DoubleCheck.provider caches the first value the factory returns, so later gets return the
    // same API service without calling the module again.
    this.providesApiServiceProvider = DoubleCheck.provider(DealerPageEmailContactModule_ProvidesApiServiceFactory.create(dealerPageEmailContactModuleParam, appRetrofitProvider));
    // Parent-backed and unscoped; it feeds only the store factory on the next line.
    this.dataStoreServiceProvider = new ComponentDataStoreServiceProvider(autoScout24ComponentParam);
    this.providesStoreProvider = DoubleCheck.provider(DealerPageEmailContactModule_ProvidesStoreFactory.create(dealerPageEmailContactModuleParam, dataStoreServiceProvider));
    this.applicationProvider = new ComponentApplicationProvider(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider = new ComponentGoogleTagManagerServiceProvider(autoScout24ComponentParam);
    this.branchServiceProvider = new ComponentBranchServiceProvider(autoScout24ComponentParam);
    this.facebookServiceProvider = new ComponentFacebookServiceProvider(autoScout24ComponentParam);
    // All four inputs are parent-backed providers. When the tracking service is first built it
    // receives whatever instances the parent returns at that moment.
    this.providesTrackingServiceProvider = DoubleCheck.provider(DealerPageEmailContactModule_ProvidesTrackingServiceFactory.create(dealerPageEmailContactModuleParam, applicationProvider, googleTagManagerServiceProvider, branchServiceProvider, facebookServiceProvider));
    // The user and localization providers are created only here because nothing before the view
    // model needs them.
    this.userServiceProvider = new ComponentUserServiceProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new ComponentLocalizationServiceProvider(autoScout24ComponentParam);
    // Built last because it consumes five providers, three of them memoized; the first get()
    // cascades into building the API service, the store and the tracking service if they do not
    // exist yet.
    this.providesViewModelProvider = DoubleCheck.provider(DealerPageEmailContactModule_ProvidesViewModelFactory.create(dealerPageEmailContactModuleParam, providesApiServiceProvider, providesStoreProvider, providesTrackingServiceProvider, userServiceProvider, localizationServiceProvider));
  }

  /**
   * Each exposure method from here on forwards to the same-named parent method and keeps no copy.
   * If the parent returns null, Preconditions.checkNotNull throws a NullPointerException carrying
   * the message, instead of passing null on to the caller.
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

  /**
   * The Domain value is whatever the parent holds at call time. Because nothing is cached here, a
   * change in the parent shows up on the next call.
   */
  @Override
  public Domain domain() {
    return Preconditions.checkNotNull(autoScout24Component.domain(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * One of three Retrofit accessors. This one forwards to the parent's retrofit(), while
   * appRetrofit() and trackingRetrofit() forward to other parent methods; only appRetrofit() feeds
   * this component's API service.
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
   * Four accessors below return the same type, CoroutineDispatcher. Each is told apart only by its
   * method name and forwards to the matching parent method, so callers must choose the accessor by
   * name.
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

  /**
   * Same parent call as the application provider used by the tracking service, but reached
   * directly rather than through that provider.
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
   * Forwards to the same parent method that the localization provider uses for the view model, so
   * both see the parent's instance rather than a separate one made here.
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

  /**
   * Returns IUserTagStore from the parent's emailTokenStore(); the method name and return type
   * differ but are passed through unchanged.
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

  /**
   * This is the accessor whose parent method also backs appRetrofitProvider, so it returns the
   * Retrofit that the API service is built on.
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
   * Third Retrofit accessor, kept separate from retrofit() and appRetrofit() by forwarding to the
   * parent's trackingRetrofit().
   */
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
   * The method name speaks of visited vehicles with a price reduction, while the return type is
   * GetPriceDroppedVehiclesUseCase; both come straight from the parent.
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
   * Satisfies the component contract for this receiver; only a parent-supplied service is
   * injected, so none of the module bindings are involved.
   */
  @Override
  public void inject(UpgradeReceiver upgradeReceiver) {
    injectUpgradeReceiver(upgradeReceiver);
  }

  /**
   * Same pattern: the receiver gets only parent-supplied services, so injecting it never builds
   * the email contact view model.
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
   * The method name differs from its return type INotificationBarTrackingService. The notification
   * receiver injection below uses this same parent method for its tracking field.
   */
  @Override
  public INotificationBarTrackingService pushSearchJobService() {
    return Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Parent-level dealer page store, which is separate from the email contact store that
   * providesStoreProvider builds inside this component.
   */
  @Override
  public IDealerPageStore dealerPageStore() {
    return Preconditions.checkNotNull(autoScout24Component.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationHitService notificationHitService() {
    return Preconditions.checkNotNull(autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent method that the UpgradeReceiver injection uses, so both reach whatever instance
   * the parent hands out.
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

  /**
   * Three insertion accessors follow, each forwarding to a differently named parent method;
   * insertionService() returns EditListingService, not IInsertionService.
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

  @Override
  public GdprConsentManagerService gdprConsentManagerService() {
    return Preconditions.checkNotNull(autoScout24Component.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseConfig exposeFirebaseConfig() {
    return Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent method that the facebook service provider uses when building the tracking service.
   */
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

  /**
   * Last of the plain exposure methods; like the others it holds no state and rechecks for null on
   * every call.
   */
  @Override
  public IVehicleAlternativeService vehicleAlternativeService() {
    return Preconditions.checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The one injection that uses module bindings; it hands off to the helper that sets the view
   * model field.
   */
  @Override
  public void inject(DealerPageEmailContactActivity activity) {
    injectDealerPageEmailContactActivity(activity);
  }

  /**
   * Fetches the parent's rating service at injection time and writes it into the receiver; a null
   * from the parent throws before the field is set.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
      NotificationActionBroadcastReceiver instance) {
    // Two fields are set in order; if the second parent call returns null, the exception leaves
    // the favorite service already set but the tracking field unset.
    NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method"));
    // The field named mTrackingService receives the parent's pushSearchJobService(), an
    // INotificationBarTrackingService, not the screen or app tracking service.
    NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DealerPageEmailContactActivity injectDealerPageEmailContactActivity(
      DealerPageEmailContactActivity instance) {
    // The setter comes from the base activity's member injector, so the field lives in the base
    // class. Because the provider is memoized, every activity injected through this component
    // instance receives the same view model object.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; setters may be called in any order, and calling one twice
   * keeps the last value.
   */
  public static final class Builder {
    private DealerPageEmailContactModule dealerPageEmailContactModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public DaggerDealerPageEmailContactComponent.Builder dealerPageEmailContactModule(
        DealerPageEmailContactModule dealerPageEmailContactModule) {
      // Null is rejected here with a NullPointerException, so a missing module can only mean the
      // setter was never called.
      this.dealerPageEmailContactModule = Preconditions.checkNotNull(dealerPageEmailContactModule);
      return this;
    }

    public DaggerDealerPageEmailContactComponent.Builder autoScout24Component(
        AutoScout24Component autoScout24Component) {
      // Null is rejected immediately, so build() only has to detect an unset parent.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Each call creates a new component with its own memoized providers, so two builds from the
     * same builder do not share a view model.
     */
    public DealerPageEmailContactComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class if the setter was
      // never called, so no component can exist without both inputs.
      Preconditions.checkBuilderRequirement(dealerPageEmailContactModule, DealerPageEmailContactModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerDealerPageEmailContactComponent(dealerPageEmailContactModule, autoScout24Component);
    }
  }

  /**
   * Adapter that turns the parent's appRetrofit() method into a Provider. It stores only the
   * parent reference and does no caching, so memoization happens only where DoubleCheck wraps a
   * consumer.
   */
  private static class ComponentAppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    ComponentAppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      // Called each time get() runs, which for this component happens once, when the memoized API
      // service is first built.
      return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the data store service; its only consumer is the memoized store
   * factory.
   */
  private static class ComponentDataStoreServiceProvider implements Provider<IDataStoreService> {
    private final AutoScout24Component autoScout24Component;

    ComponentDataStoreServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application to the tracking service factory; each get() asks the parent again.
   */
  private static class ComponentApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ComponentApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the tag manager service to the tracking service factory; typed as the IGtmService
   * interface as the parent method returns it.
   */
  private static class ComponentGoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    ComponentGoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the branch service to the tracking service factory, with the same null check as the
   * other adapters.
   */
  private static class ComponentBranchServiceProvider implements Provider<BranchService> {
    private final AutoScout24Component autoScout24Component;

    ComponentBranchServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fourth and last tracking input; like the others it is read only when the tracking service is
   * first built.
   */
  private static class ComponentFacebookServiceProvider implements Provider<FacebookService> {
    private final AutoScout24Component autoScout24Component;

    ComponentFacebookServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the user service to the view model factory; since the view model is memoized, this
   * normally runs once per component.
   */
  private static class ComponentUserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    ComponentUserServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the localization service to the view model factory and shares its parent method with
   * localizationService() above.
   */
  private static class ComponentLocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    ComponentLocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      // Throws a NullPointerException with the shared message if the parent returns null, which
      // would abort the first view model get() and therefore the activity injection.
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
