/*
 * Wires the objects that the vehicle result list screen needs, drawing shared services from a
 * parent VehicleResultComponent and building screen-specific ones through two modules. The Builder
 * collects the modules and the parent, then build hands them to the constructor, which runs
 * initialize to create one Provider per dependency. Some providers are adapters that forward each
 * get to a parent method and reject a null result; others are factories that combine other
 * providers. Providers wrapped in DoubleCheck build their object on first use and return that same
 * instance for the rest of this component's life. inject reads from these providers to fill an
 * activity's fields, so initialize must finish before inject is called.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase_Factory;
import ch.welnezo.welnezo.domain.notifications.AddSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.AddSearchJobUsecase_Factory;
import ch.welnezo.welnezo.domain.notifications.DeleteSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.DeleteSearchJobUsecase_Factory;
import ch.welnezo.welnezo.domain.notifications.GetSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.GetSearchJobUsecase_Factory;
import ch.welnezo.welnezo.domain.notifications.SearchJobRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesLocalDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRemoteDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRepositoryFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleServiceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleTransformerFactory;
import ch.welnezo.welnezo.manager.SharedPreferencesManager;
import ch.welnezo.welnezo.manager.SharedPreferencesManager_Factory;
import ch.welnezo.welnezo.presentation.base.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.gps.GpsRequestTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.gps.GpsRequestTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl_Factory;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl_Factory;
import ch.welnezo.welnezo.vehicleresult.list.IVehicleResultListViewModel;
import ch.welnezo.welnezo.vehicleresult.list.VehicleResultListActivity;
import ch.welnezo.welnezo.vehicleresult.list.VehicleResultListActivity_MembersInjector;
import ch.welnezo.welnezo.vehicleresult.list.transformers.VehicleResultListTransformer;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerVehicleResultListComponent implements VehicleResultListComponent {
  /**
   * Each Provider field is assigned exactly once, in initialize, and is never reassigned
   * afterwards.
   */
  private Provider<Application> applicationProvider;

  private Provider<IVehicleResultService> vehicleResultServiceProvider;

  private Provider<SearchJobRepository> searchJobRepositoryProvider;

  private Provider<NotificationUseCase> notificationUsecaseProvider;

  private Provider<GetSearchJobUsecase> getSearchJobUsecaseProvider;

  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private Provider<LocalizationUseCase> localizationUseCaseProvider;

  private Provider<AddSearchJobUsecase> addSearchJobUsecaseProvider;

  private Provider<DeleteSearchJobUsecase> deleteSearchJobUsecaseProvider;

  private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private Provider<AppRatingRepository> appRatingRepositoryProvider;

  private Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<KruxService> kruxServiceProvider;

  private Provider<IDataStoreService> dataStoreServiceProvider;

  private Provider<TopVehicleLocalDataSource> providesLocalDataSourceProvider;

  private Provider<Retrofit> appRetrofitProvider;

  private Provider<TopVehicleRemoteDataSource> providesRemoteDataSourceProvider;

  private Provider<TopVehicleRepository> providesRepositoryProvider;

  private Provider<TopVehicleService> providesTopVehicleServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  /**
   * Cached for the component's lifetime; the view model receives this provider and so shares the
   * one tracking service.
   */
  private Provider<IVehicleResultListTrackingService> providesTrackingServiceProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

  private Provider<TopVehicleTransformer> providesTopVehicleTransformerProvider;

  private Provider<VehicleResultListTransformer> providesTransformerProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  private Provider<FeedbackSurveyConfig> providesFeedbackSurveyConfigProvider;

  private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

  private Provider<FeedbackSurveyTracking> providesFeedbackSurveyTrackingProvider;

  private Provider<GpsRequestTransformerImpl> gpsRequestTransformerImplProvider;

  /**
   * The activity's view model comes from here, and it is cached. Two activities injected by the
   * same component therefore receive the same view model instance.
   */
  private Provider<IVehicleResultListViewModel> providesResultListViewModelProvider;

  private Provider<GpsTracker> providesGpsTrackerProvider;

  /**
   * Kept so that inject can ask the parent directly for the image loader, the ID listener and the
   * Firebase config, which have no Provider field of their own.
   */
  private final VehicleResultComponent vehicleResultComponent;

  /**
   * Only Builder.build calls this constructor, and it has already checked that the parent
   * component is set. Any module the caller left unset has been replaced by a default instance by
   * then.
   */
  private DaggerVehicleResultListComponent(VehicleResultListModule vehicleResultListModuleParam,
      TopVehicleModule topVehicleModuleParam,
      VehicleResultComponent vehicleResultComponentParam) {
    this.vehicleResultComponent = vehicleResultComponentParam;
    initialize(vehicleResultListModuleParam, topVehicleModuleParam, vehicleResultComponentParam);
  }

  /**
   * A fresh Builder is returned on each call, so separate builds never share cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VehicleResultListModule vehicleResultListModuleParam, final TopVehicleModule topVehicleModuleParam, final VehicleResultComponent vehicleResultComponentParam) {
    // Creating these adapters makes no call to the parent; the parent is consulted only when get
    // runs.
    this.applicationProvider = new ApplicationProvider(vehicleResultComponentParam);
    this.vehicleResultServiceProvider = new VehicleResultServiceProvider(vehicleResultComponentParam);
    this.searchJobRepositoryProvider = new SearchJobRepositoryProvider(vehicleResultComponentParam);
    this.notificationUsecaseProvider = new NotificationUsecaseProvider(vehicleResultComponentParam);
    // This factory is not wrapped in DoubleCheck, so each get builds a new use case from the
    // current repository and notification use case. The add and delete use cases below follow the
    // same pattern.
    this.getSearchJobUsecaseProvider = GetSearchJobUsecase_Factory.create(searchJobRepositoryProvider, notificationUsecaseProvider);
    this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(vehicleResultComponentParam);
    this.localizationUseCaseProvider = new LocalizationUseCaseProvider(vehicleResultComponentParam);
    // Master data and localization use cases are consumed only by this add use case within this
    // component.
    this.addSearchJobUsecaseProvider = AddSearchJobUsecase_Factory.create(searchJobRepositoryProvider, masterDataUsecaseProvider, notificationUsecaseProvider, localizationUseCaseProvider);
    this.deleteSearchJobUsecaseProvider = DeleteSearchJobUsecase_Factory.create(searchJobRepositoryProvider, notificationUsecaseProvider);
    this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(vehicleResultComponentParam);
    this.appRatingRepositoryProvider = new AppRatingRepositoryProvider(vehicleResultComponentParam);
    // The rating use case is built from the parent's repository and is not cached.
    this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);
    this.localizationServiceProvider = new LocalizationServiceProvider(vehicleResultComponentParam);
    this.masterDataServiceProvider = new MasterDataServiceProvider(vehicleResultComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(vehicleResultComponentParam);
    this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(vehicleResultComponentParam);
    this.kruxServiceProvider = new KruxServiceProvider(vehicleResultComponentParam);
    this.dataStoreServiceProvider = new DataStoreServiceProvider(vehicleResultComponentParam);
    // This starts the top vehicle chain: a local source over the data store, then a remote source
    // over Retrofit and localization, then a repository over both, then a service over the
    // repository. None of these steps is cached, so each get of the service rebuilds the whole
    // chain.
    this.providesLocalDataSourceProvider = TopVehicleModule_ProvidesLocalDataSourceFactory.create(topVehicleModuleParam, dataStoreServiceProvider);
    this.appRetrofitProvider = new AppRetrofitProvider(vehicleResultComponentParam);
    this.providesRemoteDataSourceProvider = TopVehicleModule_ProvidesRemoteDataSourceFactory.create(topVehicleModuleParam, appRetrofitProvider, localizationServiceProvider);
    this.providesRepositoryProvider = TopVehicleModule_ProvidesRepositoryFactory.create(topVehicleModuleParam, providesLocalDataSourceProvider, providesRemoteDataSourceProvider);
    this.providesTopVehicleServiceProvider = TopVehicleModule_ProvidesTopVehicleServiceFactory.create(topVehicleModuleParam, providesRepositoryProvider);
    this.userServiceProvider = new UserServiceProvider(vehicleResultComponentParam);
    this.facebookServiceProvider = new FacebookServiceProvider(vehicleResultComponentParam);
    // DoubleCheck makes the first get call the module's factory method and store the result, and
    // every later get returns that stored object. The tracking service takes ten inputs, including
    // an uncached top vehicle service, so it captures whichever instances exist when it is first
    // built.
    this.providesTrackingServiceProvider = DoubleCheck.provider(VehicleResultListModule_ProvidesTrackingServiceFactory.create(vehicleResultListModuleParam, applicationProvider, masterDataServiceProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, kruxServiceProvider, vehicleResultServiceProvider, providesTopVehicleServiceProvider, userServiceProvider, facebookServiceProvider));
    this.favoriteServiceProvider = new FavoriteServiceProvider(vehicleResultComponentParam);
    // This service is built from the same parent Retrofit and localization service that the remote
    // top vehicle source uses, and it is cached.
    this.providesVehicleApiServiceProvider = DoubleCheck.provider(VehicleResultListModule_ProvidesVehicleApiServiceFactory.create(vehicleResultListModuleParam, appRetrofitProvider, localizationServiceProvider));
    this.providesTopVehicleTransformerProvider = TopVehicleModule_ProvidesTopVehicleTransformerFactory.create(topVehicleModuleParam);
    this.providesTransformerProvider = DoubleCheck.provider(VehicleResultListModule_ProvidesTransformerFactory.create(vehicleResultListModuleParam, providesTopVehicleTransformerProvider, localizationServiceProvider));
    // The preferences manager needs only the Application and is rebuilt on each get. In this
    // component its only consumer is the survey config implementation.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(applicationProvider);
    this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(vehicleResultComponentParam);
    this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(sharedPreferencesManagerProvider, exposeFirebaseConfigProvider, localizationServiceProvider);
    this.providesFeedbackSurveyConfigProvider = DoubleCheck.provider(VehicleResultListModule_ProvidesFeedbackSurveyConfigFactory.create(vehicleResultListModuleParam, feedbackSurveyConfigImplProvider));
    this.feedbackSurveyTrackingImplProvider = FeedbackSurveyTrackingImpl_Factory.create(googleTagManagerServiceProvider);
    // Survey tracking depends only on the tag manager service; the module exposes it through its
    // interface and the result is cached.
    this.providesFeedbackSurveyTrackingProvider = DoubleCheck.provider(VehicleResultListModule_ProvidesFeedbackSurveyTrackingFactory.create(vehicleResultListModuleParam, feedbackSurveyTrackingImplProvider));
    // The GPS request transformer is uncached, but the view model that consumes it is cached, so
    // it is effectively built once here.
    this.gpsRequestTransformerImplProvider = GpsRequestTransformerImpl_Factory.create(localizationServiceProvider);
    // The view model is assigned last because it consumes seventeen of the providers above, the
    // module aside. Any provider added to this call must be assigned on an earlier line.
    this.providesResultListViewModelProvider = DoubleCheck.provider(VehicleResultListModule_ProvidesResultListViewModelFactory.create(vehicleResultListModuleParam, applicationProvider, vehicleResultServiceProvider, getSearchJobUsecaseProvider, addSearchJobUsecaseProvider, deleteSearchJobUsecaseProvider, viewedVehicleServiceProvider, appRatingUseCaseProvider, localizationServiceProvider, providesTrackingServiceProvider, favoriteServiceProvider, providesVehicleApiServiceProvider, providesTopVehicleServiceProvider, providesTransformerProvider, masterDataServiceProvider, providesFeedbackSurveyConfigProvider, providesFeedbackSurveyTrackingProvider, gpsRequestTransformerImplProvider));
    // The GPS tracker needs only the Application and is cached, so repeated injections reuse one
    // tracker.
    this.providesGpsTrackerProvider = DoubleCheck.provider(VehicleResultListModule_ProvidesGpsTrackerFactory.create(vehicleResultListModuleParam, applicationProvider));
  }

  @Override
  public void inject(VehicleResultListActivity vehicleResultListActivity) {
    injectVehicleResultListActivity(vehicleResultListActivity);
  }

  /**
   * Fields are set in a fixed order, starting with the view model. The three parent lookups wrap
   * the result in checkNotNull, which throws NullPointerException with the given message if the
   * parent returns null. Cached providers return the same objects on every call, while the parent
   * is asked again each time.
   */
  private VehicleResultListActivity injectVehicleResultListActivity(
      VehicleResultListActivity instance) {
    // The view model is set through the base activity's injector, because that field belongs to
    // the shared base class rather than to this activity.
    BaseActivity_MembersInjector.injectViewModel(instance, providesResultListViewModelProvider.get());
    VehicleResultListActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(vehicleResultComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    VehicleResultListActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(vehicleResultComponent.showIDListener(), "Cannot return null from a non-@Nullable component method"));
    VehicleResultListActivity_MembersInjector.injectGpsTracker(instance, providesGpsTrackerProvider.get());
    VehicleResultListActivity_MembersInjector.injectFeedbackSurveyConfig(instance, providesFeedbackSurveyConfigProvider.get());
    // This asks the parent directly instead of going through exposeFirebaseConfigProvider, though
    // both end up calling the same parent method.
    VehicleResultListActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(vehicleResultComponent.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException, and calling a setter a second time
   * replaces the earlier value.
   */
  public static final class Builder {
    private VehicleResultListModule vehicleResultListModule;

    private TopVehicleModule topVehicleModule;

    private VehicleResultComponent vehicleResultComponent;

    private Builder() {
    }

    public Builder vehicleResultListModule(VehicleResultListModule vehicleResultListModuleParam) {
      this.vehicleResultListModule = Preconditions.checkNotNull(vehicleResultListModuleParam);
      return this;
    }

    public Builder topVehicleModule(TopVehicleModule topVehicleModuleParam) {
      this.topVehicleModule = Preconditions.checkNotNull(topVehicleModuleParam);
      return this;
    }

    public Builder vehicleResultComponent(VehicleResultComponent vehicleResultComponentParam) {
      this.vehicleResultComponent = Preconditions.checkNotNull(vehicleResultComponentParam);
      return this;
    }

    /**
     * The two modules fall back to their no-argument constructors, but the parent has no default.
     * checkBuilderRequirement throws IllegalStateException naming VehicleResultComponent if it was
     * never set. Each call returns a new component with its own cached instances.
     */
    public VehicleResultListComponent build() {
      if (vehicleResultListModule == null) {
        this.vehicleResultListModule = new VehicleResultListModule();
      }
      if (topVehicleModule == null) {
        this.topVehicleModule = new TopVehicleModule();
      }
      Preconditions.checkBuilderRequirement(vehicleResultComponent, VehicleResultComponent.class);
      return new DaggerVehicleResultListComponent(vehicleResultListModule, topVehicleModule, vehicleResultComponent);
    }
  }

  /**
   * This adapter stores no object of its own; every get asks the parent again and turns a null
   * result into a NullPointerException. The adapters below follow the same pattern. The
   * Application feeds the tracking service, the preferences manager, the view model and the GPS
   * tracker.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final VehicleResultComponent vehicleResultComponent;

    ApplicationProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(vehicleResultComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The result service feeds both the tracking service and the view model.
   */
  private static class VehicleResultServiceProvider implements Provider<IVehicleResultService> {
    private final VehicleResultComponent vehicleResultComponent;

    VehicleResultServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleResultService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.vehicleResultService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This single repository source is passed to all three search job use cases: get, add and
   * delete.
   */
  private static class SearchJobRepositoryProvider implements Provider<SearchJobRepository> {
    private final VehicleResultComponent vehicleResultComponent;

    SearchJobRepositoryProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public SearchJobRepository get() {
      return Preconditions.checkNotNull(vehicleResultComponent.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The notification use case is shared by the get, add and delete search job use cases.
   */
  private static class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
    private final VehicleResultComponent vehicleResultComponent;

    NotificationUsecaseProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public NotificationUseCase get() {
      return Preconditions.checkNotNull(vehicleResultComponent.notificationUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Within this component, the master data use case is read only by the add search job use case.
   */
  private static class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
    private final VehicleResultComponent vehicleResultComponent;

    MasterDataUsecaseProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public MasterDataUsecase get() {
      return Preconditions.checkNotNull(vehicleResultComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Within this component, the localization use case is read only by the add search job use case.
   */
  private static class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
    private final VehicleResultComponent vehicleResultComponent;

    LocalizationUseCaseProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public LocalizationUseCase get() {
      return Preconditions.checkNotNull(vehicleResultComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The viewed vehicle service reaches only the view model.
   */
  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final VehicleResultComponent vehicleResultComponent;

    ViewedVehicleServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IViewedVehicleService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The only consumer of this repository is the uncached AppRatingUseCase factory.
   */
  private static class AppRatingRepositoryProvider implements Provider<AppRatingRepository> {
    private final VehicleResultComponent vehicleResultComponent;

    AppRatingRepositoryProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public AppRatingRepository get() {
      return Preconditions.checkNotNull(vehicleResultComponent.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The localization service has six consumers: the remote top vehicle source, the vehicle API
   * service, the list transformer, the survey config implementation, the GPS request transformer
   * and the view model.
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
   * The master data service feeds both the tracking service and the view model.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final VehicleResultComponent vehicleResultComponent;

    MasterDataServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Tag manager calls serve both the list tracking service and the survey tracking implementation.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final VehicleResultComponent vehicleResultComponent;

    GoogleTagManagerServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The native tracking service is consumed only by the list tracking service.
   */
  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final VehicleResultComponent vehicleResultComponent;

    NativeTrackingServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This service is consumed only by the list tracking service.
   */
  private static class KruxServiceProvider implements Provider<KruxService> {
    private final VehicleResultComponent vehicleResultComponent;

    KruxServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The data store service is read only by the local top vehicle data source.
   */
  private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
    private final VehicleResultComponent vehicleResultComponent;

    DataStoreServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The parent's Retrofit instance backs both the remote top vehicle source and the vehicle API
   * service.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final VehicleResultComponent vehicleResultComponent;

    AppRetrofitProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(vehicleResultComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The user service reaches only the tracking service.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final VehicleResultComponent vehicleResultComponent;

    UserServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Facebook service is consumed only by the tracking service.
   */
  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final VehicleResultComponent vehicleResultComponent;

    FacebookServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The favorite service is passed only to the view model.
   */
  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final VehicleResultComponent vehicleResultComponent;

    FavoriteServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter feeds only the survey config implementation; inject reads the same parent method
   * directly.
   */
  private static class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
    private final VehicleResultComponent vehicleResultComponent;

    ExposeFirebaseConfigProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public FirebaseConfig get() {
      return Preconditions.checkNotNull(vehicleResultComponent.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
