/*
 * Wires the edit-listing screens, their view holders, the go-to-web screen and the confirmation
 * page to their view models and helpers. It draws on three sources: a module of edit-listing
 * providers, a module of insertion providers, and a parent component that supplies app-wide
 * services. The builder collects these, the constructor stores two of them and calls initialize,
 * which builds a graph of Provider objects once; each inject method later pulls from that graph
 * and sets fields on its target. Most view models sit behind DoubleCheck, so every target injected
 * from one component instance shares the same view model, while the confirmation page gets a fresh
 * object chain on each injection.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import android.app.Application;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingExtraProductActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingExtraProductActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingService;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentOptionalViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentOptionalViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentStandardViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentStandardViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingContactViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingContactViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingProductViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingProductViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditingVehicleDescriptionViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditingVehicleDescriptionViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity;
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.gotoweb.GoToWebActivity;
import ch.welnezo.welnezo.presentation.insertion.gotoweb.GoToWebViewModel;
import ch.welnezo.welnezo.presentation.insertion.gotoweb.services.GoToWebTrackingService;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSource;
import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSource;
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSource;
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource;
import ch.welnezo.feature.insertion.di.InsertionModule;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideConfirmationPageViewModelFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideConfirmationRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideConfirmationTrackingFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideConfirmationUseCaseFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductTrackingFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductUseCaseFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserAddressLocalDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserAddressRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserAddressRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserAddressUseCaseFactory;
import ch.welnezo.feature.insertion.domain.confirmation.ConfirmationUseCase;
import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository;
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase;
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository;
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTracking;
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModel;
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking;
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Instances come only from Builder.build, since the constructor is private. Every provider field
 * is assigned exactly once inside initialize and is not reassigned afterwards, so the graph is
 * fixed once construction returns.
 */
public final class DaggerEditListingComponent implements EditListingComponent {
  /**
   * Parent-backed adapter providers like this one keep no instance of their own: each get asks
   * AutoScout24Component again, so the parent decides whether the same object comes back.
   */
  private Provider<EditListingService> insertionServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  /**
   * Held behind DoubleCheck, so one EditingTrackingService is built on the first get and reused
   * afterwards; its only consumer in this component is the main edit-listing view model.
   */
  private Provider<EditingTrackingService> providesTrackingServiceProvider;

  private Provider<EditingTransformer> providesEditingTransformerProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Cached per component instance; EditListingActivity receives it through the base activity's
   * view model field, so repeated injections of that activity from the same component receive the
   * same view model object.
   */
  private Provider<EditListingViewModel> providesInsertionDataViewModelProvider;

  private Provider<EditingVehicleBaseViewModel> providesInsertionDataVehicleViewModelProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * The same cached transformer goes both into the vehicle data view model and directly into
   * EditingVehicleDataViewHolder, so the view holder and its view model work on one shared
   * transformer instance.
   */
  private Provider<EditingVehicleDataTransformer> providesDataTransformerProvider;

  private Provider<EditingVehicleDataViewModel> providesVehicleDataViewModelProvider;

  private Provider<EditingVehicleDataDetailTransformer> providesDataDetailTransformerProvider;

  private Provider<EditingVehicleDataDetailViewModel> providesVehicleDetailViewModelProvider;

  private Provider<EditingEquipmentTransformer> providesEditingEquipmentTransformerProvider;

  /**
   * Optional and standard equipment use the same view model type but have two separate DoubleCheck
   * providers, so the two equipment view holders get two distinct view models while sharing the
   * one equipment transformer.
   */
  private Provider<EditingEquipmentViewModel> providesOptionalEquipmentViewModelProvider;

  private Provider<EditingEquipmentViewModel> providesStandardEquipmentViewModelProvider;

  /**
   * Distinct from providesTrackingServiceProvider: this is the parent's own tracking service,
   * passed only to the extra-product view model.
   */
  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<EditListingExtraProductViewModel> providesInsertionDataAdditionalProductsViewModelProvider;

  private Provider<EditingVehicleDescriptionViewModel> providesDescriptionViewModelProvider;

  private Provider<IApplicationService> applicationServiceProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<GoToWebTrackingService> providesGoToWebTrackingServiceProvider;

  private Provider<GoToWebViewModel> providesGoToWebViewModelProvider;

