/*
 * Builds a dependency-injection component for the dealer page filter feature on top of a parent
 * AutoScout24Component, using Dagger's runtime helpers. Nearly every accessor forwards to the
 * parent method of the same name and turns a null result into a NullPointerException, so this
 * component re-exposes the parent's bindings unchanged. Only the dealer page API service and the
 * filter service are built here. initialize wires small adapter providers that read the parent
 * into module factories, and wraps both factories in DoubleCheck so each object is created once
 * per component instance. Instances come only from Builder, which requires both the module and the
 * parent before build.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageApiService;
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
 * Implements DealerPageFilterMainComponent by composition. Apart from the two memoized providers
 * it keeps no bindings of its own, so whatever the parent returns at call time is what any
 * forwarding method returns.
 */
public final class DaggerDealerPageFilterMainComponent implements DealerPageFilterMainComponent {
  /**
   * The parent that every forwarding method and both inject helpers read from. It is set once in
   * the constructor and never replaced.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Adapter that reads appRetrofit() from the parent on each get(). It feeds the API service
   * factory, so the dealer page API is built on the parent's appRetrofit binding rather than on
   * retrofit() or trackingRetrofit().
   */
  private Provider<Retrofit> appRetrofitProvider;

  /**
   * Adapter for the parent's localization service. The same provider object is handed to both the
   * API service factory and the filter service factory.
   */
  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Memoized by DoubleCheck. The first get() runs the module's API service factory, and every
   * later get() on this component returns that same object.
   */
  private Provider<IDealerPageApiService> providesApiServiceProvider;

  /**
   * Plain adapter with no caching: each get() asks the parent's dealerPageStore() again.
   */
  private Provider<IDealerPageStore> dealerPageStoreProvider;

  /**
   * Plain adapter for the parent's master data service, used only as an input to the filter
   * service factory.
   */
  private Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Memoized provider behind dealerPageFilterService(). Its factory receives the memoized API
   * service provider, so any API service that factory obtains is the single instance cached for
   * this component.
   */
  private Provider<IDealerPageFilterService> providesFilterServiceProvider;

  /**
   * Private so the only way in is Builder.build(), which has already rejected a missing module or
   * parent. The module is not kept as a field; afterwards it is reachable only through the
   * factories created in initialize.
   */
  private DaggerDealerPageFilterMainComponent(DealerPageFilterMainModule dealerPageFilterMainModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    // Stored for the forwarding methods and the inject helpers. initialize receives the same
    // object as a parameter, so the adapter providers do not depend on this field being set first.
    this.autoScout24Component = autoScout24ComponentParam;
    // Runs once per component, so the provider fields are non-null before any accessor can be
    // called on the finished object.
    initialize(dealerPageFilterMainModuleParam, autoScout24ComponentParam);

  }

  /**
   * Entry point for creating a component. Each Builder.build() call yields a new component with
   * its own DoubleCheck caches, so two components give two separate filter service instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the provider graph once. Order matters: create receives a field's current value, so a
   * provider field must be assigned before the line that passes it into a factory. Moving the API
   * service line below the filter service line would hand that factory a null provider.
   */
  private void initialize(final DealerPageFilterMainModule dealerPageFilterMainModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // Assigned first because the API service factory on the next-but-one line consumes it.
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    // Also consumed by both factories, so it too must exist before either create call.
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    // Wrapping in DoubleCheck makes creation lazy and single. Nothing is built here; the factory's
    // get() first runs on the first get(), and DoubleCheck locks that first call so concurrent
    // callers still see one instance.
    this.providesApiServiceProvider = DoubleCheck.provider(DealerPageFilterMainModule_ProvidesApiServiceFactory.create(dealerPageFilterMainModuleParam, appRetrofitProvider, localizationServiceProvider));
    // Assigned after the API service line because only the filter service factory needs it.
    this.dealerPageStoreProvider = new DealerPageStoreProvider(autoScout24ComponentParam);
    this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
    // The filter service factory receives four providers: the memoized API service, the store and
    // master data adapters, and the same localization adapter used for the API service. Its result
    // is cached the same way as the API service.
    this.providesFilterServiceProvider = DoubleCheck.provider(DealerPageFilterMainModule_ProvidesFilterServiceFactory.create(dealerPageFilterMainModuleParam, providesApiServiceProvider, dealerPageStoreProvider, masterDataServiceProvider, localizationServiceProvider));
  }

