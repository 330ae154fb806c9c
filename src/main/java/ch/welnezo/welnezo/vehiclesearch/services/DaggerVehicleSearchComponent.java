/*
 * Builds the object graph for the vehicle search screens and injects it into three fragment
 * classes and FuelSelectionWrapper. Most shared services come from a parent
 * VehicleMainSearchComponent. The Builder collects two modules and the parent, supplying default
 * modules but requiring the parent, and the constructor then runs initialize. initialize wires a
 * chain of javax.inject Providers in dependency order. Providers wrapped in DoubleCheck keep their
 * first result for the lifetime of one component object, so the view models, tracking services,
 * vehicle repository and schedulers are shared by everything this object injects. The inject
 * methods read from those providers, or call the parent directly, and set the targets' fields.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.data.vehicles.remote.VehicleRemoteDataSourceImpl;
import ch.welnezo.welnezo.data.vehicles.remote.VehicleRemoteDataSourceImpl_Factory;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase;
import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase_Factory;
import ch.welnezo.welnezo.domain.vehicles.VehicleRepository;
import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase_Factory;
import ch.welnezo.welnezo.domain.vehiclesearches.DeleteLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.DeleteLastSearchUsecase_Factory;
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase_Factory;
import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository;
import ch.welnezo.welnezo.domain.vehiclesearches.UpdateLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.UpdateLastSearchUsecase_Factory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesLocalDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRemoteDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRepositoryFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleServiceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleTransformerFactory;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchFragment_MembersInjector;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingService;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformerImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.VehicleNewSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.VehicleNewSearchFragment_MembersInjector;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers.VehicleNewSearchTransformerImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers.VehicleNewSearchTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.FuelSelectionWrapper;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.FuelSelectionWrapper_MembersInjector;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.ParameterSelectionViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers.ParameterSelectionTransformerImpl;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl_Factory;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleNewSearchViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleSearchViewModel;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.TracesService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Cached instances live on the component object, not on the parent. Building a second component
 * from the same parent therefore yields separate view models and tracking services.
 */
public final class DaggerVehicleSearchComponent implements VehicleSearchComponent {
  /**
   * Only initialize assigns the provider fields, and it assigns each one once. Wrappers over the
   * parent hold no value themselves; they ask the parent again on every get().
   */
  private Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  /**
   * Assigned inside the expression that builds the search service provider, so the top-vehicle
   * local data source can reuse the same wrapper later in initialize.
   */
  private Provider<IDataStoreService> dataStoreServiceProvider;

  private Provider<IVehicleSearchService> providesSearchServiceProvider;

  /**
   * Assigned inline where the get use case is built, then passed to the add, delete and update
   * last-search use cases. All four therefore read the same parent repository accessor.
   */
  private Provider<LastSearchRepository> lastSearchRepositoryProvider;

  private Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<TopVehicleLocalDataSource> providesLocalDataSourceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<Retrofit> appRetrofitProvider;

  private Provider<TopVehicleRemoteDataSource> providesRemoteDataSourceProvider;

  private Provider<TopVehicleRepository> providesRepositoryProvider;

  private Provider<TopVehicleService> providesTopVehicleServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  private Provider<ShowIDListener> showIDListenerProvider;

  private Provider<IVehicleSearchTrackingService> providesTrackingServiceProvider;

  private Provider<IVehicleSearchViewModel> providesViewModelProvider;

  private Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider;

  private Provider<DeleteLastSearchUsecase> deleteLastSearchUsecaseProvider;

  private Provider<VehicleRemoteDataSourceImpl> vehicleRemoteDataSourceImplProvider;

  private Provider<VehicleRepository> providesVehicleRepositoryProvider;

  private Provider<VehicleCountUsecase> vehicleCountUsecaseProvider;

  private Provider<UpdateLastSearchUsecase> updateLastSearchUsecaseProvider;

  private Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

  private Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