  private Provider<LocalizationUseCase> localizationUseCaseProvider;

  private Provider<UserCountryUseCase> exposeUserCountryUseCaseProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * The user address and product chain providers come from InsertionModule factories without
   * DoubleCheck, so each get calls the module method again; each is only passed into a cached view
   * model factory, so in practice the chain is built once, on the first request for that view
   * model.
   */
  private Provider<UserAddressRemoteDataSource> provideUserAddressRemoteDataSourceProvider;

  private Provider<UserAddressLocalDataSource> provideUserAddressLocalDataSourceProvider;

  private Provider<UserAddressRepository> provideUserAddressRepositoryProvider;

  private Provider<UserAddressUseCase> provideUserAddressUseCaseProvider;

  private Provider<EditListingContactViewModel> providesInsertionDataContactViewModelProvider;

  private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceProvider;

  private Provider<ProductRepository> provideProductRepositoryProvider;

  private Provider<PrivateProductUseCase> provideProductUseCaseProvider;

  private Provider<EditListingProductTransformer> provideEditListingProductTransformerProvider;

  private Provider<ProductTracking> provideProductTrackingProvider;

  private Provider<EditListingProductViewModel> providesEditListingProductViewModelProvider;

  /**
   * Kept as a field because the confirmation helper methods and several inject methods call the
   * parent directly at injection time instead of going through an adapter provider.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Stored only for the confirmation helper methods, which call InsertionModule factory methods
   * directly; the edit-listing module needs no field because initialize hands it to the factories
   * it creates.
   */
  private final InsertionModule insertionModule;

  /**
   * Both fields are assigned before initialize runs; initialize itself only reads its parameters,
   * but the confirmation helpers and inject methods read these fields, so they must be set before
   * any inject call.
   */
  private DaggerEditListingComponent(EditListingModule editListingModuleParam, InsertionModule insertionModuleParam, AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    this.insertionModule = insertionModuleParam;
    initialize(editListingModuleParam, insertionModuleParam, autoScout24ComponentParam);
  }

