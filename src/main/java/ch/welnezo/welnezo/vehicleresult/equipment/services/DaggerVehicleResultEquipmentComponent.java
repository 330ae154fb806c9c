/*
 * Builds the object graph for the vehicle result equipment screen on top of a parent
 * VehicleResultComponent. A Builder collects a VehicleResultEquipmentModule and the parent, checks
 * that both are set, and calls the private constructor, which stores the parent and wires a small
 * set of providers. Nearly every public method forwards to the parent method of the same name and
 * turns a null result into a NullPointerException. The only object this class creates and keeps is
 * the equipment view model: the module's factory builds it from four parent services, and
 * DoubleCheck caches it. The three inject methods fill fields on two broadcast receivers and on
 * VehicleResultEquipmentActivity.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.shared.firebase.FirebaseConfig;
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
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.AppConfig;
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
import ch.welnezo.welnezo.vehicleresult.equipment.controllers.VehicleResultEquipmentActivity;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;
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
 * Final implementation of VehicleResultEquipmentComponent. Apart from the cached view model
 * provider, it holds no service instances of its own. Any scoping or reuse of the forwarded
 * objects is whatever the parent component gives.
 */
public final class DaggerVehicleResultEquipmentComponent implements VehicleResultEquipmentComponent {
  /**
   * Parent component behind every forwarding method, every inject helper and every pass-through
   * provider. It is set once in the constructor and never replaced, so the lifetime of this
   * component is tied to that parent.
   */
  private final VehicleResultComponent vehicleResultComponent;

  /**
   * Pass-through provider that asks the parent for the vehicle result service on each get(). It is
   * assigned in initialize and is null until the constructor has finished.
   */
  private Provider<IVehicleResultService> vehicleResultServiceProvider;

  /**
   * Pass-through to the parent's localizationService(). It reaches the same source as the public
   * localizationService() method, but its only use is as an input to the view model factory.
   */
  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Pass-through to the parent's screenTrackingService(). It feeds the view model factory as the
   * tracking dependency.
   */
  private Provider<ITrackingService> screenTrackingServiceProvider;

  /**
   * Pass-through to the parent's masterDataService(). It is the fourth input handed to the view
   * model factory.
   */
  private Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Scoped provider for the equipment view model. The first get() runs the module factory and
   * stores the result. Every later get() on this component returns that same instance, so all
   * injections made through one component share one view model.
   */
  private Provider<IVehicleEquipmentViewModel> providesEquipmentViewModelProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module or
   * parent. Neither argument can be null here.
   */
  private DaggerVehicleResultEquipmentComponent(VehicleResultEquipmentModule vehicleResultEquipmentModuleParam,
      VehicleResultComponent vehicleResultComponentParam) {
    // Stored before initialize runs, because the forwarding methods and inject helpers read this
    // field later. initialize itself works from the parameter, not from the field.
    this.vehicleResultComponent = vehicleResultComponentParam;
    initialize(vehicleResultEquipmentModuleParam, vehicleResultComponentParam);
  }