  private Provider<VehicleLastSearchTrackingService> providesLastSearchTrackingServiceProvider;

  private Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

  private Provider<VehicleLastSearchTransformerImpl> vehicleLastSearchTransformerImplProvider;

  private Provider<VehicleLastSearchViewModel> providesLastSearchViewModelProvider;

  private Provider<TopVehicleTransformer> providesTopVehicleTransformerProvider;

  private Provider<VehicleNewSearchTransformerImpl> vehicleNewSearchTransformerImplProvider;

  private Provider<IApplicationService> applicationServiceProvider;

  private Provider<GetLightVisitedVehicleListUseCase> getLightVisitedVehicleListUseCaseProvider;

  private Provider<GetLightPriceDroppedVehicleListUseCase> getLightPriceDroppedVehicleListUseCaseProvider;

  private Provider<GetVisitedVehicleUseCase> getVisitedVehicleUseCaseProvider;

  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  private Provider<TracesService> providesTracesServiceProvider;

  private Provider<SchedulersProvider> providesSchedulersProvider;

  private Provider<LocalizationUseCase> localizationUseCaseProvider;

  /**
   * Kept as a field because getParameterSelectionViewModel calls the module outside initialize,
   * long after construction.
   */
  private final VehicleSearchModule vehicleSearchModule;

  private Provider<NewCarShortcutTrackingServiceImpl> newCarShortcutTrackingServiceImplProvider;

  private Provider<NewCarShortcutTrackingService> providesNewCarShortcutTrackingServiceProvider;

  private Provider<IVehicleNewSearchViewModel> providesNewViewModelProvider;

  /**
   * Kept for the direct parent calls in the inject methods and the parameter-selection helpers,
   * which bypass the provider wrappers.
   */
  private final VehicleMainSearchComponent vehicleMainSearchComponent;

  /**
   * Both fields are set before initialize runs. initialize itself only reads its parameters; the
   * fields serve the later inject and fuel-selection paths.
   */
  private DaggerVehicleSearchComponent(VehicleSearchModule vehicleSearchModuleParam,
      TopVehicleModule topVehicleModuleParam,
      VehicleMainSearchComponent vehicleMainSearchComponentParam) {
    this.vehicleMainSearchComponent = vehicleMainSearchComponentParam;
    this.vehicleSearchModule = vehicleSearchModuleParam;
    initialize(vehicleSearchModuleParam, topVehicleModuleParam, vehicleMainSearchComponentParam);
  }