  /**
   * Starting point for creating the component; Builder.build decides which inputs are required and
   * which get defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads Retrofit straight from the parent on every call instead of through retrofitProvider; a
   * null from the parent throws a NullPointerException carrying the given message.
   */
  private ConfirmationRemoteDataSource getNamedConfirmationRemoteDataSource() {
    return InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory.provideConfirmationInfoRemoteDataSource(insertionModule, Preconditions.checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new repository around a new remote data source on each call; nothing in this chain is
   * cached.
   */
  private ConfirmationRepository getNamedConfirmationRepository() {
    return InsertionModule_ProvideConfirmationRepositoryFactory.provideConfirmationRepository(insertionModule, getNamedConfirmationRemoteDataSource());
  }

  /**
   * Each call creates a new use case and, through getNamedConfirmationRepository, a new repository
   * and data source beneath it.
   */
  private ConfirmationUseCase getConfirmationUseCase() {
    return InsertionModule_ProvideConfirmationUseCaseFactory.provideConfirmationUseCase(insertionModule, getNamedConfirmationRepository());
  }

  /**
   * Asks the parent for the tag manager service directly rather than using
   * googleTagManagerServiceProvider; the module method then wraps it into a new
   * ConfirmationTracking on each call.
   */
  private ConfirmationTracking getConfirmationTracking() {
    return InsertionModule_ProvideConfirmationTrackingFactory.provideConfirmationTracking(insertionModule, Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the whole confirmation chain fresh on every call: a new data source, repository, use
   * case and tracking, then a new view model. For example, injecting two ConfirmationPageActivity
   * instances yields two unrelated view models, unlike the cached edit-listing view models, which
   * stay shared.
   */
  private ConfirmationPageViewModel getConfirmationPageViewModel() {
    return InsertionModule_ProvideConfirmationPageViewModelFactory.provideConfirmationPageViewModel(insertionModule, Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"), getConfirmationUseCase(), getConfirmationTracking());
  }

  /**
   * Order matters: each factory keeps the provider objects passed to it when create runs, so a
   * provider field must be assigned before any line that passes it on; passing it earlier would
   * hand the field's still-null value into the factory. For example, localizationServiceProvider
   * is set before the editing transformer that needs it, even though the transformer field is
   * declared first.
   */
  private void initialize(final EditListingModule editListingModuleParam,
      final InsertionModule insertionModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // The parent adapters come first because almost every later factory takes at least one of
    // them.
    this.insertionServiceProvider = new InsertionServiceProvider(autoScout24ComponentParam);
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
    // DoubleCheck.provider wraps the factory so the first get builds the value and later gets
    // return that same instance, with locking so concurrent first calls still yield a single
    // instance.
    this.providesTrackingServiceProvider = DoubleCheck.provider(EditListingModule_ProvidesTrackingServiceFactory.create(editListingModuleParam, applicationProvider, googleTagManagerServiceProvider));
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.providesEditingTransformerProvider = DoubleCheck.provider(EditListingModule_ProvidesEditingTransformerFactory.create(editListingModuleParam, localizationServiceProvider));
    // Receives the cached tracking service and editing transformer built above, so constructing
    // this view model does not create second copies of them.
    this.providesInsertionDataViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesInsertionDataViewModelFactory.create(editListingModuleParam, insertionServiceProvider, userServiceProvider, providesTrackingServiceProvider, localizationServiceProvider, providesEditingTransformerProvider));
    this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
    // Needs masterDataServiceProvider, which is why that adapter is assigned on the line just
    // before.
    this.providesInsertionDataVehicleViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesInsertionDataVehicleViewModelFactory.create(editListingModuleParam, masterDataServiceProvider, insertionServiceProvider, localizationServiceProvider));
    this.providesDataTransformerProvider = DoubleCheck.provider(EditListingModule_ProvidesDataTransformerFactory.create(editListingModuleParam, insertionServiceProvider, masterDataServiceProvider, localizationServiceProvider));
    // Takes providesDataTransformerProvider, the same cached transformer that
    // injectEditingVehicleDataViewHolder later hands to the view holder itself.
    this.providesVehicleDataViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesVehicleDataViewModelFactory.create(editListingModuleParam, insertionServiceProvider, masterDataServiceProvider, localizationServiceProvider, providesDataTransformerProvider));
    this.providesDataDetailTransformerProvider = DoubleCheck.provider(EditListingModule_ProvidesDataDetailTransformerFactory.create(editListingModuleParam, localizationServiceProvider));
    // Only this view model consumes the detail transformer, so caching the transformer and the
    // view model together gives one pair per component.
    this.providesVehicleDetailViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesVehicleDetailViewModelFactory.create(editListingModuleParam, insertionServiceProvider, localizationServiceProvider, providesDataDetailTransformerProvider));
    this.providesEditingEquipmentTransformerProvider = DoubleCheck.provider(EditListingModule_ProvidesEditingEquipmentTransformerFactory.create(editListingModuleParam, localizationServiceProvider));
    // Separate factories for optional and standard equipment, each with its own cache, but both
    // receive the one shared equipment transformer provider.
    this.providesOptionalEquipmentViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesOptionalEquipmentViewModelFactory.create(editListingModuleParam, insertionServiceProvider, localizationServiceProvider, providesEditingEquipmentTransformerProvider));
    this.providesStandardEquipmentViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesStandardEquipmentViewModelFactory.create(editListingModuleParam, insertionServiceProvider, localizationServiceProvider, providesEditingEquipmentTransformerProvider));
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
    // Uses the parent's screen tracking service rather than the EditingTrackingService given to
    // the main view model.
    this.providesInsertionDataAdditionalProductsViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesInsertionDataAdditionalProductsViewModelFactory.create(editListingModuleParam, insertionServiceProvider, screenTrackingServiceProvider, localizationServiceProvider));
    this.providesDescriptionViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesDescriptionViewModelFactory.create(editListingModuleParam, insertionServiceProvider, localizationServiceProvider));
    this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24ComponentParam);
    this.branchServiceProvider = new BranchServiceProvider(autoScout24ComponentParam);
    // Go-to-web tracking reuses the application and tag manager adapters that the editing tracking
    // service also uses, and adds the branch service adapter.
    this.providesGoToWebTrackingServiceProvider = DoubleCheck.provider(EditListingModule_ProvidesGoToWebTrackingServiceFactory.create(editListingModuleParam, applicationProvider, googleTagManagerServiceProvider, branchServiceProvider));
    // Besides its cached tracking service, this view model reads the application, insertion, user
    // and localization services through uncached parent adapters.
    this.providesGoToWebViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesGoToWebViewModelFactory.create(editListingModuleParam, applicationServiceProvider, insertionServiceProvider, userServiceProvider, localizationServiceProvider, providesGoToWebTrackingServiceProvider));
    this.localizationUseCaseProvider = new LocalizationUseCaseProvider(autoScout24ComponentParam);
    this.exposeUserCountryUseCaseProvider = new ExposeUserCountryUseCaseProvider(autoScout24ComponentParam);
    // A single Retrofit adapter is shared by the user address and product remote data sources;
    // each get still asks the parent for its Retrofit.
    this.retrofitProvider = new RetrofitProvider(autoScout24ComponentParam);
    // Remote and local data sources feed the repository, which, together with the user service and
    // localization use case, feeds the use case; none of these four providers caches its result.
    this.provideUserAddressRemoteDataSourceProvider = InsertionModule_ProvideUserAddressRemoteDataSourceFactory.create(insertionModuleParam, retrofitProvider);
    this.provideUserAddressLocalDataSourceProvider = InsertionModule_ProvideUserAddressLocalDataSourceFactory.create(insertionModuleParam);
    this.provideUserAddressRepositoryProvider = InsertionModule_ProvideUserAddressRepositoryFactory.create(insertionModuleParam, provideUserAddressRemoteDataSourceProvider, provideUserAddressLocalDataSourceProvider);
    this.provideUserAddressUseCaseProvider = InsertionModule_ProvideUserAddressUseCaseFactory.create(insertionModuleParam, provideUserAddressRepositoryProvider, userServiceProvider, localizationUseCaseProvider);
    // Caching happens at this step: the contact view model is built once, and only on that first
    // get are the user address providers above asked for their values.
    this.providesInsertionDataContactViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesInsertionDataContactViewModelFactory.create(editListingModuleParam, localizationUseCaseProvider, exposeUserCountryUseCaseProvider, provideUserAddressUseCaseProvider));
    // Product chain mirrors the user address chain: remote data source, repository, then use case,
    // all uncached and reached only through the cached product view model.
    this.provideProductRemoteDataSourceProvider = InsertionModule_ProvideProductRemoteDataSourceFactory.create(insertionModuleParam, retrofitProvider);
    this.provideProductRepositoryProvider = InsertionModule_ProvideProductRepositoryFactory.create(insertionModuleParam, provideProductRemoteDataSourceProvider);
    this.provideProductUseCaseProvider = InsertionModule_ProvideProductUseCaseFactory.create(insertionModuleParam, provideProductRepositoryProvider);
    this.provideEditListingProductTransformerProvider = DoubleCheck.provider(EditListingModule_ProvideEditListingProductTransformerFactory.create(editListingModuleParam, localizationUseCaseProvider));
    // Product tracking is uncached but, like the product use case, it is only used to build the
    // cached product view model below.
    this.provideProductTrackingProvider = InsertionModule_ProvideProductTrackingFactory.create(insertionModuleParam, googleTagManagerServiceProvider);
    // First get of this view model pulls the product use case chain, the cached product
    // transformer and a product tracking object in one go.
    this.providesEditListingProductViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesEditListingProductViewModelFactory.create(editListingModuleParam, localizationUseCaseProvider, provideProductUseCaseProvider, provideEditListingProductTransformerProvider, provideProductTrackingProvider));
  }

  /**
   * Each public inject forwards to a private helper that sets the target's fields; the helper
   * returns the same instance, but that value is not used here.
   */
  @Override
  public void inject(EditListingActivity target) {
    injectEditListingActivity(target);
  }

  @Override
  public void inject(EditingVehicleBaseViewHolder target) {
    injectEditingVehicleBaseViewHolder(target);
  }

  @Override
  public void inject(EditingVehicleDataViewHolder target) {
    injectEditingVehicleDataViewHolder(target);
  }

  @Override
  public void inject(EditingVehicleDataDetailViewHolder target) {
    injectEditingVehicleDataDetailViewHolder(target);
  }

  @Override
  public void inject(EditingEquipmentOptionalViewHolder target) {
    injectEditingEquipmentOptionalViewHolder(target);
  }

  @Override
  public void inject(EditingEquipmentStandardViewHolder target) {
    injectEditingEquipmentStandardViewHolder(target);
  }

  @Override
  public void inject(EditListingExtraProductActivity target) {
    injectEditListingExtraProductActivity(target);
  }

  @Override
  public void inject(EditingVehicleDescriptionViewHolder target) {
    injectEditingVehicleDescriptionViewHolder(target);
  }

  @Override
  public void inject(GoToWebActivity target) {
    injectGoToWebActivity(target);
  }

  @Override
  public void inject(ConfirmationPageActivity target) {
    injectConfirmationPageActivity(target);
  }

  @Override
  public void inject(EditListingContactViewHolder target) {
    injectEditListingContactViewHolder(target);
  }

  @Override
  public void inject(EditListingProductViewHolder target) {
    injectEditListingProductViewHolder(target);
  }

  /**
   * Sets the view model through the base activity injector, so the field lives in the shared base
   * class; the image loader is asked from the parent on every injection, and a null from the
   * parent throws.
   */
  private EditListingActivity injectEditListingActivity(EditListingActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesInsertionDataViewModelProvider.get());
    EditListingActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EditingVehicleBaseViewHolder injectEditingVehicleBaseViewHolder(
      EditingVehicleBaseViewHolder instance) {
    // Every EditingVehicleBaseViewHolder injected from this component gets the same cached view
    // model.
    EditingVehicleBaseViewHolder_MembersInjector.injectMViewModel(instance, providesInsertionDataVehicleViewModelProvider.get());
    return instance;
  }

  private EditingVehicleDataViewHolder injectEditingVehicleDataViewHolder(
      EditingVehicleDataViewHolder instance) {
    // Both calls hit cached providers, so for one component instance every
    // EditingVehicleDataViewHolder gets the same view model and the same transformer that view
    // model already holds.
    EditingVehicleDataViewHolder_MembersInjector.injectMViewModel(instance, providesVehicleDataViewModelProvider.get());
    EditingVehicleDataViewHolder_MembersInjector.injectMTransformer(instance, providesDataTransformerProvider.get());
    return instance;
  }

  private EditingVehicleDataDetailViewHolder injectEditingVehicleDataDetailViewHolder(
      EditingVehicleDataDetailViewHolder instance) {
    // Same cached detail view model for every detail view holder injected from this component.
    EditingVehicleDataDetailViewHolder_MembersInjector.injectMViewModel(instance, providesVehicleDetailViewModelProvider.get());
    return instance;
  }

  private EditingEquipmentOptionalViewHolder injectEditingEquipmentOptionalViewHolder(
      EditingEquipmentOptionalViewHolder instance) {
    // Gets the optional-equipment view model, a different instance from the one given to the
    // standard-equipment view holder below.
    EditingEquipmentOptionalViewHolder_MembersInjector.injectMViewModel(instance, providesOptionalEquipmentViewModelProvider.get());
    return instance;
  }

  private EditingEquipmentStandardViewHolder injectEditingEquipmentStandardViewHolder(
      EditingEquipmentStandardViewHolder instance) {
    // Gets the standard-equipment view model, kept apart from the optional one by its own
    // DoubleCheck provider.
    EditingEquipmentStandardViewHolder_MembersInjector.injectMViewModel(instance, providesStandardEquipmentViewModelProvider.get());
    return instance;
  }

  private EditListingExtraProductActivity injectEditListingExtraProductActivity(
      EditListingExtraProductActivity instance) {
    // Like injectEditListingActivity, the view model goes into the base activity field and the
    // image loader is fetched from the parent on each injection, with a null result throwing.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesInsertionDataAdditionalProductsViewModelProvider.get());
    EditListingExtraProductActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EditingVehicleDescriptionViewHolder injectEditingVehicleDescriptionViewHolder(
      EditingVehicleDescriptionViewHolder instance) {
    // The description view holder shares its cached view model across all injections from this
    // component.
    EditingVehicleDescriptionViewHolder_MembersInjector.injectMViewModel(instance, providesDescriptionViewModelProvider.get());
    return instance;
  }

  private GoToWebActivity injectGoToWebActivity(GoToWebActivity instance) {
    // Only the base view model field is set; this activity gets no image loader from this
    // component.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesGoToWebViewModelProvider.get());
    return instance;
  }

  private ConfirmationPageActivity injectConfirmationPageActivity(ConfirmationPageActivity instance) {
    // The only target that does not use a cached provider: each call to
    // getConfirmationPageViewModel builds a new view model and its whole chain.
    ConfirmationPageActivity_MembersInjector.injectViewModel(instance, getConfirmationPageViewModel());
    return instance;
  }

  private EditListingContactViewHolder injectEditListingContactViewHolder(
      EditListingContactViewHolder instance) {
    // The first injection of any contact view holder triggers construction of the whole user
    // address chain; later injections reuse the same view model.
    EditListingContactViewHolder_MembersInjector.injectViewModel(instance, providesInsertionDataContactViewModelProvider.get());
    return instance;
  }

  private EditListingProductViewHolder injectEditListingProductViewHolder(
      EditListingProductViewHolder instance) {
    // View model comes from the cache, while the data trans service is fetched from the parent on
    // every injection and rejected if null.
    EditListingProductViewHolder_MembersInjector.injectViewModel(instance, providesEditListingProductViewModelProvider.get());
    EditListingProductViewHolder_MembersInjector.injectDataTransService(instance, Preconditions.checkNotNull(autoScout24Component.dataTrans(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects inputs for one component; setters return the builder for chaining and reject null
   * with a NullPointerException, so leaving an input unset is the only way to get a default
   * module.
   */
  public static final class Builder {
    /**
     * Left null until set or until build fills in a default.
     */
    private EditListingModule editListingModule;

    /**
     * Has no default; build refuses to continue without it.
     */
    private AutoScout24Component autoScout24Component;

    private InsertionModule insertionModule;

    private Builder() {
    }

    public Builder editListingModule(EditListingModule editListingModule) {
      this.editListingModule = Preconditions.checkNotNull(editListingModule);
      return this;
    }

    public Builder insertionModule(InsertionModule insertionModule) {
      this.insertionModule = Preconditions.checkNotNull(insertionModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * The two modules default to new instances when not set, while the parent component is
     * required: checkBuilderRequirement throws an IllegalStateException naming
     * AutoScout24Component if it was never supplied. Defaults are written back into the builder,
     * so calling build twice gives two separate components that share the same module objects.
     */
    public EditListingComponent build() {
      if (editListingModule == null) {
        this.editListingModule = new EditListingModule();
      }
      if (insertionModule == null) {
        this.insertionModule = new InsertionModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerEditListingComponent(editListingModule, insertionModule, autoScout24Component);
    }
  }

  /**
   * Adapts the parent's retrofit method to a Provider; each get asks the parent again and throws a
   * NullPointerException with the message if it returns null.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    RetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the parent's user country use case; its only consumer is the cached
   * contact view model.
   */
  private static class ExposeUserCountryUseCaseProvider implements Provider<UserCountryUseCase> {
    private final AutoScout24Component autoScout24Component;

    ExposeUserCountryUseCaseProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public UserCountryUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the user address use case, the contact view model, the product transformer and the
   * product view model; the confirmation view model asks the parent for the same use case directly
   * instead.
   */
  private static class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
    private final AutoScout24Component autoScout24Component;

    LocalizationUseCaseProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public LocalizationUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the go-to-web tracking service consumes this adapter.
   */
  private static class BranchServiceProvider implements Provider<BranchService> {
    private final AutoScout24Component autoScout24Component;

    BranchServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the go-to-web view model consumes this adapter.
   */
  private static class ApplicationServiceProvider implements Provider<IApplicationService> {
    private final AutoScout24Component autoScout24Component;

    ApplicationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IApplicationService get() {
      return Preconditions.checkNotNull(autoScout24Component.applicationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the extra-product view model consumes this adapter.
   */
  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ScreenTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by the vehicle base view model, the vehicle data transformer and the vehicle data
   * view model.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final AutoScout24Component autoScout24Component;

    MasterDataServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely shared adapter: most of the edit-listing view models and transformers take it,
   * and each get asks the parent again.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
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
   * Shared by the editing, go-to-web and product tracking objects; confirmation tracking reads the
   * parent directly instead.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the editing and go-to-web tracking services.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the main view model, the go-to-web view model and the user address use case.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the parent's insertionService as an EditListingService; most edit-listing view models
   * and the vehicle data transformer take this adapter.
   */
  private static class InsertionServiceProvider implements Provider<EditListingService> {
    private final AutoScout24Component autoScout24Component;

    InsertionServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public EditListingService get() {
      return Preconditions.checkNotNull(autoScout24Component.insertionService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
