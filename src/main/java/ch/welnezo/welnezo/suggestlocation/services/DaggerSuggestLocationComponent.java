/*
 * Builds the suggest-location object graph and injects the view model into
 * SuggestLocationActivity. A Builder collects a SuggestLocationModule and the parent component,
 * and build() refuses to continue unless both are set. initialize() then turns every binding into
 * a Provider. Bindings taken from the parent are small pass-through providers that call the parent
 * accessor on each get(). Bindings from the module are wrapped in DoubleCheck, so each is created
 * once per component instance. inject() asks the view model provider for its value, which lazily
 * creates the whole chain of services on first use.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity;
import ch.welnezo.welnezo.suggestlocation.models.ISuggestLocationViewModel;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSuggestLocationComponent implements SuggestLocationComponent {
  /**
   * Fields named provides* hold DoubleCheck-wrapped providers that return the same instance for
   * this component's lifetime; the remaining fields forward to the parent component on every
   * get().
   */
  private Provider<ISuggestLocationApiService> providesApiServiceProvider;
  private Provider<Retrofit> appRetrofitProvider;
  private Provider<ILocalizationService> localizationServiceProvider;
  private Provider<ISuggestLocationService> providesSuggestLocationServiceProvider;
  private Provider<ISuggestLocationStore> providesSuggestLocationStoreProvider;
  private Provider<IDataStoreService> dataStoreServiceProvider;
  private Provider<ISuggestLocationViewModel> providesSearchLocationViewModelProvider;
  private Provider<GpsTracker> providesGPSTracerProvider;
  private Provider<Application> applicationProvider;
  private Provider<ISuggestLocationTrackingService> providesTrackingServiceProvider;
  private Provider<IGtmService> googleTagManagerServiceProvider;
  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  /**
   * Reachable only through Builder.build(), which has already verified that both builder fields
   * are non-null before initialize() reads them.
   */
  private DaggerSuggestLocationComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives provider fields by value when it is created, so
   * every field passed in must already be assigned. A field still null at that point would be
   * captured as null and fail later at get(); for example, appRetrofitProvider and
   * localizationServiceProvider must exist before the API service factory is built.
   */
  private void initialize(final Builder builder) {

    this.appRetrofitProvider = new AppRetrofitProvider(builder.autoScout24Component);

    this.localizationServiceProvider = new LocalizationServiceProvider(builder.autoScout24Component);

    // Nothing is constructed yet. The first get() runs the module method once, and DoubleCheck
    // memoizes the result for later calls.
    this.providesApiServiceProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesApiServiceFactory.create(
            builder.suggestLocationModule, appRetrofitProvider, localizationServiceProvider));

    this.dataStoreServiceProvider = new DataStoreServiceProvider(builder.autoScout24Component);

    this.providesSuggestLocationStoreProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesSuggestLocationStoreFactory.create(
            builder.suggestLocationModule, dataStoreServiceProvider));

    // Receives the same DoubleCheck providers as the rest of the graph, so the service shares its
    // API service and store instances with any other consumer of this component.
    this.providesSuggestLocationServiceProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesSuggestLocationServiceFactory.create(
            builder.suggestLocationModule,
            providesApiServiceProvider,
            providesSuggestLocationStoreProvider,
            localizationServiceProvider));

    this.applicationProvider = new ApplicationProvider(builder.autoScout24Component);

    this.providesGPSTracerProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesGPSTracerFactory.create(
            builder.suggestLocationModule, applicationProvider));

    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(builder.autoScout24Component);

    this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(builder.autoScout24Component);

    this.providesTrackingServiceProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesTrackingServiceFactory.create(
            builder.suggestLocationModule, googleTagManagerServiceProvider, masterDataUsecaseProvider));

    // Assigned last because it depends on four providers built above. Its first get() cascades
    // through the service, API service, store, GPS tracker and tracking service.
    this.providesSearchLocationViewModelProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesSearchLocationViewModelFactory.create(
            builder.suggestLocationModule,
            providesSuggestLocationServiceProvider,
            localizationServiceProvider,
            providesGPSTracerProvider,
            providesTrackingServiceProvider));
  }

  @Override
  public void inject(SuggestLocationActivity activity) {
    // The instance returned by the helper is not needed; injection works by mutating the activity
    // that was passed in.
    injectSuggestLocationActivity(activity);
  }

  private SuggestLocationActivity injectSuggestLocationActivity(SuggestLocationActivity instance) {
    // DoubleCheck returns one cached view model, so every activity injected through this component
    // instance receives the same object.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesSearchLocationViewModelProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs required by the component; both setters must be called before build().
   */
  public static final class Builder {
    private SuggestLocationModule suggestLocationModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder suggestLocationModule(SuggestLocationModule suggestLocationModule) {
      // Rejects null immediately with a NullPointerException at the call site, rather than waiting
      // until build().
      this.suggestLocationModule = Preconditions.checkNotNull(suggestLocationModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public SuggestLocationComponent build() {
      // Throws IllegalStateException if a setter was never called, so initialize() never sees a
      // missing module or parent component.
      Preconditions.checkBuilderRequirement(suggestLocationModule, SuggestLocationModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerSuggestLocationComponent(this);
    }
  }

  /**
   * Performs no caching: each get() calls the parent accessor again, and a null result throws
   * NullPointerException with the given message. The other parent-backed providers below follow
   * the same pattern.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the API service, the suggestion service and the view model factories; each get()
   * reads from the parent component again.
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

  private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
    private final AutoScout24Component autoScout24Component;

    DataStoreServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application that the GPS tracker is constructed with.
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
   * Used only by the tracking service factory.
   */
  private static class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
    private final AutoScout24Component autoScout24Component;

    MasterDataUsecaseProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public MasterDataUsecase get() {
      return Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