  /**
   * The constructor is private, so the Builder is the only way to obtain a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new transformer on every call. The localization service is fetched from the parent
   * each time, and a null result throws NullPointerException with the given message.
   */
  private ParameterSelectionTransformerImpl getParameterSelectionTransformerImpl() {
    return new ParameterSelectionTransformerImpl(Preconditions.checkNotNull(vehicleMainSearchComponent.localizationService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the module's provider method directly, with no Provider and no DoubleCheck. The module
   * method therefore runs on every call, and each FuelSelectionWrapper gets whatever that call
   * returns. The search configuration service comes straight from the parent and is null-checked.
   */
  private ParameterSelectionViewModel getParameterSelectionViewModel() {
    return VehicleSearchModule_ProvidesFuelSelectionViewModelFactory.providesFuelSelectionViewModel(vehicleSearchModule, Preconditions.checkNotNull(vehicleMainSearchComponent.searchConfigurationService(), "Cannot return null from a non-@Nullable component method"), getParameterSelectionTransformerImpl());
  }

  /**
   * Each factory's create keeps the provider references it receives. A provider field must
   * therefore be assigned before any line that passes it on; moving a line above its dependency
   * would hand null into that factory. Providers without DoubleCheck do no caching, so each get()
   * goes back to their factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final VehicleSearchModule vehicleSearchModuleParam,
      final TopVehicleModule topVehicleModuleParam,
      final VehicleMainSearchComponent vehicleMainSearchComponentParam) {
    // The search service is cached. The data store wrapper is created and stored in its field
    // within this same call, which is why the field is already set when the local data source uses
    // it.
    this.providesSearchServiceProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesSearchServiceFactory.create(vehicleSearchModuleParam, dataStoreServiceProvider = new DataStoreServiceProvider(vehicleMainSearchComponentParam)));
    // This plain wrapper is not cached. Its get() asks the parent each time, so identity depends
    // on how the parent scopes the search configuration service.
    this.searchConfigurationServiceProvider = new SearchConfigurationServiceProvider(vehicleMainSearchComponentParam);
    // The get-last-search use case is not wrapped in DoubleCheck, so each get() asks its factory
    // again.
    this.getLastSearchUsecaseProvider = GetLastSearchUsecase_Factory.create(lastSearchRepositoryProvider = new LastSearchRepositoryProvider(vehicleMainSearchComponentParam));
    this.applicationProvider = new ApplicationProvider(vehicleMainSearchComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(vehicleMainSearchComponentParam);
    this.branchServiceProvider = new BranchServiceProvider(vehicleMainSearchComponentParam);
    this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(vehicleMainSearchComponentParam);
    this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(vehicleMainSearchComponentParam);
    // Reads the same data store wrapper that feeds the search service.
    this.providesLocalDataSourceProvider = TopVehicleModule_ProvidesLocalDataSourceFactory.create(topVehicleModuleParam, dataStoreServiceProvider);
    this.appRetrofitProvider = new AppRetrofitProvider(vehicleMainSearchComponentParam);
    // The local variable and the field hold the same wrapper; the local is passed straight into
    // the remote data source factory.
    LocalizationServiceProvider localizationServiceProviderLocalVariable = new LocalizationServiceProvider(vehicleMainSearchComponentParam);
    this.localizationServiceProvider = localizationServiceProviderLocalVariable;
    // The remote source depends on the parent's Retrofit and localization service. Like the field,
    // the local names the same factory object.
    TopVehicleModule_ProvidesRemoteDataSourceFactory providesRemoteDataSourceProviderLocalVariable = TopVehicleModule_ProvidesRemoteDataSourceFactory.create(topVehicleModuleParam, appRetrofitProvider, localizationServiceProviderLocalVariable);
    this.providesRemoteDataSourceProvider = providesRemoteDataSourceProviderLocalVariable;
    // Combines the local and remote sources. Nothing in the top-vehicle chain is cached, so each
    // get() of the top-vehicle service calls the module's provider methods down the chain again.
    this.providesRepositoryProvider = TopVehicleModule_ProvidesRepositoryFactory.create(topVehicleModuleParam, providesLocalDataSourceProvider, providesRemoteDataSourceProviderLocalVariable);
    this.providesTopVehicleServiceProvider = TopVehicleModule_ProvidesTopVehicleServiceFactory.create(topVehicleModuleParam, providesRepositoryProvider);
    this.userServiceProvider = new UserServiceProvider(vehicleMainSearchComponentParam);
    this.facebookServiceProvider = new FacebookServiceProvider(vehicleMainSearchComponentParam);
    this.showIDListenerProvider = new ShowIDListenerProvider(vehicleMainSearchComponentParam);
    // One cached tracking service per component, and the same instance goes into both the search
    // view model and the new-search view model. It takes nine providers in order, and a null from
    // any parent accessor fails only when the first get() runs.
    this.providesTrackingServiceProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesTrackingServiceFactory.create(vehicleSearchModuleParam, applicationProvider, googleTagManagerServiceProvider, branchServiceProvider, masterDataUsecaseProvider, nativeTrackingServiceProvider, providesTopVehicleServiceProvider, userServiceProvider, facebookServiceProvider, showIDListenerProvider));
    // Cached, so every VehicleSearchFragment injected by this component receives the same view
    // model object.
    this.providesViewModelProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesViewModelFactory.create(vehicleSearchModuleParam, providesSearchServiceProvider, searchConfigurationServiceProvider, getLastSearchUsecaseProvider, providesTrackingServiceProvider, localizationServiceProvider));
    // The add and delete use cases are unscoped but share the last-search repository wrapper with
    // the get use case.
    this.addLastSearchUsecaseProvider = AddLastSearchUsecase_Factory.create(lastSearchRepositoryProvider);
    this.deleteLastSearchUsecaseProvider = DeleteLastSearchUsecase_Factory.create(lastSearchRepositoryProvider);
    // The vehicle remote data source uses the same Retrofit wrapper as the top-vehicle remote
    // source.
    this.vehicleRemoteDataSourceImplProvider = VehicleRemoteDataSourceImpl_Factory.create(appRetrofitProvider);
    // The vehicle repository is cached. The unscoped count use case built next therefore always
    // receives this one repository, whichever consumer asks for it.
    this.providesVehicleRepositoryProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesVehicleRepositoryFactory.create(vehicleSearchModuleParam, vehicleRemoteDataSourceImplProvider));
    this.vehicleCountUsecaseProvider = VehicleCountUsecase_Factory.create(providesVehicleRepositoryProvider);
    // Takes the count use case as well as the repository, so updates to last searches go through
    // the cached vehicle repository.
    this.updateLastSearchUsecaseProvider = UpdateLastSearchUsecase_Factory.create(vehicleCountUsecaseProvider, lastSearchRepositoryProvider);
    this.addSearchJobUseCaseProvider = new AddSearchJobUseCaseProvider(vehicleMainSearchComponentParam);
    this.deleteSearchJobUseCaseProvider = new DeleteSearchJobUseCaseProvider(vehicleMainSearchComponentParam);
    // This is a separate cached tracking service with four providers. It is not the same object as
    // the main tracking service built above.
    this.providesLastSearchTrackingServiceProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesLastSearchTrackingServiceFactory.create(vehicleSearchModuleParam, applicationProvider, googleTagManagerServiceProvider, branchServiceProvider, masterDataUsecaseProvider));
    this.getSearchJobUseCaseProvider = new GetSearchJobUseCaseProvider(vehicleMainSearchComponentParam);
    // The local variable and the field name the same factory; the local is what reaches the
    // last-search view model.
    VehicleLastSearchTransformerImpl_Factory lastSearchTransformerFactoryLocalVariable = VehicleLastSearchTransformerImpl_Factory.create(masterDataUsecaseProvider, getSearchJobUseCaseProvider, localizationServiceProvider);
    this.vehicleLastSearchTransformerImplProvider = lastSearchTransformerFactoryLocalVariable;
    // Cached, so repeated VehicleLastSearchFragment injections share one last-search view model.
    // It takes the add, delete and update use cases and the search-job use cases from the parent.
    this.providesLastSearchViewModelProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesLastSearchViewModelFactory.create(vehicleSearchModuleParam, searchConfigurationServiceProvider, getLastSearchUsecaseProvider, addLastSearchUsecaseProvider, deleteLastSearchUsecaseProvider, updateLastSearchUsecaseProvider, addSearchJobUseCaseProvider, deleteSearchJobUseCaseProvider, providesLastSearchTrackingServiceProvider, localizationServiceProvider, lastSearchTransformerFactoryLocalVariable));
    // The top-vehicle transformer is not cached; each get() calls the module again.
    this.providesTopVehicleTransformerProvider = TopVehicleModule_ProvidesTopVehicleTransformerFactory.create(topVehicleModuleParam);
    // The new-search transformer is unscoped. Each get() creates one from its four providers.
    this.vehicleNewSearchTransformerImplProvider = VehicleNewSearchTransformerImpl_Factory.create(providesTopVehicleTransformerProvider, masterDataUsecaseProvider, searchConfigurationServiceProvider, localizationServiceProvider);
    this.applicationServiceProvider = new ApplicationServiceProvider(vehicleMainSearchComponentParam);
    this.getLightVisitedVehicleListUseCaseProvider = new GetLightVisitedVehicleListUseCaseProvider(vehicleMainSearchComponentParam);
    this.getLightPriceDroppedVehicleListUseCaseProvider = new GetLightPriceDroppedVehicleListUseCaseProvider(vehicleMainSearchComponentParam);
    this.getVisitedVehicleUseCaseProvider = new GetVisitedVehicleUseCaseProvider(vehicleMainSearchComponentParam);
    this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(vehicleMainSearchComponentParam);
    // The traces service is cached and built from the parent's Firebase config wrapper.
    this.providesTracesServiceProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesTracesServiceFactory.create(vehicleSearchModuleParam, exposeFirebaseConfigProvider));
    // The schedulers provider is cached. The new-car shortcut tracking and the new-search view
    // model therefore share one scheduler provider instance.
    this.providesSchedulersProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesSchedulersProviderFactory.create(vehicleSearchModuleParam, SchedulersProviderImpl_Factory.create()));
    this.localizationUseCaseProvider = new LocalizationUseCaseProvider(vehicleMainSearchComponentParam);
    // The implementation provider is unscoped, but it is passed only to the cached provider on the
    // next line.
    this.newCarShortcutTrackingServiceImplProvider = NewCarShortcutTrackingServiceImpl_Factory.create(googleTagManagerServiceProvider, searchConfigurationServiceProvider, masterDataUsecaseProvider, providesSchedulersProvider);
    // Cached, so the shortcut tracking service inside the new-search view model is the same object
    // later set on VehicleNewSearchFragment.
    this.providesNewCarShortcutTrackingServiceProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesNewCarShortcutTrackingServiceFactory.create(vehicleSearchModuleParam, newCarShortcutTrackingServiceImplProvider));
    // The new-search view model is cached and is the widest node in the graph. It pulls in the
    // shared tracking service, the cached traces service, schedulers and shortcut tracking, and
    // the unscoped top-vehicle service and transformer. Every provider it uses must already be
    // assigned above.
    this.providesNewViewModelProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesNewViewModelFactory.create(vehicleSearchModuleParam, searchConfigurationServiceProvider, vehicleCountUsecaseProvider, addLastSearchUsecaseProvider, masterDataUsecaseProvider, providesTrackingServiceProvider, localizationServiceProvider, providesTopVehicleServiceProvider, vehicleNewSearchTransformerImplProvider, applicationServiceProvider, showIDListenerProvider, getLightVisitedVehicleListUseCaseProvider, getLightPriceDroppedVehicleListUseCaseProvider, getVisitedVehicleUseCaseProvider, providesTracesServiceProvider, providesSchedulersProvider, localizationUseCaseProvider, providesNewCarShortcutTrackingServiceProvider));
  }

  /**
   * Each public inject delegates to a private method that returns the instance; that return value
   * is not used here.
   */
  @Override
  public void inject(VehicleSearchFragment vehicleSearchFragment) {
    injectVehicleSearchFragment(vehicleSearchFragment);
  }

  @Override
  public void inject(VehicleLastSearchFragment vehicleLastSearchFragment) {
    injectVehicleLastSearchFragment(vehicleLastSearchFragment);
  }

  @Override
  public void inject(VehicleNewSearchFragment vehicleNewSearchFragment) {
    injectVehicleNewSearchFragment(vehicleNewSearchFragment);
  }

  @Override
  public void inject(FuelSelectionWrapper fuelSelectionWrapper) {
    injectFuelSelectionWrapper(fuelSelectionWrapper);
  }

  /**
   * The first call triggers construction of the whole search view model chain, and later calls
   * reuse the cached view model.
   */
  private VehicleSearchFragment injectVehicleSearchFragment(VehicleSearchFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  /**
   * Firebase config is fetched directly from the parent rather than through
   * exposeFirebaseConfigProvider. A null result throws NullPointerException after the view model
   * has already been set.
   */
  private VehicleLastSearchFragment injectVehicleLastSearchFragment(VehicleLastSearchFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(instance, providesLastSearchViewModelProvider.get());
    VehicleLastSearchFragment_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(vehicleMainSearchComponent.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fields are set in sequence: the view model first, then five services straight from the parent,
   * then the cached shortcut tracking service. If any parent accessor returns null, the
   * NullPointerException leaves the fragment partly injected.
   */
  private VehicleNewSearchFragment injectVehicleNewSearchFragment(VehicleNewSearchFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(instance, providesNewViewModelProvider.get());
    VehicleNewSearchFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(vehicleMainSearchComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    VehicleNewSearchFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(vehicleMainSearchComponent.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
    VehicleNewSearchFragment_MembersInjector.injectAatKitService(instance, Preconditions.checkNotNull(vehicleMainSearchComponent.aatKitService(), "Cannot return null from a non-@Nullable component method"));
    // ShowIDListener is taken from the parent directly. It is the same object the view model got
    // only if the parent returns the same instance each time.
    VehicleNewSearchFragment_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(vehicleMainSearchComponent.showIDListener(), "Cannot return null from a non-@Nullable component method"));
    VehicleNewSearchFragment_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(vehicleMainSearchComponent.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
    VehicleNewSearchFragment_MembersInjector.injectNewCarShortcutTrackingService(instance, providesNewCarShortcutTrackingServiceProvider.get());
    return instance;
  }

  /**
   * No caching: every wrapper injection builds a fresh transformer and calls the module method
   * again for its view model.
   */
  private FuelSelectionWrapper injectFuelSelectionWrapper(FuelSelectionWrapper instance) {
    FuelSelectionWrapper_MembersInjector.injectViewModel(instance, getParameterSelectionViewModel());
    return instance;
  }

  /**
   * All fields stay null until their setter is called; build decides how to treat the ones still
   * missing.
   */
  public static final class Builder {
    private VehicleSearchModule vehicleSearchModule;

    private TopVehicleModule topVehicleModule;

    private VehicleMainSearchComponent vehicleMainSearchComponent;

    private Builder() {
    }

    /**
     * Setters reject null at once with NullPointerException. Calling one twice keeps the last
     * value.
     */
    public Builder vehicleSearchModule(VehicleSearchModule vehicleSearchModuleParam) {
      this.vehicleSearchModule = Preconditions.checkNotNull(vehicleSearchModuleParam);
      return this;
    }

    public Builder topVehicleModule(TopVehicleModule topVehicleModuleParam) {
      this.topVehicleModule = Preconditions.checkNotNull(topVehicleModuleParam);
      return this;
    }

    public Builder vehicleMainSearchComponent(VehicleMainSearchComponent vehicleMainSearchComponentParam) {
      this.vehicleMainSearchComponent = Preconditions.checkNotNull(vehicleMainSearchComponentParam);
      return this;
    }

    /**
     * Missing modules are replaced with no-argument instances. The parent component has no
     * default, so checkBuilderRequirement throws IllegalStateException naming
     * VehicleMainSearchComponent when it was not set. build does not reset the Builder, so a
     * second call makes another component with the same modules and parent but its own caches.
     */
    public VehicleSearchComponent build() {
      if (vehicleSearchModule == null) {
        vehicleSearchModule = new VehicleSearchModule();
      }
      if (topVehicleModule == null) {
        topVehicleModule = new TopVehicleModule();
      }
      Preconditions.checkBuilderRequirement(vehicleMainSearchComponent, VehicleMainSearchComponent.class);
      return new DaggerVehicleSearchComponent(vehicleSearchModule, topVehicleModule, vehicleMainSearchComponent);
    }
  }

  /**
   * Holds the parent and asks it on every get(), rejecting null with NullPointerException. It
   * caches nothing, so the parent's scoping decides identity. Its consumers are the search service
   * and the top-vehicle local data source.
   */
  private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    DataStoreServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds all three search view models, the new-search transformer and the new-car shortcut
   * tracking service.
   */
  private static class SearchConfigurationServiceProvider implements Provider<ISearchConfigurationService> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    SearchConfigurationServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public ISearchConfigurationService get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.searchConfigurationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The only source for the get, add, delete and update last-search use cases.
   */
  private static class LastSearchRepositoryProvider implements Provider<LastSearchRepository> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    LastSearchRepositoryProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public LastSearchRepository get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.lastSearchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the main and the last-search tracking services.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    ApplicationProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both tracking services and the new-car shortcut tracking implementation.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    GoogleTagManagerServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the two tracking services.
   */
  private static class BranchServiceProvider implements Provider<BranchService> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    BranchServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Has the widest fan-out of the parent wrappers: both tracking services, both transformers, the
   * new-search view model and the shortcut tracking implementation.
   */
  private static class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    MasterDataUsecaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public MasterDataUsecase get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the main tracking service depends on this wrapper.
   */
  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    NativeTrackingServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the top-vehicle remote data source and the vehicle remote data source; each asks the
   * parent anew.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    AppRetrofitProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the top-vehicle remote source, all three search view models and both search
   * transformers. The parameter-selection transformer bypasses it and calls the parent directly.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    LocalizationServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the main tracking service.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    UserServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the main tracking service.
   */
  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    FacebookServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ShowIDListenerProvider implements Provider<ShowIDListener> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    ShowIDListenerProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public ShowIDListener get() {
      // Feeds the main tracking service and the new-search view model. VehicleNewSearchFragment
      // gets its listener through a separate direct parent call.
      return Preconditions.checkNotNull(vehicleMainSearchComponent.showIDListener(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the last-search view model.
   */
  private static class AddSearchJobUseCaseProvider implements Provider<AddSearchJobUseCase> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    AddSearchJobUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public AddSearchJobUseCase get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the last-search view model, alongside the add-search-job wrapper.
   */
  private static class DeleteSearchJobUseCaseProvider implements Provider<DeleteSearchJobUseCase> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    DeleteSearchJobUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public DeleteSearchJobUseCase get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the last-search transformer rather than by the view model itself.
   */
  private static class GetSearchJobUseCaseProvider implements Provider<GetSearchJobUseCase> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    GetSearchJobUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public GetSearchJobUseCase get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the new-search view model.
   */
  private static class ApplicationServiceProvider implements Provider<IApplicationService> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    ApplicationServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public IApplicationService get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.applicationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the new-search view model.
   */
  private static class GetLightVisitedVehicleListUseCaseProvider implements Provider<GetLightVisitedVehicleListUseCase> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    GetLightVisitedVehicleListUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public GetLightVisitedVehicleListUseCase get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.getLightVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the new-search view model.
   */
  private static class GetLightPriceDroppedVehicleListUseCaseProvider implements Provider<GetLightPriceDroppedVehicleListUseCase> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    GetLightPriceDroppedVehicleListUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public GetLightPriceDroppedVehicleListUseCase get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.getLightPriceDroppedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the new-search view model.
   */
  private static class GetVisitedVehicleUseCaseProvider implements Provider<GetVisitedVehicleUseCase> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    GetVisitedVehicleUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public GetVisitedVehicleUseCase get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.getVisitedVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only to build the cached traces service. Both fragment injectors call
   * exposeFirebaseConfig on the parent themselves instead.
   */
  private static class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    ExposeFirebaseConfigProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public FirebaseConfig get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the new-search view model.
   */
  private static class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    LocalizationUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponent;
    }

    @Override
    public LocalizationUseCase get() {
      return Preconditions.checkNotNull(vehicleMainSearchComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
