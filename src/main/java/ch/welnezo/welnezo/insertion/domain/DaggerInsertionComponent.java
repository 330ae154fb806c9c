/*
 * Supplies the insertion screens with their view models. Builder.build checks the required parent
 * component and runs initialize once, which assigns every Provider field, each either delegating
 * to the parent component or made by a module factory from fields assigned earlier. The tracking
 * service and the three view models are wrapped in DoubleCheck and create one instance per
 * component, while the other providers call their source again on every get. Each public inject
 * overload hands the screen to a private helper that writes the matching view model into the base
 * class's mViewModel field.
 */
package ch.welnezo.welnezo.insertion.domain;

import android.app.Application;

import ch.welnezo.welnezo.insertion.InsertionFragment;
import ch.welnezo.welnezo.insertion.controllers.FilterLandingActivity;
import ch.welnezo.welnezo.insertion.controllers.FilterListActivity;
import ch.welnezo.welnezo.insertion.controllers.FilterQuestionActivity;
import ch.welnezo.welnezo.insertion.controllers.InsertionLandingPageFragment;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionRedirectViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource;
import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSource;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductUseCaseFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideStartingProductTransformerFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusUseCaseFactory;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository;
import ch.welnezo.feature.insertion.presentation.transformer.StartingProductTransformer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerInsertionComponent implements InsertionComponent {
  /**
   * Fields filled from the parent component ask it again on each get; fields wrapped in
   * DoubleCheck in initialize keep the first instance they create for the life of this component.
   */
  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IInsertionService> legacyInsertionServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<IApplicationService> applicationServiceProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<IInsertionTrackingService> providesTrackingServiceProvider;

  private Provider<IInsertionFilterViewModel> providesInsertionFilterViewModelProvider;

  private Provider<SchedulersProvider> providesSchedulersProvider;

  private Provider<IInsertionViewModel> providesInsertionViewModelProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UserStatusRemoteDataSource> provideUserStatusRemoteDataSourceProvider;

  private Provider<UserStatusRepository> provideUserStatusRepositoryProvider;

  private Provider<UserStatusUseCase> provideUserStatusUseCaseProvider;

  private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceProvider;

  private Provider<ProductRepository> provideProductRepositoryProvider;

  private Provider<PrivateProductUseCase> provideProductUseCaseProvider;

  private Provider<LocalizationUseCase> localizationUseCaseProvider;

  private Provider<StartingProductTransformer> provideStartingProductTransformerProvider;

  private Provider<IInsertionRedirectViewModel> providesInsertionRedirectViewModelProvider;

  /**
   * Private, so a component only comes from Builder.build, which has already supplied default
   * modules and checked that the parent component was set.
   */
  private DaggerInsertionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields passed to it at that moment, so a field must be
   * assigned above any factory that takes it; moving retrofitProvider below the two remote
   * data-source factories, for example, would hand them null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.localizationServiceProvider = new LocalizationServiceProvider(builder.autoScout24Component);
    this.legacyInsertionServiceProvider = new LegacyInsertionServiceProvider(builder.autoScout24Component);
    this.userServiceProvider = new UserServiceProvider(builder.autoScout24Component);
    this.applicationServiceProvider = new ApplicationServiceProvider(builder.autoScout24Component);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(builder.autoScout24Component);
    this.applicationProvider = new ApplicationProvider(builder.autoScout24Component);
    // Cached, so the filter, insertion and redirect view models built by this component all
    // receive the same tracking service instance.
    this.providesTrackingServiceProvider =
        DoubleCheck.provider(
            InsertionModule_ProvidesTrackingServiceFactory.create(
                builder.insertionModule,
                googleTagManagerServiceProvider,
                applicationProvider));
    // Also cached: the three filter activities injected from one component get this same view
    // model object, and only the first get builds it and pulls its services from the parent
    // component.
    this.providesInsertionFilterViewModelProvider =
        DoubleCheck.provider(
            InsertionModule_ProvidesInsertionFilterViewModelFactory.create(
                builder.insertionModule,
                localizationServiceProvider,
                legacyInsertionServiceProvider,
                userServiceProvider,
                applicationServiceProvider,
                providesTrackingServiceProvider));
    // Left uncached, so each get asks the module again; only the insertion view model factory
    // below reads it, and that one is cached.
    this.providesSchedulersProvider = InsertionModule_ProvidesSchedulersProviderFactory.create(builder.insertionModule);
    this.providesInsertionViewModelProvider =
        DoubleCheck.provider(
            InsertionModule_ProvidesInsertionViewModelFactory.create(
                builder.insertionModule,
                userServiceProvider,
                localizationServiceProvider,
                applicationServiceProvider,
                legacyInsertionServiceProvider,
                providesTrackingServiceProvider,
                providesSchedulersProvider));
    // One Retrofit source from the parent component feeds both remote data sources below.
    this.retrofitProvider = new RetrofitProvider(builder.autoScout24Component);
    // The user-status and product chains of data source, repository and use case are unscoped, so
    // every get builds a new chain; they are only pulled when the redirect view model is first
    // created.
    this.provideUserStatusRemoteDataSourceProvider =
        InsertionModule_ProvideUserStatusRemoteDataSourceFactory.create(
            builder.featureInsertionModule, retrofitProvider);
    this.provideUserStatusRepositoryProvider =
        InsertionModule_ProvideUserStatusRepositoryFactory.create(
            builder.featureInsertionModule, provideUserStatusRemoteDataSourceProvider);
    this.provideUserStatusUseCaseProvider =
        InsertionModule_ProvideUserStatusUseCaseFactory.create(
            builder.featureInsertionModule, provideUserStatusRepositoryProvider);
    this.provideProductRemoteDataSourceProvider =
        InsertionModule_ProvideProductRemoteDataSourceFactory.create(
            builder.featureInsertionModule, retrofitProvider);
    this.provideProductRepositoryProvider =
        InsertionModule_ProvideProductRepositoryFactory.create(
            builder.featureInsertionModule, provideProductRemoteDataSourceProvider);
    this.provideProductUseCaseProvider =
        InsertionModule_ProvideProductUseCaseFactory.create(
            builder.featureInsertionModule, provideProductRepositoryProvider);
    // Feeds the starting product transformer, which is unscoped as well.
    this.localizationUseCaseProvider = new LocalizationUseCaseProvider(builder.autoScout24Component);
    this.provideStartingProductTransformerProvider =
        InsertionModule_ProvideStartingProductTransformerFactory.create(
            builder.featureInsertionModule, localizationUseCaseProvider);
    // Cached; it mixes the parent component's services with the feature module's use cases and
    // transformer, so its first get builds both chains above.
    this.providesInsertionRedirectViewModelProvider =
        DoubleCheck.provider(
            InsertionModule_ProvidesInsertionRedirectViewModelFactory.create(
                builder.insertionModule,
                localizationServiceProvider,
                providesTrackingServiceProvider,
                applicationServiceProvider,
                userServiceProvider,
                provideUserStatusUseCaseProvider,
                provideProductUseCaseProvider,
                provideStartingProductTransformerProvider));
  }

  /**
   * Each inject overload forwards to a private helper and drops the instance that helper returns.
   */
  @Override
  public void inject(FilterLandingActivity activity) {
    injectFilterLandingActivity(activity);
  }

  @Override
  public void inject(FilterQuestionActivity activity) {
    injectFilterQuestionActivity(activity);
  }

  @Override
  public void inject(FilterListActivity activity) {
    injectFilterListActivity(activity);
  }

  @Override
  public void inject(InsertionFragment fragment) {
    injectInsertionFragment(fragment);
  }

  @Override
  public void inject(InsertionLandingPageFragment fragment) {
    injectInsertionLandingPageFragment(fragment);
  }

  /**
   * The three filter activity helpers are alike: each writes the cached filter view model through
   * the base activity injector, so all three screens injected from one component share one
   * instance.
   */
  private FilterLandingActivity injectFilterLandingActivity(
      FilterLandingActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(
        instance, providesInsertionFilterViewModelProvider.get());
    return instance;
  }

  private FilterQuestionActivity injectFilterQuestionActivity(
      FilterQuestionActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(
        instance, providesInsertionFilterViewModelProvider.get());
    return instance;
  }

  private FilterListActivity injectFilterListActivity(
      FilterListActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(
        instance, providesInsertionFilterViewModelProvider.get());
    return instance;
  }

  /**
   * The insertion fragment gets the insertion view model, not the filter one, through the base
   * fragment injector.
   */
  private InsertionFragment injectInsertionFragment(
      InsertionFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(
        instance, providesInsertionViewModelProvider.get());
    return instance;
  }

  /**
   * The landing page fragment gets the redirect view model; the first call here is what builds the
   * user-status and product chains.
   */
  private InsertionLandingPageFragment injectInsertionLandingPageFragment(
      InsertionLandingPageFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(
        instance, providesInsertionRedirectViewModelProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once through checkNotNull, which throws NullPointerException; leaving a
   * module setter uncalled is what lets build supply its default.
   */
  public static final class Builder {
    private InsertionModule insertionModule;

    private ch.welnezo.feature.insertion.di.InsertionModule featureInsertionModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder insertionModule(InsertionModule insertionModule) {
      this.insertionModule = Preconditions.checkNotNull(insertionModule);
      return this;
    }

    /**
     * Same name as the overload above and chosen by parameter type: passing the feature package's
     * module fills featureInsertionModule, not insertionModule.
     */
    public Builder insertionModule(
        ch.welnezo.feature.insertion.di.InsertionModule insertionModule) {
      this.featureInsertionModule = Preconditions.checkNotNull(insertionModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Both modules default to fresh instances, but the parent component has no default and
     * checkBuilderRequirement throws IllegalStateException when it was never set.
     */
    public InsertionComponent build() {
      if (insertionModule == null) {
        this.insertionModule = new InsertionModule();
      }
      if (featureInsertionModule == null) {
        this.featureInsertionModule = new ch.welnezo.feature.insertion.di.InsertionModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerInsertionComponent(this);
    }
  }

  /**
   * Each nested provider keeps the parent component and asks it on every get without caching; a
   * null answer throws NullPointerException with the message below instead of reaching a factory.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LegacyInsertionServiceProvider implements Provider<IInsertionService> {
    private final AutoScout24Component autoScout24Component;

    LegacyInsertionServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IInsertionService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.legacyInsertionService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationServiceProvider implements Provider<IApplicationService> {
    private final AutoScout24Component autoScout24Component;

    ApplicationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IApplicationService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.applicationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Requested the same way; only the two remote data-source factories read it.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    RetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
    private final AutoScout24Component autoScout24Component;

    LocalizationUseCaseProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public LocalizationUseCase get() {
      return Preconditions.checkNotNull(
          autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