  /**
   * Pattern for every forwarding method below: call the parent's method of the same name and pass
   * the result through Preconditions.checkNotNull. That call returns the value unchanged, or
   * throws NullPointerException with the given message when the parent returns null. Nothing is
   * cached, so each call reaches the parent.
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

  @Override
  public Domain domain() {
    return Preconditions.checkNotNull(autoScout24Component.domain(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * retrofit(), appRetrofit() and trackingRetrofit() are three distinct parent methods. Only
   * appRetrofit() feeds the dealer page API service built in this component.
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
   * The four dispatcher accessors return the same CoroutineDispatcher type and differ only in
   * which parent method they forward to, so callers must choose by method name.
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
   * Reads the parent directly rather than through localizationServiceProvider. Both end at the
   * same parent method, so they agree as long as the parent does.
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
   * Method name and return type differ here (IUserTagStore). It forwards to the parent's
   * emailTokenStore() unchanged.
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
   * Returns GetPriceDroppedVehiclesUseCase under the name
   * getVisitedVehiclesWithPriceReductionUseCase, matching the parent method it forwards to. Search
   * by return type if the name does not turn it up.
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
   * Fills the receiver's injected members in place. The helper's return value is dropped because
   * the caller already holds the instance.
   */
  @Override
  public void inject(UpgradeReceiver receiver) {
    injectUpgradeReceiver(receiver);
  }

  /**
   * Same in-place injection for the notification action receiver, through
   * injectNotificationActionBroadcastReceiver.
   */
  @Override
  public void inject(NotificationActionBroadcastReceiver receiver) {
    injectNotificationActionBroadcastReceiver(receiver);
  }

  /**
   * Public accessor. The filter service factory uses masterDataServiceProvider instead, which
   * calls the same parent method.
   */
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
   * Returns the parent's INotificationBarTrackingService. The same parent method also supplies the
   * tracking member injected into NotificationActionBroadcastReceiver.
   */
  @Override
  public INotificationBarTrackingService pushSearchJobService() {
    return Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Uses the same parent method as dealerPageStoreProvider. Neither caches, so whether callers
   * share one store depends entirely on the parent.
   */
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
   * The only accessor not forwarded to the parent. It returns the instance from
   * providesFilterServiceProvider, which the module creates on the first call; every later call on
   * this component returns that same object.
   */
  @Override
  public IDealerPageFilterService dealerPageFilterService() {
    return providesFilterServiceProvider.get();
  }

  /**
   * Sets the receiver's single injected member from the parent's appRatingService(). A null from
   * the parent throws before the member is set, leaving the receiver untouched.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects two members in a fixed order. If the parent returns null for the first, the call
   * throws and the second is never set. If it returns null for the second, the first stays set.
   */
  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
      NotificationActionBroadcastReceiver instance) {
    NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method"));
    // The member injected as MTrackingService receives the parent's pushSearchJobService(), which
    // is the INotificationBarTrackingService binding.
    NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Setters return this for chaining and can be called again to
   * replace a value before build().
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs; build() treats null as "not set".
     */
    private DealerPageFilterMainModule dealerPageFilterMainModule;

    /**
     * Same rule as the module field: null means "not set" and makes build() fail.
     */
    private AutoScout24Component autoScout24Component;

    /**
     * Private so builders come only from the static builder() method.
     */
    private Builder() {
    }

    public Builder dealerPageFilterMainModule(DealerPageFilterMainModule dealerPageFilterMainModule) {
      // Rejects null at the call site with NullPointerException, so a null module never reaches
      // build().
      this.dealerPageFilterMainModule = Preconditions.checkNotNull(dealerPageFilterMainModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // Same early null rejection for the parent, so the forwarding methods never see a null
      // parent.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public DealerPageFilterMainComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming DealerPageFilterMainModule
      // when the module was never set. This check runs before the parent check, so with both
      // missing the module is the one reported.
      Preconditions.checkBuilderRequirement(dealerPageFilterMainModule, DealerPageFilterMainModule.class);
      // Throws IllegalStateException naming AutoScout24Component when the parent was never set.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // The builder keeps its values, so calling build() again creates another component over the
      // same module and parent, with fresh memoized providers.
      return new DaggerDealerPageFilterMainComponent(dealerPageFilterMainModule, autoScout24Component);
    }
  }

  /**
   * Adapts the parent's appRetrofit() to the Provider interface the module factories take. It
   * holds only the parent reference and resolves the value on every get().
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public Retrofit get() {
      // No caching: each get() calls the parent again and applies the same null check as the
      // forwarding methods.
      return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for localization. One instance of it is shared by both module factories.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public ILocalizationService get() {
      // Resolves through the parent's localizationService() on every call, exactly like the public
      // localizationService() accessor.
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the parent's dealer page store, used only as an input to the filter service
   * factory.
   */
  private static class DealerPageStoreProvider implements Provider<IDealerPageStore> {
    private final AutoScout24Component autoScout24Component;

    DealerPageStoreProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public IDealerPageStore get() {
      return Preconditions.checkNotNull(autoScout24Component.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the parent's master data service, also used only by the filter service factory.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final AutoScout24Component autoScout24Component;

    MasterDataServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