  /**
   * Each call returns a new Builder with both slots empty. Both setters must be called before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AppRatingUseCase on every call from the parent's appRatingRepository(). No
   * instance is kept. A null repository fails here with the null-check message rather than inside
   * the use case.
   */
  private AppRatingUseCase getAppRatingUseCase() {
    return new AppRatingUseCase(Preconditions.checkNotNull(vehicleResultComponent.appRatingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wiring order matters: the four pass-through providers are assigned first because the last
   * statement passes them to the view model factory. Moving that statement up would hand null
   * providers to the factory. Nothing is resolved from the parent at this point; providers only
   * query it when get() is called.
   */
  private void initialize(final VehicleResultEquipmentModule vehicleResultEquipmentModuleParam,
      final VehicleResultComponent vehicleResultComponentParam) {
    this.vehicleResultServiceProvider = new VehicleResultServiceProvider(vehicleResultComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(vehicleResultComponentParam);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(vehicleResultComponentParam);
    this.masterDataServiceProvider = new MasterDataServiceProvider(vehicleResultComponentParam);
    // The factory gets the module plus providers, not service instances. The view model and its
    // four services are therefore resolved lazily on the first get(), which happens when an
    // activity is injected, not when the component is built. DoubleCheck then keeps that single
    // result for later calls.
    this.providesEquipmentViewModelProvider = DoubleCheck.provider(VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory.create(vehicleResultEquipmentModuleParam, vehicleResultServiceProvider, localizationServiceProvider, screenTrackingServiceProvider, masterDataServiceProvider));
  }

  /**
   * All forwarding overrides follow this pattern: return the parent's value as is, after
   * checkNotNull. If the parent returns null, the call throws NullPointerException with the given
   * message, so callers of this component never receive null.
   */
  @Override
  public ApiConfig apiConfig() {
    // No caching happens here. Each call asks the parent again, so repeated calls yield the same
    // object only if the parent itself reuses it.
    return Preconditions.checkNotNull(vehicleResultComponent.apiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PreferencesManager preferenceManager() {
    return Preconditions.checkNotNull(vehicleResultComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthenticationUseCase authenticationUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.authenticationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InitializeLocalizationUseCase initializeLocalizationUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.initializeLocalizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpdateTranslationUseCase updateTranslationUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.updateTranslationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalizationUseCase localizationUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InitializeMasterDataUsecase initializeMasterDataUsecase() {
    return Preconditions.checkNotNull(vehicleResultComponent.initializeMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpdateMasterDataUsecase updateMasterDataUsecase() {
    return Preconditions.checkNotNull(vehicleResultComponent.updateMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataUsecase masterDataUsecase() {
    return Preconditions.checkNotNull(vehicleResultComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MigrationUseCase coreMigrationUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.coreMigrationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The Domain value comes straight from the parent. This component adds nothing to it and does
   * not vary it.
   */
  @Override
  public Domain domain() {
    return Preconditions.checkNotNull(vehicleResultComponent.domain(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Three methods return Retrofit: retrofit(), appRetrofit() and trackingRetrofit(). Each forwards
   * to the parent method of the same name, so the caller picks the instance by method name, not by
   * type.
   */
  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(vehicleResultComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The authenticator and the interceptor below are forwarded separately. This component does not
   * combine them with any Retrofit instance.
   */
  @Override
  public Authenticator apiAuthenticator() {
    return Preconditions.checkNotNull(vehicleResultComponent.apiAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Interceptor apiInterceptor() {
    return Preconditions.checkNotNull(vehicleResultComponent.apiInterceptor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(vehicleResultComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationUseCase notificationUsecase() {
    return Preconditions.checkNotNull(vehicleResultComponent.notificationUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActiveDeviceUseCase activeDeviceUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.activeDeviceUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SetupNotificationUseCase setupNotificationUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.setupNotificationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppConfig appConfig() {
    return Preconditions.checkNotNull(vehicleResultComponent.appConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IApplicationService applicationService() {
    return Preconditions.checkNotNull(vehicleResultComponent.applicationService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reaches the same parent method as localizationServiceProvider, so the view model and direct
   * callers get their service from one source.
   */
  @Override
  public ILocalizationService localizationService() {
    return Preconditions.checkNotNull(vehicleResultComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleFavoriteService favoriteService() {
    return Preconditions.checkNotNull(vehicleResultComponent.favoriteService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * User-related objects in this group (store, tag store, service, repository) each come from
   * their own parent method. None is derived from another here.
   */
  @Override
  public IUserStore userStore() {
    return Preconditions.checkNotNull(vehicleResultComponent.userStore(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns IUserTagStore under the name emailTokenStore. It forwards the parent method of that
   * same name.
   */
  @Override
  public IUserTagStore emailTokenStore() {
    return Preconditions.checkNotNull(vehicleResultComponent.emailTokenStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserService userService() {
    return Preconditions.checkNotNull(vehicleResultComponent.userService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRepository userRepository() {
    return Preconditions.checkNotNull(vehicleResultComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDataStoreService dataStoreService() {
    return Preconditions.checkNotNull(vehicleResultComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit appRetrofit() {
    return Preconditions.checkNotNull(vehicleResultComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IGtmService googleTagManagerService() {
    return Preconditions.checkNotNull(vehicleResultComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KruxService kruxService() {
    return Preconditions.checkNotNull(vehicleResultComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INativeTrackingService nativeTrackingService() {
    return Preconditions.checkNotNull(vehicleResultComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchService branchService() {
    return Preconditions.checkNotNull(vehicleResultComponent.branchService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit trackingRetrofit() {
    return Preconditions.checkNotNull(vehicleResultComponent.trackingRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The Gson instance is the parent's. This component neither creates nor configures one.
   */
  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(vehicleResultComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegates to injectUpgradeReceiver and discards the returned instance. The receiver is changed
   * in place.
   */
  @Override
  public void inject(UpgradeReceiver upgradeReceiver) {
    injectUpgradeReceiver(upgradeReceiver);
  }

  /**
   * Delegates to injectNotificationActionBroadcastReceiver, which sets two fields on the passed
   * receiver.
   */
  @Override
  public void inject(NotificationActionBroadcastReceiver notificationActionBroadcastReceiver) {
    injectNotificationActionBroadcastReceiver(notificationActionBroadcastReceiver);
  }

  /**
   * Same parent method that masterDataServiceProvider calls when the view model is first built.
   */
  @Override
  public IMasterDataService masterDataService() {
    return Preconditions.checkNotNull(vehicleResultComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same source as screenTrackingServiceProvider. A direct call here does not go through or affect
   * the cached view model.
   */
  @Override
  public ITrackingService screenTrackingService() {
    return Preconditions.checkNotNull(vehicleResultComponent.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IImageLoader imageLoader() {
    return Preconditions.checkNotNull(vehicleResultComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ShowIDListener showIDListener() {
    return Preconditions.checkNotNull(vehicleResultComponent.showIDListener(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns INotificationBarTrackingService under the name pushSearchJobService. The same parent
   * method supplies the tracking field of NotificationActionBroadcastReceiver.
   */
  @Override
  public INotificationBarTrackingService pushSearchJobService() {
    return Preconditions.checkNotNull(vehicleResultComponent.pushSearchJobService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwarded like the others. This alternative service is not part of the view model wiring.
   */
  @Override
  public IVehicleAlternativeService vehicleAlternativeService() {
    return Preconditions.checkNotNull(vehicleResultComponent.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerPageStore dealerPageStore() {
    return Preconditions.checkNotNull(vehicleResultComponent.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchJobRepository searchJobRepository() {
    return Preconditions.checkNotNull(vehicleResultComponent.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationHitService notificationHitService() {
    return Preconditions.checkNotNull(vehicleResultComponent.notificationHitService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealerRatingService dealerRatingService() {
    return Preconditions.checkNotNull(vehicleResultComponent.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealerRatingRepository dealerRatingRepository() {
    return Preconditions.checkNotNull(vehicleResultComponent.dealerRatingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The viewed vehicle service is forwarded alone. Use cases for visited vehicles further down
   * come from their own parent methods.
   */
  @Override
  public IViewedVehicleService viewedVehicleService() {
    return Preconditions.checkNotNull(vehicleResultComponent.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppRetirementService appRetirementService() {
    return Preconditions.checkNotNull(vehicleResultComponent.appRetirementService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AatKitService aatKitService() {
    return Preconditions.checkNotNull(vehicleResultComponent.aatKitService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppTrackingService appTrackingService() {
    return Preconditions.checkNotNull(vehicleResultComponent.appTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LastSearchLocalDataSource vehicleLastSearchStore() {
    return Preconditions.checkNotNull(vehicleResultComponent.vehicleLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISearchConfigurationStore searchConfigurationStore() {
    return Preconditions.checkNotNull(vehicleResultComponent.searchConfigurationStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerLastSearchStore dealerLastSearchStore() {
    return Preconditions.checkNotNull(vehicleResultComponent.dealerLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerSearchStore dealerSearchStore() {
    return Preconditions.checkNotNull(vehicleResultComponent.dealerSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Three insertion-related methods forward to three different parent methods:
   * legacyInsertionService, insertionApiService and insertionService. Each returns a different
   * interface.
   */
  @Override
  public IInsertionService legacyInsertionService() {
    return Preconditions.checkNotNull(vehicleResultComponent.legacyInsertionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IInsertionApiService insertionApiService() {
    return Preconditions.checkNotNull(vehicleResultComponent.insertionApiService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EditListingService insertionService() {
    return Preconditions.checkNotNull(vehicleResultComponent.insertionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprCookieBannerService gdprService() {
    return Preconditions.checkNotNull(vehicleResultComponent.gdprService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This repository is also the input for getAppRatingUseCase, which fetches it through the parent
   * on each call.
   */
  @Override
  public AppRatingRepository appRatingRepository() {
    return Preconditions.checkNotNull(vehicleResultComponent.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseConfig exposeFirebaseConfig() {
    return Preconditions.checkNotNull(vehicleResultComponent.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FacebookService facebookService() {
    return Preconditions.checkNotNull(vehicleResultComponent.facebookService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AddSearchJobUseCase addSearchJobUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same parent method also supplies the field set on UpgradeReceiver by
   * injectUpgradeReceiver.
   */
  @Override
  public AppRatingService appRatingService() {
    return Preconditions.checkNotNull(vehicleResultComponent.appRatingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CountSearchJobUseCase countSearchJobUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.countSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataTransService dataTrans() {
    return Preconditions.checkNotNull(vehicleResultComponent.dataTrans(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Four methods return CoroutineDispatcher: default, io, main and unconfined. Each is forwarded
   * from the parent method of the same name, so they are told apart only by the method called.
   */
  @Override
  public CoroutineDispatcher defaultDispatcher() {
    return Preconditions.checkNotNull(vehicleResultComponent.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeleteSearchJobUseCase deleteSearchJobUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserCountryUseCase exposeUserCountryUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExtendSearchJobUseCase extendSearchJobUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.extendSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.filterPriceDroppedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.filterVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprConsentManagerService gdprConsentManagerService() {
    return Preconditions.checkNotNull(vehicleResultComponent.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.getLightPriceDroppedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.getLightVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetSearchJobUseCase getSearchJobUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.getVisitedVehicleDetailUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.getVisitedVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.getVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The method name says visited vehicles with price reduction, but it returns
   * GetPriceDroppedVehiclesUseCase by forwarding the parent method of that same name.
   */
  @Override
  public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.getVisitedVehiclesWithPriceReductionUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Second of the four dispatcher methods. It is forwarded unchanged like the rest.
   */
  @Override
  public CoroutineDispatcher ioDispatcher() {
    return Preconditions.checkNotNull(vehicleResultComponent.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher mainDispatcher() {
    return Preconditions.checkNotNull(vehicleResultComponent.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.markVehicleAsVisitedUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Uses the fully qualified ImageLoader type, which is a different type from the IImageLoader
   * returned by imageLoader(). Both are forwarded from separate parent methods.
   */
  @Override
  public ch.welnezo.shared.services.ImageLoader newImageLoader() {
    return Preconditions.checkNotNull(vehicleResultComponent.newImageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PriceReductionService priceReductionService() {
    return Preconditions.checkNotNull(vehicleResultComponent.priceReductionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.removeExpiredVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Exposed under the name settingsUseCase but typed MasterDataSettingsUseCase. It is forwarded
   * from the parent's settingsUseCase().
   */
  @Override
  public MasterDataSettingsUseCase settingsUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
    return Preconditions.checkNotNull(vehicleResultComponent.syncVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher unconfinedDispatcher() {
    return Preconditions.checkNotNull(vehicleResultComponent.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Entry point for the equipment screen. Delegates to injectVehicleResultEquipmentActivity, which
   * fills only the view model field.
   */
  @Override
  public void inject(VehicleResultEquipmentActivity vehicleResultEquipmentActivity) {
    injectVehicleResultEquipmentActivity(vehicleResultEquipmentActivity);
  }

  /**
   * Sets one field, the app rating service, fetched from the parent at the time of injection. If
   * the parent returns null, the receiver is left untouched and the call throws.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNull(vehicleResultComponent.appRatingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets two fields in order: the favorite service first, then the tracking service. A null from
   * the second parent call throws after the first field has already been set.
   */
  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
      NotificationActionBroadcastReceiver instance) {
    NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNull(vehicleResultComponent.favoriteService(), "Cannot return null from a non-@Nullable component method"));
    // The value injected as the tracking service is the parent's pushSearchJobService(), an
    // INotificationBarTrackingService.
    NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNull(vehicleResultComponent.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the view model field declared on the base activity is injected. Because the provider is
   * scoped, repeated injections, for example of a recreated activity, receive the same view model
   * for as long as this component is used.
   */
  private VehicleResultEquipmentActivity injectVehicleResultEquipmentActivity(
      VehicleResultEquipmentActivity instance) {
    // The first call here triggers the lazy build through the module factory, resolving all four
    // services from the parent. Later calls return the cached instance.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesEquipmentViewModelProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters can be called in any order, and calling one
   * twice keeps the last value. A Builder can call build() more than once, and each call produces
   * a new component with its own view model cache.
   */
  public static final class Builder {
    private VehicleResultEquipmentModule vehicleResultEquipmentModule;

    private VehicleResultComponent vehicleResultComponent;

    private Builder() {
    }

    public Builder vehicleResultEquipmentModule(
        VehicleResultEquipmentModule vehicleResultEquipmentModule) {
      // checkNotNull makes a null module fail at once, with NullPointerException, instead of later
      // in build().
      this.vehicleResultEquipmentModule = Preconditions.checkNotNull(vehicleResultEquipmentModule);
      return this;
    }

    public Builder vehicleResultComponent(VehicleResultComponent vehicleResultComponent) {
      // Same immediate null rejection for the parent component.
      this.vehicleResultComponent = Preconditions.checkNotNull(vehicleResultComponent);
      return this;
    }

    /**
     * Verifies that both slots were filled. checkBuilderRequirement throws IllegalStateException
     * naming the missing class if a setter was never called, so the constructor always gets two
     * non-null arguments.
     */
    public VehicleResultEquipmentComponent build() {
      Preconditions.checkBuilderRequirement(vehicleResultEquipmentModule, VehicleResultEquipmentModule.class);
      Preconditions.checkBuilderRequirement(vehicleResultComponent, VehicleResultComponent.class);
      return new DaggerVehicleResultEquipmentComponent(vehicleResultEquipmentModule, vehicleResultComponent);
    }
  }

  /**
   * Adapts a single parent method to Provider so it can be passed to the view model factory. get()
   * asks the parent again on every call and keeps nothing. The class is static, so it holds only
   * the parent, not this component.
   */
  private static class VehicleResultServiceProvider implements Provider<IVehicleResultService> {
    private final VehicleResultComponent vehicleResultComponent;

    VehicleResultServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleResultService get() {
      // A null service from the parent throws here, during the first view model build, not while
      // the component is being built.
      return Preconditions.checkNotNull(vehicleResultComponent.vehicleResultService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the localization service. Each get() is a fresh parent call with a
   * null check.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final VehicleResultComponent vehicleResultComponent;

    LocalizationServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the screen tracking service, used only as a view model factory input.
   */
  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final VehicleResultComponent vehicleResultComponent;

    ScreenTrackingServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the master data service, the last of the four inputs wired in initialize.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final VehicleResultComponent vehicleResultComponent;

    MasterDataServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IMasterDataService get() {
      // A null here aborts the first view model build with NullPointerException. Because
      // DoubleCheck caches only a successful result, a later get() tries the build again.
      return Preconditions.checkNotNull(vehicleResultComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
