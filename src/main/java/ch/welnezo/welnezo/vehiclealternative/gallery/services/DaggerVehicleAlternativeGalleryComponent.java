/*
 * Wires the gallery view model from a per-screen module and the app-wide AutoScout24Component. The
 * Builder collects both, build() checks them and calls the private constructor, and initialize()
 * chains providers so the view model factory pulls the alternative service, image loader and
 * localization service from the parent component on demand. inject() then writes the cached view
 * model and the parent's image loader into an activity. Each component instance holds at most one
 * view model, which every inject call on it shares.
 */
package ch.welnezo.welnezo.vehiclealternative.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.vehiclealternative.gallery.controllers.VehicleAlternativeGalleryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerVehicleAlternativeGalleryComponent implements VehicleAlternativeGalleryComponent {
  private Provider<IVehicleAlternativeService> vehicleAlternativeServiceProvider;

  private Provider<IImageLoader> imageLoaderProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Wrapped in DoubleCheck, so the module's provides method runs at most once per component and
   * later get() calls return the same instance.
   */
  private Provider<IVehicleGalleryViewModel> providesViewModelProvider;

  /**
   * Kept for injection, which reads the image loader straight from the parent rather than through
   * imageLoaderProvider.
   */
  private final AutoScout24Component autoScout24Component;

  private DaggerVehicleAlternativeGalleryComponent(VehicleAlternativeGalleryModule vehicleAlternativeGalleryModuleParam, AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(vehicleAlternativeGalleryModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three parent-backed providers must be assigned before the factory is created, because
   * create captures the current field values and would otherwise receive nulls.
   */
  private void initialize(final VehicleAlternativeGalleryModule vehicleAlternativeGalleryModuleParam, final AutoScout24Component autoScout24ComponentParam) {
    this.vehicleAlternativeServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_vehicleAlternativeService(autoScout24ComponentParam);
    this.imageLoaderProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_imageLoader(autoScout24ComponentParam);
    this.localizationServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(autoScout24ComponentParam);
    this.providesViewModelProvider = DoubleCheck.provider(VehicleAlternativeGalleryModule_ProvidesViewModelFactory.create(vehicleAlternativeGalleryModuleParam, vehicleAlternativeServiceProvider, imageLoaderProvider, localizationServiceProvider));
  }

  @Override
  public void inject(VehicleAlternativeGalleryActivity activity) {
    injectVehicleAlternativeGalleryActivity(activity);
  }

  /**
   * The view model goes in first; its first get() runs the whole provider chain, so a null from
   * any parent accessor throws NullPointerException here.
   */
  private VehicleAlternativeGalleryActivity injectVehicleAlternativeGalleryActivity(VehicleAlternativeGalleryActivity instance) {
    VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private VehicleAlternativeGalleryModule vehicleAlternativeGalleryModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder vehicleAlternativeGalleryModule(VehicleAlternativeGalleryModule vehicleAlternativeGalleryModule) {
      // A null module is rejected at this setter rather than later at build().
      this.vehicleAlternativeGalleryModule = Preconditions.checkNotNull(vehicleAlternativeGalleryModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Throws if either setter was never called, so both are required.
     */
    public VehicleAlternativeGalleryComponent build() {
      Preconditions.checkBuilderRequirement(vehicleAlternativeGalleryModule, VehicleAlternativeGalleryModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerVehicleAlternativeGalleryComponent(vehicleAlternativeGalleryModule, autoScout24Component);
    }
  }

  /**
   * Adapts the parent's localizationService() to a Provider; each get() asks the parent again with
   * no caching here, and a null result throws.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the parent's image loader; no caching, and null throws.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_imageLoader implements Provider<IImageLoader> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_imageLoader(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IImageLoader get() {
      return Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the parent's alternative service; no caching, and null throws.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_vehicleAlternativeService implements Provider<IVehicleAlternativeService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_vehicleAlternativeService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleAlternativeService get() {
      return Preconditions.checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
