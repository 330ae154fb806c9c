/*
 * Assembles the consumer-side object graph from a parent component, a tracer config and a tracer
 * logging interceptor. The builder checks that all three are set, creates fresh database and
 * traces modules, and passes everything to the constructor, whose initialize step only links
 * providers and builds nothing yet. Objects are created lazily on the first get; providers wrapped
 * with DoubleCheck keep that first instance for the life of this component, while unwrapped ones
 * build a new object on each request. Data flows from the parent's Application, Retrofit, Gson and
 * application service, through the database, DAOs, data sources and repositories, to the use cases
 * the component methods return.
 */
package ch.welnezo.core.consumer.di;

import android.app.Application;

import ch.welnezo.welnezo.di.AutoScout24LegacyComponent;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.user.services.IUserStore;
import ch.welnezo.welnezo.shared.user.services.IUserTagStore;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.consumer.SerializationService;
import ch.welnezo.core.consumer.SerializationServiceImpl;
import ch.welnezo.core.consumer.SerializationServiceImpl_Factory;
import ch.welnezo.core.consumer.di.internal.DatabaseModule;
import ch.welnezo.core.consumer.di.internal.DatabaseModule_ProvidesConsumerDatabaseFactory;
import ch.welnezo.core.consumer.di.internal.DatabaseModule_ProvidesSearchJobDaoFactory;
import ch.welnezo.core.consumer.di.internal.DatabaseModule_ProvidesTracesDaoFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvideOkHttpClientFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvideTracerGsonFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvideTracerRetrofitFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesFilterVisitedUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetVisitedVehicleUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesPriceReductionServiceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesSerializationServiceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesThumbnailGeneratorFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesTracerApiServiceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesTracesApiServiceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesTracesLocalDataSourceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesTracesRemoteDataSourceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesTracesRepositoryFactory;
import ch.welnezo.core.consumer.internal.db.ConsumerDatabase;
import ch.welnezo.core.consumer.internal.searchjob.SearchJobRepositoryImpl;
import ch.welnezo.core.consumer.internal.searchjob.SearchJobRepositoryImpl_Factory;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSource;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSourceImpl;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSourceImpl_Factory;
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSource;
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSourceImpl;
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSourceImpl_Factory;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.SearchJobRepository;
import ch.welnezo.core.consumer.traces.TracesDataTransformer;
import ch.welnezo.core.consumer.traces.TracesDataTransformerImpl_Factory;
import ch.welnezo.core.consumer.traces.TracesRepository;
import ch.welnezo.core.consumer.traces.config.TracerConfig;
import ch.welnezo.core.consumer.traces.datasource.TracesRepositoryImpl;
import ch.welnezo.core.consumer.traces.datasource.TracesRepositoryImpl_Factory;
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSource;
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSourceImpl;
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSourceImpl_Factory;
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao;
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSource;
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSourceImpl;
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSourceImpl_Factory;
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService;
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.service.PriceReductionServiceImpl;
import ch.welnezo.core.consumer.traces.service.PriceReductionServiceImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCaseImpl_Factory;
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

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The raw Provider casts in initialize are why the unchecked and rawtypes warnings are suppressed
 * here. Two groups of component methods sit side by side: pass-throughs that call the parent on
 * every request, and methods that read this component's own providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerConsumerComponent implements ConsumerComponent {
  // Parent component behind every pass-through method and behind the four small provider adapters
  // at the end of the class. It is kept in a field because component methods call it directly, not
  // only through providers.
  private final AutoScout24LegacyComponent autoScout24LegacyComponent;

  // Adapter over the parent's application(). It does not cache, so every get asks the parent
  // again; it is read only when the cached database is first built.
  private Provider<Application> applicationProvider;

  // Cached, so the search job DAO and the traces DAO both come from the same database instance
  // within one component.
  private Provider<ConsumerDatabase> providesConsumerDatabaseProvider;

  private Provider<SearchJobDao> providesSearchJobDaoProvider;

  // Unscoped factory for the concrete type; callers should go through
  // bindsLocalDataSourceProvider, which caches one instance under the interface type.
  private Provider<SearchJobLocalDataSourceImpl> searchJobLocalDataSourceImplProvider;

  // Single cached local data source shared by the repository; wraps the unscoped impl factory
  // above.
  private Provider<SearchJobLocalDataSource> bindsLocalDataSourceProvider;

  // Parent's main Retrofit, read on each get. Both the search job remote data source and the
  // traces API service are built on it, unlike the tracer API, which gets its own Retrofit.
  private Provider<Retrofit> retrofitProvider;

  private Provider<SearchJobRemoteDataSourceImpl> searchJobRemoteDataSourceImplProvider;

  // Single cached remote data source under its interface type; the repository receives this
  // provider, not the impl factory.
  private Provider<SearchJobRemoteDataSource> bindsRemoteDataSourceProvider;

  private Provider<SearchJobRepositoryImpl> searchJobRepositoryImplProvider;

  // Cached repository returned by searchJobRepository() and handed to every search job use case,
  // so they all share one instance.
  private Provider<SearchJobRepository> bindsRepositoryProvider;

  // Traces API built on the parent Retrofit, cached once per component.
  private Provider<TracesApiService> providesTracesApiServiceProvider;

  // Unscoped, so each tracer Retrofit build would make a new Gson. In practice it is called once,
  // because the only consumer chain ends in the cached providesTracerApiServiceProvider.
  private Provider<Gson> provideTracerGsonProvider;

  // Wraps the interceptor given to the builder; get always returns that same object.
  private Provider<Interceptor> tracerLoggingInterceptorProvider;

  // Wraps the tracer config given to the builder; read both by the OkHttp client factory and by
  // the tracer Retrofit factory.
  private Provider<TracerConfig> tracerConfigProvider;

  // Unscoped client built from the tracer interceptor and config; like the tracer Gson, it is
  // built only when the tracer API service is first created.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Separate Retrofit for the tracer API, built from the tracer Gson, client and config rather
  // than from the parent's Retrofit.
  private Provider<Retrofit> provideTracerRetrofitProvider;

  // Cached tracer API; caching here is what keeps the unscoped Gson, client and Retrofit chain
  // above from being rebuilt.
  private Provider<TracerApiService> providesTracerApiServiceProvider;

  private Provider<TracesRemoteDataSourceImpl> tracesRemoteDataSourceImplProvider;

  // Cached remote data source combining the traces API and the tracer API.
  private Provider<TracesRemoteDataSource> providesTracesRemoteDataSourceProvider;

  // Second DAO taken from the same cached database as the search job DAO.
  private Provider<TracesDao> providesTracesDaoProvider;

  // Parent's Gson, read on each get; feeds only the serialization service.
  private Provider<Gson> gsonProvider;

  private Provider<SerializationServiceImpl> serializationServiceImplProvider;

  // Cached serialization service passed to the traces local data source.
  private Provider<SerializationService> providesSerializationServiceProvider;

  // Cached transformer instance shared by both the traces local data source and the traces
  // repository, so both hold the same object.
  private Provider<TracesDataTransformer> providesThumbnailGeneratorProvider;

  private Provider<TracesLocalDataSourceImpl> tracesLocalDataSourceImplProvider;

  // Cached local data source built from the traces DAO, the serialization service and the shared
  // transformer.
  private Provider<TracesLocalDataSource> providesTracesLocalDataSourceProvider;

  private Provider<TracesRepositoryImpl> tracesRepositoryImplProvider;

  // Cached traces repository; every traces use case below is built on this one instance.
  private Provider<TracesRepository> providesTracesRepositoryProvider;

  private Provider<FilterVisitedVehiclesUseCaseImpl> filterVisitedVehiclesUseCaseImplProvider;

  // Cached filter-visited use case returned by filterVisitedVehiclesUseCase().
  private Provider<FilterVisitedVehiclesUseCase> providesFilterVisitedUseCaseProvider;

  private Provider<FilterPriceDroppedVehiclesUseCaseImpl> filterPriceDroppedVehiclesUseCaseImplProvider;

  // Cached price-dropped filter; also the input of the price reduction service, so both paths
  // reach the same filter object.
  private Provider<FilterPriceDroppedVehiclesUseCase> providesFilterPriceDroppedVehiclesUseCaseProvider;

  // Adapter over the parent's applicationService(), read on each get; used by the mark-visited and
  // sync use cases.
  private Provider<IApplicationService> applicationServiceProvider;

  private Provider<MarkVehicleAsVisitedUseCaseImpl> markVehicleAsVisitedUseCaseImplProvider;

  // Cached mark-visited use case, built from the traces repository and the application service.
  private Provider<MarkVehicleAsVisitedUseCase> providesMarkVehicleAsVisitedUseCaseProvider;

  private Provider<GetVisitedVehiclesUseCaseImpl> getVisitedVehiclesUseCaseImplProvider;

  // Cached list-of-visited-vehicles use case over the traces repository.
  private Provider<GetVisitedVehiclesUseCase> providesGetVisitedVehiclesUseCaseProvider;

  private Provider<GetPriceDroppedVehiclesUseCaseImpl> getPriceDroppedVehiclesUseCaseImplProvider;

  // Cached price-dropped vehicles use case, returned by
  // getVisitedVehiclesWithPriceReductionUseCase().
  private Provider<GetPriceDroppedVehiclesUseCase> providesGetPriceDroppedVehiclesUseCaseProvider;

  private Provider<RemoveExpiredVehicleUseCaseImpl> removeExpiredVehicleUseCaseImplProvider;

  // Cached use case for removing expired vehicles over the traces repository.
  private Provider<RemoveExpiredVehicleUseCase> providesRemoveExpiredVehicleUseCaseProvider;

  private Provider<GetVisitedVehicleUseCaseImpl> getVisitedVehicleUseCaseImplProvider;

  // Cached single-visited-vehicle use case over the traces repository.
  private Provider<GetVisitedVehicleUseCase> providesGetVisitedVehicleUseCaseProvider;

  private Provider<GetVisitedVehicleDetailUseCaseImpl> getVisitedVehicleDetailUseCaseImplProvider;

  // Cached visited-vehicle detail use case over the traces repository.
  private Provider<GetVisitedVehicleDetailUseCase> providesGetVisitedVehicleDetailUseCaseProvider;

  private Provider<GetLightVisitedVehicleListUseCaseImpl> getLightVisitedVehicleListUseCaseImplProvider;

  // Cached light visited list use case over the traces repository.
  private Provider<GetLightVisitedVehicleListUseCase> providesGetLightVisitedVehicleListUseCaseProvider;

  private Provider<GetLightPriceDroppedVehicleListUseCaseImpl> getLightPriceDroppedVehicleListUseCaseImplProvider;

  // Cached light price-dropped list use case over the traces repository.
  private Provider<GetLightPriceDroppedVehicleListUseCase> providesGetLightPriceDroppedVehicleListUseCaseProvider;

  private Provider<SyncVisitedVehicleListUseCaseImpl> syncVisitedVehicleListUseCaseImplProvider;

  // Cached sync use case built from the traces repository and the application service.
  private Provider<SyncVisitedVehicleListUseCase> providesSyncVisitedVehicleListUseCaseProvider;

  private Provider<PriceReductionServiceImpl> priceReductionServiceImplProvider;

  // Cached price reduction service, the last link in the chain; it depends on the cached
  // price-dropped filter.
  private Provider<PriceReductionService> providesPriceReductionServiceProvider;

  // Reached only from Builder.build(), which has already rejected missing inputs. The parent is
  // stored before initialize so the fields and the component methods refer to the same object.
  private DaggerConsumerComponent(DatabaseModule databaseModuleParam,
      TracesModule tracesModuleParam, AutoScout24LegacyComponent autoScout24LegacyComponentParam,
      TracerConfig tracerConfigParam, Interceptor tracerLoggingInterceptorParam) {
    this.autoScout24LegacyComponent = autoScout24LegacyComponentParam;
    // After this call every provider field is set, but no database, client or use case exists
    // until a component method calls get.
    initialize(databaseModuleParam, tracesModuleParam, autoScout24LegacyComponentParam, tracerConfigParam, tracerLoggingInterceptorParam);
  }

  // Entry point: callers set the parent component, tracer config and logging interceptor, then
  // call build().
  public static ConsumerComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DatabaseModule databaseModuleParam,
      final TracesModule tracesModuleParam,
      final AutoScout24LegacyComponent autoScout24LegacyComponentParam,
      final TracerConfig tracerConfigParam, final Interceptor tracerLoggingInterceptorParam) {
    // Built first because the database factory on the next line needs it.
    this.applicationProvider = new ApplicationProvider(autoScout24LegacyComponentParam);
    // DoubleCheck calls the module factory on the first get and returns that same database
    // afterwards, including to both DAO factories.
    this.providesConsumerDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidesConsumerDatabaseFactory.create(databaseModuleParam, applicationProvider));
    // Takes the cached database provider, so opening the DAO never opens a second database.
    this.providesSearchJobDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesSearchJobDaoFactory.create(databaseModuleParam, providesConsumerDatabaseProvider));
    this.searchJobLocalDataSourceImplProvider = SearchJobLocalDataSourceImpl_Factory.create(providesSearchJobDaoProvider);
    // The raw cast lets the impl-typed factory be cached under the interface type; after the first
    // get, every consumer sees one local data source.
    this.bindsLocalDataSourceProvider = DoubleCheck.provider((Provider) searchJobLocalDataSourceImplProvider);
    this.retrofitProvider = new RetrofitProvider(autoScout24LegacyComponentParam);
    this.searchJobRemoteDataSourceImplProvider = SearchJobRemoteDataSourceImpl_Factory.create(retrofitProvider);
    this.bindsRemoteDataSourceProvider = DoubleCheck.provider((Provider) searchJobRemoteDataSourceImplProvider);
    // Receives the cached interface providers, so the repository shares the single local and
    // remote data sources.
    this.searchJobRepositoryImplProvider = SearchJobRepositoryImpl_Factory.create(bindsLocalDataSourceProvider, bindsRemoteDataSourceProvider);
    // Caches the repository; searchJobRepository() and all search job use cases read this
    // provider.
    this.bindsRepositoryProvider = DoubleCheck.provider((Provider) searchJobRepositoryImplProvider);
    this.providesTracesApiServiceProvider = DoubleCheck.provider(TracesModule_ProvidesTracesApiServiceFactory.create(tracesModuleParam, retrofitProvider));
    this.provideTracerGsonProvider = TracesModule_ProvideTracerGsonFactory.create(tracesModuleParam);
    // The builder's non-null interceptor and config become constant providers so the module
    // factories can take them like any other dependency.
    this.tracerLoggingInterceptorProvider = InstanceFactory.create(tracerLoggingInterceptorParam);
    this.tracerConfigProvider = InstanceFactory.create(tracerConfigParam);
    this.provideOkHttpClientProvider = TracesModule_ProvideOkHttpClientFactory.create(tracesModuleParam, tracerLoggingInterceptorProvider, tracerConfigProvider);
    // Uses the tracer Gson, the client and the config; none of these are cached, so a new Retrofit
    // would be built on each get.
    this.provideTracerRetrofitProvider = TracesModule_ProvideTracerRetrofitFactory.create(tracesModuleParam, provideTracerGsonProvider, provideOkHttpClientProvider, tracerConfigProvider);
    // The cache here stops that repetition: the tracer Retrofit, client and Gson are built once,
    // on the first TracerApiService request.
    this.providesTracerApiServiceProvider = DoubleCheck.provider(TracesModule_ProvidesTracerApiServiceFactory.create(tracesModuleParam, provideTracerRetrofitProvider));
    this.tracesRemoteDataSourceImplProvider = TracesRemoteDataSourceImpl_Factory.create(providesTracesApiServiceProvider, providesTracerApiServiceProvider);
    // The module method receives the impl factory, and the result is cached so the remote data
    // source is created once.
    this.providesTracesRemoteDataSourceProvider = DoubleCheck.provider(TracesModule_ProvidesTracesRemoteDataSourceFactory.create(tracesModuleParam, tracesRemoteDataSourceImplProvider));
    this.providesTracesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesTracesDaoFactory.create(databaseModuleParam, providesConsumerDatabaseProvider));
    // Parent Gson is read only when the serialization service is first built.
    this.gsonProvider = new GsonProvider(autoScout24LegacyComponentParam);
    this.serializationServiceImplProvider = SerializationServiceImpl_Factory.create(gsonProvider);
    this.providesSerializationServiceProvider = DoubleCheck.provider(TracesModule_ProvidesSerializationServiceFactory.create(tracesModuleParam, serializationServiceImplProvider));
    // The transformer impl factory takes no dependencies; the module wraps it and the result is
    // cached for sharing.
    this.providesThumbnailGeneratorProvider = DoubleCheck.provider(TracesModule_ProvidesThumbnailGeneratorFactory.create(tracesModuleParam, TracesDataTransformerImpl_Factory.create()));
    this.tracesLocalDataSourceImplProvider = TracesLocalDataSourceImpl_Factory.create(providesTracesDaoProvider, providesSerializationServiceProvider, providesThumbnailGeneratorProvider);
    // Caches the local data source that the repository receives.
    this.providesTracesLocalDataSourceProvider = DoubleCheck.provider(TracesModule_ProvidesTracesLocalDataSourceFactory.create(tracesModuleParam, tracesLocalDataSourceImplProvider));
    // The same cached transformer goes here and into the local data source, so both see one
    // object.
    this.tracesRepositoryImplProvider = TracesRepositoryImpl_Factory.create(providesTracesRemoteDataSourceProvider, providesTracesLocalDataSourceProvider, providesThumbnailGeneratorProvider);
    // Every traces use case below reads this cached repository, so it must be assigned before any
    // of them.
    this.providesTracesRepositoryProvider = DoubleCheck.provider(TracesModule_ProvidesTracesRepositoryFactory.create(tracesModuleParam, tracesRepositoryImplProvider));
    this.filterVisitedVehiclesUseCaseImplProvider = FilterVisitedVehiclesUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
    // Each use case follows the same pattern: an unscoped impl factory over the repository, then a
    // module method whose result is cached.
    this.providesFilterVisitedUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesFilterVisitedUseCaseFactory.create(tracesModuleParam, filterVisitedVehiclesUseCaseImplProvider));
    this.filterPriceDroppedVehiclesUseCaseImplProvider = FilterPriceDroppedVehiclesUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
    this.providesFilterPriceDroppedVehiclesUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory.create(tracesModuleParam, filterPriceDroppedVehiclesUseCaseImplProvider));
    // Assigned just before its first user, the mark-visited use case, and later reused by the sync
    // use case.
    this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24LegacyComponentParam);
    // Needs both the traces repository and the application service.
    this.markVehicleAsVisitedUseCaseImplProvider = MarkVehicleAsVisitedUseCaseImpl_Factory.create(providesTracesRepositoryProvider, applicationServiceProvider);
    this.providesMarkVehicleAsVisitedUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory.create(tracesModuleParam, markVehicleAsVisitedUseCaseImplProvider));
    // Same pattern: repository-only impl factory, cached through the module.
    this.getVisitedVehiclesUseCaseImplProvider = GetVisitedVehiclesUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
    this.providesGetVisitedVehiclesUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory.create(tracesModuleParam, getVisitedVehiclesUseCaseImplProvider));
    this.getPriceDroppedVehiclesUseCaseImplProvider = GetPriceDroppedVehiclesUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
    this.providesGetPriceDroppedVehiclesUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory.create(tracesModuleParam, getPriceDroppedVehiclesUseCaseImplProvider));
    // Repository-only impl factory for expired-vehicle removal, cached through the module.
    this.removeExpiredVehicleUseCaseImplProvider = RemoveExpiredVehicleUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
    this.providesRemoveExpiredVehicleUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory.create(tracesModuleParam, removeExpiredVehicleUseCaseImplProvider));
    this.getVisitedVehicleUseCaseImplProvider = GetVisitedVehicleUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
    this.providesGetVisitedVehicleUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetVisitedVehicleUseCaseFactory.create(tracesModuleParam, getVisitedVehicleUseCaseImplProvider));
    this.getVisitedVehicleDetailUseCaseImplProvider = GetVisitedVehicleDetailUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
    this.providesGetVisitedVehicleDetailUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory.create(tracesModuleParam, getVisitedVehicleDetailUseCaseImplProvider));
    // Light visited list: repository-only factory, cached through the module.
    this.getLightVisitedVehicleListUseCaseImplProvider = GetLightVisitedVehicleListUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
    this.providesGetLightVisitedVehicleListUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory.create(tracesModuleParam, getLightVisitedVehicleListUseCaseImplProvider));
    this.getLightPriceDroppedVehicleListUseCaseImplProvider = GetLightPriceDroppedVehicleListUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
    this.providesGetLightPriceDroppedVehicleListUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory.create(tracesModuleParam, getLightPriceDroppedVehicleListUseCaseImplProvider));
    // Like mark-visited, needs the application service as well as the repository.
    this.syncVisitedVehicleListUseCaseImplProvider = SyncVisitedVehicleListUseCaseImpl_Factory.create(providesTracesRepositoryProvider, applicationServiceProvider);
    this.providesSyncVisitedVehicleListUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory.create(tracesModuleParam, syncVisitedVehicleListUseCaseImplProvider));
    this.priceReductionServiceImplProvider = PriceReductionServiceImpl_Factory.create(providesFilterPriceDroppedVehiclesUseCaseProvider);
    // Last assignment; nothing else in initialize depends on it.
    this.providesPriceReductionServiceProvider = DoubleCheck.provider(TracesModule_ProvidesPriceReductionServiceFactory.create(tracesModuleParam, priceReductionServiceImplProvider));
  }

  // Each pass-through from here to gson() calls the parent on every request without caching. If
  // the parent returns null, checkNotNull throws NullPointerException with the message shown.
  @Override
  public ApiConfig apiConfig() {
    // No local state involved; the returned object is whatever the parent hands back at call time.
    return Preconditions.checkNotNull(autoScout24LegacyComponent.apiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PreferencesManager preferenceManager() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthenticationUseCase authenticationUseCase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.authenticationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InitializeLocalizationUseCase initializeLocalizationUseCase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.initializeLocalizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpdateTranslationUseCase updateTranslationUseCase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.updateTranslationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalizationUseCase localizationUseCase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InitializeMasterDataUsecase initializeMasterDataUsecase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.initializeMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserCountryUseCase exposeUserCountryUseCase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpdateMasterDataUsecase updateMasterDataUsecase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.updateMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataUsecase masterDataUsecase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MigrationUseCase coreMigrationUseCase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.coreMigrationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataSettingsUseCase settingsUseCase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Domain domain() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.domain(), "Cannot return null from a non-@Nullable component method");
  }

  // Same parent method that RetrofitProvider reads, so this is the Retrofit the search job and
  // traces APIs are built on.
  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Authenticator apiAuthenticator() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.apiAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Interceptor apiInterceptor() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.apiInterceptor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher ioDispatcher() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher defaultDispatcher() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher unconfinedDispatcher() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher mainDispatcher() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  // Same parent method as ApplicationProvider, which supplies the database factory.
  @Override
  public Application application() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationUseCase notificationUsecase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.notificationUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActiveDeviceUseCase activeDeviceUseCase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.activeDeviceUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SetupNotificationUseCase setupNotificationUseCase() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.setupNotificationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppConfig appConfig() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.appConfig(), "Cannot return null from a non-@Nullable component method");
  }

  // Same parent method as ApplicationServiceProvider, used by the mark-visited and sync use cases.
  @Override
  public IApplicationService applicationService() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.applicationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILocalizationService localizationService() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleFavoriteService favoriteService() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.favoriteService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserStore userStore() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.userStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserTagStore emailTokenStore() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.emailTokenStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserService userService() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.userService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRepository userRepository() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDataStoreService dataStoreService() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method");
  }

  // Separate parent method from retrofit(); nothing in this component's own wiring reads it.
  @Override
  public Retrofit appRetrofit() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IGtmService googleTagManagerService() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KruxService kruxService() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INativeTrackingService nativeTrackingService() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchService branchService() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.branchService(), "Cannot return null from a non-@Nullable component method");
  }

  // Also separate from retrofit(); only passed through.
  @Override
  public Retrofit trackingRetrofit() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.trackingRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  // Same parent method as GsonProvider, which feeds the serialization service; the tracer API uses
  // its own Gson instead.
  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(autoScout24LegacyComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  // Returns the cached repository; repeated calls give the same object, created on the first call.
  @Override
  public SearchJobRepository searchJobRepository() {
    return bindsRepositoryProvider.get();
  }

  // Unscoped: each call builds a new use case. The repository is the shared cached one, while the
  // domain, master data, notification and localization values are fetched from the parent and
  // null-checked on every call, in the order of the constructor's parameters.
  @Override
  public AddSearchJobUseCase addSearchJobUseCase() {
    return new AddSearchJobUseCase(Preconditions.checkNotNull(autoScout24LegacyComponent.domain(), "Cannot return null from a non-@Nullable component method"), bindsRepositoryProvider.get(), Preconditions.checkNotNull(autoScout24LegacyComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(autoScout24LegacyComponent.notificationUsecase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(autoScout24LegacyComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  // New use case per call, over the shared repository and the parent's notification use case; a
  // null from the parent throws before construction.
  @Override
  public DeleteSearchJobUseCase deleteSearchJobUseCase() {
    return new DeleteSearchJobUseCase(bindsRepositoryProvider.get(), Preconditions.checkNotNull(autoScout24LegacyComponent.notificationUsecase(), "Cannot return null from a non-@Nullable component method"));
  }

  // Same shape as the delete use case: a fresh object per call over the shared repository and the
  // notification use case.
  @Override
  public ExtendSearchJobUseCase extendSearchJobUseCase() {
    return new ExtendSearchJobUseCase(bindsRepositoryProvider.get(), Preconditions.checkNotNull(autoScout24LegacyComponent.notificationUsecase(), "Cannot return null from a non-@Nullable component method"));
  }

  // New instance per call; only the shared repository is needed.
  @Override
  public CountSearchJobUseCase countSearchJobUseCase() {
    return new CountSearchJobUseCase(bindsRepositoryProvider.get());
  }

  // Fresh instance per call over the shared repository and the parent's notification use case.
  @Override
  public GetSearchJobUseCase getSearchJobUseCase() {
    return new GetSearchJobUseCase(bindsRepositoryProvider.get(), Preconditions.checkNotNull(autoScout24LegacyComponent.notificationUsecase(), "Cannot return null from a non-@Nullable component method"));
  }

  // Cached: the first call builds the traces chain down to the database if needed, and later calls
  // return the same object.
  @Override
  public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
    return providesFilterVisitedUseCaseProvider.get();
  }

  @Override
  public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
    // Returns the same filter instance that the price reduction service holds.
    return providesFilterPriceDroppedVehiclesUseCaseProvider.get();
  }

  @Override
  public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
    // Cached; the first call also reads the parent's application service.
    return providesMarkVehicleAsVisitedUseCaseProvider.get();
  }

  @Override
  public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
    return providesGetVisitedVehiclesUseCaseProvider.get();
  }

  @Override
  public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
    // Returns the cached price-dropped vehicles use case.
    return providesGetPriceDroppedVehiclesUseCaseProvider.get();
  }

  @Override
  public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
    // Cached use case for removing expired vehicles, shared across calls.
    return providesRemoveExpiredVehicleUseCaseProvider.get();
  }

  @Override
  public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
    // Cached single-visited-vehicle use case.
    return providesGetVisitedVehicleUseCaseProvider.get();
  }

  @Override
  public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
    // Cached visited-vehicle detail use case.
    return providesGetVisitedVehicleDetailUseCaseProvider.get();
  }

  @Override
  public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
    // Cached light visited list use case.
    return providesGetLightVisitedVehicleListUseCaseProvider.get();
  }

  @Override
  public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
    // Cached light price-dropped list use case.
    return providesGetLightPriceDroppedVehicleListUseCaseProvider.get();
  }

  @Override
  public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
    // Cached sync use case; its first creation reads the parent's application service.
    return providesSyncVisitedVehicleListUseCaseProvider.get();
  }

  @Override
  public PriceReductionService priceReductionService() {
    // Cached; the first call may also create the price-dropped filter and the traces chain beneath
    // it.
    return providesPriceReductionServiceProvider.get();
  }

  // Collects the three required inputs; the database and traces modules are not settable and are
  // created new in build().
  private static final class Builder implements ConsumerComponent.Builder {
    private AutoScout24LegacyComponent autoScout24LegacyComponent;

    private TracerConfig tracerConfig;

    private Interceptor tracerLoggingInterceptor;

    /**
     * Rejects null at once with NullPointerException; a second call replaces the earlier value.
     * Returns this for chaining.
     */
    @Override
    public Builder legacyComponent(AutoScout24LegacyComponent component) {
      this.autoScout24LegacyComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder tracerConfig(TracerConfig config) {
      // Null check happens here, so build() only has to detect a value that was never set.
      this.tracerConfig = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public Builder tracerLoggingInterceptor(Interceptor interceptor) {
      // Same check-and-replace behaviour as the other setters.
      this.tracerLoggingInterceptor = Preconditions.checkNotNull(interceptor);
      return this;
    }

    /**
     * Each build makes an independent component with its own cached providers, so two builds give
     * two separate databases, repositories and use cases.
     */
    @Override
    public ConsumerComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type; with several
      // unset inputs, the first one checked is reported, checked in this order: parent, config,
      // interceptor.
      Preconditions.checkBuilderRequirement(autoScout24LegacyComponent, AutoScout24LegacyComponent.class);
      Preconditions.checkBuilderRequirement(tracerConfig, TracerConfig.class);
      Preconditions.checkBuilderRequirement(tracerLoggingInterceptor, Interceptor.class);
      // Fresh module instances are passed each time; the constructor stores the parent and wires
      // every provider.
      return new DaggerConsumerComponent(new DatabaseModule(), new TracesModule(), autoScout24LegacyComponent, tracerConfig, tracerLoggingInterceptor);
    }
  }

  // Adapter that lets the parent's application() act as a Provider. Being static, it holds only
  // the parent and no reference to the outer component.
  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24LegacyComponent autoScout24LegacyComponent;

    ApplicationProvider(AutoScout24LegacyComponent autoScout24LegacyComponent) {
      this.autoScout24LegacyComponent = autoScout24LegacyComponent;
    }

    @Override
    public Application get() {
      // No caching: each get calls the parent, and a null result throws NullPointerException.
      return Preconditions.checkNotNull(autoScout24LegacyComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Provider adapter for the parent's retrofit(), used by the search job remote data source and
  // the traces API.
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24LegacyComponent autoScout24LegacyComponent;

    RetrofitProvider(AutoScout24LegacyComponent autoScout24LegacyComponent) {
      this.autoScout24LegacyComponent = autoScout24LegacyComponent;
    }

    @Override
    public Retrofit get() {
      // Called once per consumer build; the cached consumers mean this runs only on their first
      // creation.
      return Preconditions.checkNotNull(autoScout24LegacyComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Provider adapter for the parent's gson(), used only by the serialization service factory.
  private static class GsonProvider implements Provider<Gson> {
    private final AutoScout24LegacyComponent autoScout24LegacyComponent;

    GsonProvider(AutoScout24LegacyComponent autoScout24LegacyComponent) {
      this.autoScout24LegacyComponent = autoScout24LegacyComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(autoScout24LegacyComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Provider adapter for the parent's applicationService(), feeding the mark-visited and sync use
  // cases.
  private static class ApplicationServiceProvider implements Provider<IApplicationService> {
    private final AutoScout24LegacyComponent autoScout24LegacyComponent;

    ApplicationServiceProvider(AutoScout24LegacyComponent autoScout24LegacyComponent) {
      this.autoScout24LegacyComponent = autoScout24LegacyComponent;
    }

    @Override
    public IApplicationService get() {
      // Same null check as the other adapters; nothing is stored between calls.
      return Preconditions.checkNotNull(autoScout24LegacyComponent.applicationService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
