/*
 * Assembles the dependencies for the deep-link gallery screen. The builder collects a module
 * holding the vehicle id and a parent component. Construction turns the parent's image loader,
 * detail service and localization service into providers, and a memoized provider builds the view
 * model from them. inject then writes the view model and an image loader into the activity through
 * the shared gallery activity's member injector. Because the view model is memoized per component,
 * a newly built component yields a new view model.
 */
package ch.welnezo.welnezo.deeplink.detail.gallery.services;

import ch.welnezo.welnezo.deeplink.detail.gallery.controllers.VehicleDeepLinkGalleryActivity;
import ch.welnezo.welnezo.deeplink.detail.injection.VehicleDeepLinkDetailMainComponent;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehicleDeepLinkGalleryComponent implements VehicleDeepLinkGalleryComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() builds the view model and every later get() on this
   * component returns that same instance.
   */
  private Provider<IVehicleGalleryViewModel> providesViewModelProvider;

  private Provider<IImageLoader> imageLoaderProvider;

  private Provider<IVehicleDeepLinkDetailService> vehicleDeepLinkDetailServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Kept for inject, which reads the image loader straight from the parent instead of going
   * through imageLoaderProvider.
   */
  private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

  private DaggerVehicleDeepLinkGalleryComponent(
      VehicleDeepLinkGalleryModule vehicleDeepLinkGalleryModuleParam,
      VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponentParam) {
    this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponentParam;
    // The parent is stored before initialize runs; initialize only captures it inside provider
    // adapters and asks nothing of it yet.
    initialize(vehicleDeepLinkGalleryModuleParam, vehicleDeepLinkDetailMainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final VehicleDeepLinkGalleryModule vehicleDeepLinkGalleryModuleParam,
      final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponentParam) {
    // These three adapters must be assigned before the view-model factory is created below,
    // because create receives the field values at that moment; reordering the assignments would
    // hand it null providers.
    this.imageLoaderProvider =
        new ch_welnezo_welnezo_deeplink_detail_injection_VehicleDeepLinkDetailMainComponent_imageLoader(
            vehicleDeepLinkDetailMainComponentParam);
    this.vehicleDeepLinkDetailServiceProvider =
        new ch_welnezo_welnezo_deeplink_detail_injection_VehicleDeepLinkDetailMainComponent_vehicleDeepLinkDetailService(
            vehicleDeepLinkDetailMainComponentParam);
    this.localizationServiceProvider =
        new ch_welnezo_welnezo_deeplink_detail_injection_VehicleDeepLinkDetailMainComponent_localizationService(
            vehicleDeepLinkDetailMainComponentParam);
    // Nothing is resolved here: the factory pulls the three services only when DoubleCheck first
    // calls it, which in this component happens in inject.
    this.providesViewModelProvider =
        DoubleCheck.provider(
            VehicleDeepLinkGalleryModule_ProvidesViewModelFactory.create(
                vehicleDeepLinkGalleryModuleParam,
                imageLoaderProvider,
                vehicleDeepLinkDetailServiceProvider,
                localizationServiceProvider));
  }

  @Override
  public void inject(VehicleDeepLinkGalleryActivity activity) {
    injectVehicleDeepLinkGalleryActivity(activity);
  }

  private VehicleDeepLinkGalleryActivity injectVehicleDeepLinkGalleryActivity(
      VehicleDeepLinkGalleryActivity instance) {
    // The view model is fetched first, so its three services are requested from the parent before
    // the image loader below.
    VehicleGalleryActivity_MembersInjector.injectMViewModel(
        instance, providesViewModelProvider.get());
    // A null image loader from the parent fails here with a NullPointerException carrying this
    // message, before the activity receives it.
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            vehicleDeepLinkDetailMainComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts one parent method to a Provider; each get() calls the parent again without caching, and
   * a null result throws.
   */
  private static class ch_welnezo_welnezo_deeplink_detail_injection_VehicleDeepLinkDetailMainComponent_localizationService
      implements Provider<ILocalizationService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    ch_welnezo_welnezo_deeplink_detail_injection_VehicleDeepLinkDetailMainComponent_localizationService(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          vehicleDeepLinkDetailMainComponent.localizationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the detail service, whose getVehicle call the view model uses to load
   * its vehicle.
   */
  private static class ch_welnezo_welnezo_deeplink_detail_injection_VehicleDeepLinkDetailMainComponent_vehicleDeepLinkDetailService
      implements Provider<IVehicleDeepLinkDetailService> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    ch_welnezo_welnezo_deeplink_detail_injection_VehicleDeepLinkDetailMainComponent_vehicleDeepLinkDetailService(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public IVehicleDeepLinkDetailService get() {
      return Preconditions.checkNotNull(
          vehicleDeepLinkDetailMainComponent.vehicleDeepLinkDetailService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_welnezo_deeplink_detail_injection_VehicleDeepLinkDetailMainComponent_imageLoader
      implements Provider<IImageLoader> {
    private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    ch_welnezo_welnezo_deeplink_detail_injection_VehicleDeepLinkDetailMainComponent_imageLoader(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
    }

    @Override
    public IImageLoader get() {
      return Preconditions.checkNotNull(
          vehicleDeepLinkDetailMainComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both parts are required; the setters may be called in any order, and a repeated call replaces
   * the earlier value.
   */
  public static final class Builder {
    private VehicleDeepLinkGalleryModule vehicleDeepLinkGalleryModule;

    private VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

    private Builder() {}

    public Builder vehicleDeepLinkGalleryModule(
        VehicleDeepLinkGalleryModule vehicleDeepLinkGalleryModule) {
      // Null is rejected at once with a NullPointerException rather than being caught later in
      // build().
      this.vehicleDeepLinkGalleryModule = Preconditions.checkNotNull(vehicleDeepLinkGalleryModule);
      return this;
    }

    public Builder vehicleDeepLinkDetailMainComponent(
        VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
      this.vehicleDeepLinkDetailMainComponent = Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent);
      return this;
    }

    public VehicleDeepLinkGalleryComponent build() {
      // An unset part makes build() throw IllegalStateException naming the missing class; for
      // example, omitting the module fails here before any component exists.
      Preconditions.checkBuilderRequirement(
          vehicleDeepLinkGalleryModule, VehicleDeepLinkGalleryModule.class);
      Preconditions.checkBuilderRequirement(
          vehicleDeepLinkDetailMainComponent, VehicleDeepLinkDetailMainComponent.class);
      return new DaggerVehicleDeepLinkGalleryComponent(
          vehicleDeepLinkGalleryModule, vehicleDeepLinkDetailMainComponent);
    }
  }
}
