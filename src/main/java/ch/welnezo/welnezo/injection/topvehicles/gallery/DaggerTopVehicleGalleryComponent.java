/*
 * Implements the gallery component by wiring a provider graph once at construction and then using
 * it to fill a gallery activity's members. Services from the parent component are exposed through
 * small adapter providers that call its accessor on every get() and fail fast on null. The
 * top-vehicle module's factories chain these into local and remote data sources, a repository, a
 * service and finally the gallery view model. Only the view model provider is cached, so one
 * component yields one view model. Instances are obtained through the Builder.
 */
package ch.welnezo.welnezo.injection.topvehicles.gallery;

import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesLocalDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRemoteDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRepositoryFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleServiceFactory;
import ch.welnezo.welnezo.presentation.shared.topvehicles.gallery.TopVehicleGalleryActivity;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerTopVehicleGalleryComponent implements TopVehicleGalleryComponent {
  private Provider<Retrofit> appRetrofitProvider;

  private Provider<IDataStoreService> dataStoreServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<TopVehicleLocalDataSource> providesLocalDataSourceProvider;

  private Provider<TopVehicleRemoteDataSource> providesRemoteDataSourceProvider;

  private Provider<TopVehicleRepository> providesRepositoryProvider;

  private Provider<TopVehicleService> providesTopVehicleServiceProvider;

  private Provider<IImageLoader> imageLoaderProvider;

  private Provider<IVehicleGalleryViewModel> providesGalleryViewModelProvider;

  /**
   * Kept after initialization because injection reads the image loader straight from it, not
   * through imageLoaderProvider.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Private: instances come only from Builder.build(), which guarantees that both modules and the
   * parent component are non-null.
   */
  private DaggerTopVehicleGalleryComponent(
      TopVehicleGalleryModule topVehicleGalleryModuleParam,
      TopVehicleModule topVehicleModuleParam,
      AutoScout24Component autoScout24ComponentParam) {

    this.autoScout24Component = autoScout24ComponentParam;
    initialize(topVehicleGalleryModuleParam, topVehicleModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TopVehicleGalleryModule topVehicleGalleryModuleParam, final TopVehicleModule topVehicleModuleParam, final AutoScout24Component autoScout24ComponentParam) {

    this.dataStoreServiceProvider = new AutoScout24DataStoreServiceProvider(autoScout24ComponentParam);
    this.providesLocalDataSourceProvider = TopVehicleModule_ProvidesLocalDataSourceFactory.create(topVehicleModuleParam, dataStoreServiceProvider);
    this.appRetrofitProvider = new AutoScout24AppRetrofitProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new AutoScout24LocalizationServiceProvider(autoScout24ComponentParam);
    this.providesRemoteDataSourceProvider = TopVehicleModule_ProvidesRemoteDataSourceFactory.create(topVehicleModuleParam, appRetrofitProvider, localizationServiceProvider);
    // The repository combines the local source (backed by the data store) and the remote source
    // (backed by Retrofit plus localization). Nothing is instantiated yet; the chain only runs
    // when the view model is first requested.
    this.providesRepositoryProvider = TopVehicleModule_ProvidesRepositoryFactory.create(topVehicleModuleParam, providesLocalDataSourceProvider, providesRemoteDataSourceProvider);
    // The service, repository and data sources are not wrapped in DoubleCheck, so every view model
    // build would create a fresh chain. Because the view model is cached, that happens once per
    // component.
    this.providesTopVehicleServiceProvider = TopVehicleModule_ProvidesTopVehicleServiceFactory.create(topVehicleModuleParam, providesRepositoryProvider);
    this.imageLoaderProvider = new AutoScout24ImageLoaderProvider(autoScout24ComponentParam);
    // DoubleCheck keeps the first result and returns it afterwards, which implements the activity
    // scope. Two inject calls on the same component therefore receive the same view model.
    this.providesGalleryViewModelProvider = DoubleCheck.provider(TopVehicleGalleryModule_ProvidesGalleryViewModelFactory.create(topVehicleGalleryModuleParam, providesTopVehicleServiceProvider, localizationServiceProvider, imageLoaderProvider));
  }

  @Override
  public void inject(TopVehicleGalleryActivity topVehicleGalleryActivity) {
    injectTopVehicleGalleryActivity(topVehicleGalleryActivity);
  }

  /**
   * Sets the view model first, so on first use this triggers the whole data chain, and then sets
   * the image loader. It returns the instance, though inject ignores it.
   */
  private TopVehicleGalleryActivity injectTopVehicleGalleryActivity(TopVehicleGalleryActivity instance) {
    VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, providesGalleryViewModelProvider.get());
    // A separate request to the parent from the one that fed the view model through
    // imageLoaderProvider. Whether both receive the same object depends on the parent's scoping.
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(this.autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the gallery module (required), the top-vehicle module (optional) and the parent
   * component (required). Each setter rejects null at once with a NullPointerException.
   */
  public static final class Builder {
    private TopVehicleGalleryModule topVehicleGalleryModule;

    private TopVehicleModule topVehicleModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder topVehicleGalleryModule(TopVehicleGalleryModule topVehicleGalleryModule) {
      this.topVehicleGalleryModule = Preconditions.checkNotNull(topVehicleGalleryModule);
      return this;
    }

    public Builder topVehicleModule(TopVehicleModule topVehicleModule) {
      this.topVehicleModule = Preconditions.checkNotNull(topVehicleModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public TopVehicleGalleryComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a
      // required part was never set.
      Preconditions.checkBuilderRequirement(topVehicleGalleryModule, TopVehicleGalleryModule.class);
      // TopVehicleModule has a no-argument constructor, so a default instance is made here when
      // the caller omits it, instead of failing.
      if (topVehicleModule == null) {
        this.topVehicleModule = new TopVehicleModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerTopVehicleGalleryComponent(topVehicleGalleryModule, topVehicleModule, autoScout24Component);
    }
  }

  /**
   * Adapts the parent's accessor to a Provider without caching. Each get() asks the parent again,
   * so the parent's own scoping decides whether the result is shared.
   */
  private static class AutoScout24AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AutoScout24AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for localization, which is shared by the remote data source and the view model.
   */
  private static class AutoScout24LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    AutoScout24LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the data store service, used only by the local data source factory.
   */
  private static class AutoScout24DataStoreServiceProvider implements Provider<IDataStoreService> {
    private final AutoScout24Component autoScout24Component;

    AutoScout24DataStoreServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the image loader. It feeds only the view model; the activity's own image
   * loader is fetched separately during injection.
   */
  private static class AutoScout24ImageLoaderProvider implements Provider<IImageLoader> {
    private final AutoScout24Component autoScout24Component;

    AutoScout24ImageLoaderProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IImageLoader get() {
      return Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
