/*
 * Builds and wires the objects for the listing list screen and the renew screen, taking shared
 * services from a parent MyListingComponent and building the rest from MyListingListModule and
 * InsertionModule. A Builder collects the two modules and the required parent, the constructor
 * keeps what later calls need, and initialize assembles the provider chains once.
 * inject(MyListingActivity) takes its view model from a cached provider, so every injection
 * through one component instance shares it. inject(RenewListingActivity) builds a fresh view model
 * and product chain on each call. Any parent method that returns null causes a
 * NullPointerException at the point of use.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity;
import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity_MembersInjector;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity;
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource;
import ch.welnezo.feature.insertion.di.InsertionModule;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideEditListingProductTransformerFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductUseCaseFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideRenewListingTrackingFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideRenewListingViewModelFactory;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformer;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMyListingListComponent implements MyListingListComponent {
  /**
   * Kept because the renew screen's getters call InsertionModule's static factory methods directly
   * rather than through the providers built in initialize.
   */
  private final InsertionModule insertionModule;

  /**
   * Same parent object the nested providers hold; the injectors and renew getters query it
   * directly on every call instead of caching its results.
   */
  private final MyListingComponent myListingComponent;

  /**
   * Each provider field is assigned once in initialize and never reassigned. Those wrapped in
   * DoubleCheck hand out one instance per component; the rest call through to their source on
   * every get().
   */
  private Provider<IMyListingService> myListingServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<IMyListingListTrackingService> providesTrackingServiceProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<IApplicationService> applicationServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<MyListingSheetEditingOptionTransformer> providesOptionTransformerProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching to the product use case.
   */
  private Provider<PrivateProductUseCase> provideProductUseCaseProvider;

  private Provider<IMyListingViewModel> providesViewModelProvider;

  /**
   * Feeds only the product data source chain; the renew getters call myListingComponent.retrofit()
   * themselves instead of going through this provider.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceProvider;

  private Provider<ProductRepository> provideProductRepositoryProvider;

  /**
   * Private so that a component comes only from Builder.build, which has already put default
   * modules in place and rejected a missing parent, so neither field is null here.
   */
  private DaggerMyListingListComponent(Builder builder) {
    this.insertionModule = builder.insertionModule;
    this.myListingComponent = builder.myListingComponent;
    initialize(builder);
  }

  /**
   * Entry point; the returned Builder needs at least myListingComponent before build() will
   * succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new data source on every call from the parent's current Retrofit and rejects a null
   * one. getProductRepository and getPrivateProductUseCase stack on top of it, so each renew view
   * model gets its own fresh chain.
   */
  private ProductRemoteDataSource getProductRemoteDataSource() {
    return InsertionModule_ProvideProductRemoteDataSourceFactory.provideProductRemoteDataSource(insertionModule, Preconditions.checkNotNull(myListingComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProductRepository getProductRepository() {
    return InsertionModule_ProvideProductRepositoryFactory.provideProductRepository(insertionModule, getProductRemoteDataSource());
  }

  private PrivateProductUseCase getPrivateProductUseCase() {
    return InsertionModule_ProvideProductUseCaseFactory.provideProductUseCase(insertionModule, getProductRepository());
  }

  /**
   * Reads localizationUseCase from the parent on each call; getRenewListingViewModel fetches it a
   * second time for the view model itself.
   */
  private RenewListingTransformer getRenewListingTransformer() {
    return InsertionModule_ProvideEditListingProductTransformerFactory.provideEditListingProductTransformer(insertionModule, Preconditions.checkNotNull(myListingComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds renew tracking from the parent's googleTagManagerService on each call, separate from
   * the cached list tracking service in providesTrackingServiceProvider.
   */
  private RenewListingTracking getRenewListingTracking() {
    return InsertionModule_ProvideRenewListingTrackingFactory.provideRenewListingTracking(insertionModule, Preconditions.checkNotNull(myListingComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles the renew view model from four freshly built parts, and nothing here is cached. Two
   * injections of RenewListingActivity therefore get two distinct view models and two product
   * chains, unlike the list screen.
   */
  private RenewListingViewModel getRenewListingViewModel() {
    return InsertionModule_ProvideRenewListingViewModelFactory.provideRenewListingViewModel(insertionModule, Preconditions.checkNotNull(myListingComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method"), getPrivateProductUseCase(), getRenewListingTransformer(), getRenewListingTracking());
  }

  /**
   * Order matters: each create call captures the provider objects as they stand, so a provider
   * must be assigned before it is passed on. Moving the retrofitProvider line below the data
   * source line, for example, would hand that factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.myListingServiceProvider = new MyListingServiceProvider(builder.myListingComponent);
    this.applicationProvider = new ApplicationProvider(builder.myListingComponent);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(builder.myListingComponent);
    // DoubleCheck builds the tracking service on first use and caches it, so the list view model
    // and any later consumer within this component share one instance.
    this.providesTrackingServiceProvider = DoubleCheck.provider(MyListingListModule_ProvidesTrackingServiceFactory.create(builder.myListingListModule, applicationProvider, googleTagManagerServiceProvider));
    this.masterDataServiceProvider = new MasterDataServiceProvider(builder.myListingComponent);
    this.userServiceProvider = new UserServiceProvider(builder.myListingComponent);
    this.applicationServiceProvider = new ApplicationServiceProvider(builder.myListingComponent);
    this.localizationServiceProvider = new LocalizationServiceProvider(builder.myListingComponent);
    // Cached like the tracking service. Both it and the view model draw on the same userService
    // and localizationService providers, which query the parent each time.
    this.providesOptionTransformerProvider = DoubleCheck.provider(MyListingListModule_ProvidesOptionTransformerFactory.create(builder.myListingListModule, userServiceProvider, localizationServiceProvider));
    this.retrofitProvider = new RetrofitProvider(builder.myListingComponent);
    // These three stay uncached and chain Retrofit to data source to repository to use case.
    this.provideProductRemoteDataSourceProvider = InsertionModule_ProvideProductRemoteDataSourceFactory.create(builder.insertionModule, retrofitProvider);
    this.provideProductRepositoryProvider = InsertionModule_ProvideProductRepositoryFactory.create(builder.insertionModule, provideProductRemoteDataSourceProvider);
    this.provideProductUseCaseProvider = InsertionModule_ProvideProductUseCaseFactory.create(builder.insertionModule, provideProductRepositoryProvider);
    // Wrapped last because it depends on every provider above; DoubleCheck builds it lazily on the
    // first get(), not here.
    this.providesViewModelProvider = DoubleCheck.provider(MyListingListModule_ProvidesViewModelFactory.create(builder.myListingListModule, myListingServiceProvider, providesTrackingServiceProvider, masterDataServiceProvider, userServiceProvider, applicationServiceProvider, localizationServiceProvider, providesOptionTransformerProvider, provideProductUseCaseProvider));
  }

  @Override
  public void inject(MyListingActivity activity) {
    injectMyListingActivity(activity);
  }

  @Override
  public void inject(RenewListingActivity activity) {
    injectRenewListingActivity(activity);
  }

  /**
   * The view model comes from the cached provider, so repeated injections with one component
   * receive the same object. The image loader and dataTrans come straight from the parent and
   * throw NullPointerException if the parent returns null.
   */
  private MyListingActivity injectMyListingActivity(MyListingActivity instance) {
    // The view model field is filled through BaseActivity's injector, so it is set on the base
    // activity rather than on MyListingActivity itself.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    MyListingActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(myListingComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    MyListingActivity_MembersInjector.injectDataTransService(instance, Preconditions.checkNotNull(myListingComponent.dataTrans(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The view model is built here, at injection time; dataTrans comes from the parent, as on the
   * list screen.
   */
  private RenewListingActivity injectRenewListingActivity(RenewListingActivity instance) {
    RenewListingActivity_MembersInjector.injectViewModel(instance, getRenewListingViewModel());
    RenewListingActivity_MembersInjector.injectDataTransService(instance, Preconditions.checkNotNull(myListingComponent.dataTrans(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each nested provider holds the parent and asks it again on every get(), so any caching is the
   * parent's. A null result throws NullPointerException with the non-Nullable message.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final MyListingComponent myListingComponent;

    ApplicationProvider(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(myListingComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final MyListingComponent myListingComponent;

    GoogleTagManagerServiceProvider(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(myListingComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final MyListingComponent myListingComponent;

    MasterDataServiceProvider(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(myListingComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class UserServiceProvider implements Provider<IUserService> {
    private final MyListingComponent myListingComponent;

    UserServiceProvider(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(myListingComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApplicationServiceProvider implements Provider<IApplicationService> {
    private final MyListingComponent myListingComponent;

    ApplicationServiceProvider(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public IApplicationService get() {
      return Preconditions.checkNotNull(myListingComponent.applicationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final MyListingComponent myListingComponent;

    LocalizationServiceProvider(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(myListingComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class MyListingServiceProvider implements Provider<IMyListingService> {
    private final MyListingComponent myListingComponent;

    MyListingServiceProvider(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public IMyListingService get() {
      return Preconditions.checkNotNull(myListingComponent.myListingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the data source provider chain; the renew getters bypass it.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final MyListingComponent myListingComponent;

    RetrofitProvider(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(myListingComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the component's inputs. Every setter rejects null with a NullPointerException and
   * returns the builder for chaining, and setting a value twice keeps the last one.
   */
  public static final class Builder {
    private MyListingListModule myListingListModule;

    private InsertionModule insertionModule;

    private MyListingComponent myListingComponent;

    private Builder() {
    }

    public Builder myListingListModule(MyListingListModule myListingListModule) {
      this.myListingListModule = Preconditions.checkNotNull(myListingListModule);
      return this;
    }

    public Builder insertionModule(InsertionModule insertionModule) {
      this.insertionModule = Preconditions.checkNotNull(insertionModule);
      return this;
    }

    public Builder myListingComponent(MyListingComponent myListingComponent) {
      this.myListingComponent = Preconditions.checkNotNull(myListingComponent);
      return this;
    }

    /**
     * Missing modules get default instances from their no-arg constructors. The parent has no
     * default, so omitting it fails here with an IllegalStateException naming MyListingComponent.
     */
    public MyListingListComponent build() {
      if (myListingListModule == null) {
        this.myListingListModule = new MyListingListModule();
      }
      if (insertionModule == null) {
        this.insertionModule = new InsertionModule();
      }
      if (myListingComponent == null) {
        throw new IllegalStateException(MyListingComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyListingListComponent(this);
    }
  }
}
