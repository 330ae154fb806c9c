/*
 * Wires the vehicle hit gallery. The builder collects the per-activity module and the application
 * component, and the constructor builds providers that pull the image loader, notification hit
 * service and localization service from that application component. inject then hands a view model
 * and an image loader to the activity. The view model provider is wrapped in DoubleCheck, so one
 * component instance creates the view model at most once and gives the same object to every later
 * inject call. build must come after both setters, or it throws IllegalStateException.
 */
package ch.welnezo.welnezo.pushnotification.gallery.services;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.pushnotification.gallery.controllers.VehicleHitGalleryActivity;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehicleHitGalleryComponent implements VehicleHitGalleryComponent {
  private Provider<NotificationHitService> notificationHitServiceProvider;

  private Provider<IVehicleGalleryViewModel> providesViewModelProvider;

  private Provider<IImageLoader> imageLoaderProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Kept for the direct image loader lookup during injection; each provider class holds its own
   * reference to the same component.
   */
  private final AutoScout24Component autoScout24Component;

  private DaggerVehicleHitGalleryComponent(
      VehicleHitGalleryModule vehicleHitGalleryModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(vehicleHitGalleryModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final VehicleHitGalleryModule vehicleHitGalleryModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // These providers call the application component on every get() and cache nothing themselves.
    this.imageLoaderProvider = new ImageLoaderProvider(autoScout24ComponentParam);
    this.notificationHitServiceProvider =
        new NotificationHitServiceProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    // DoubleCheck caches the factory's first result, which gives the @ActivityScope behaviour.
    // Injecting twice through one component yields the same view model, while a new component from
    // builder() creates a fresh one.
    this.providesViewModelProvider =
        DoubleCheck.provider(
            VehicleHitGalleryModule_ProvidesViewModelFactory.create(
                vehicleHitGalleryModuleParam,
                imageLoaderProvider,
                notificationHitServiceProvider,
                localizationServiceProvider));
  }

  @Override
  public void inject(VehicleHitGalleryActivity target) {
    injectVehicleHitGalleryActivity(target);
  }

  private VehicleHitGalleryActivity injectVehicleHitGalleryActivity(
      VehicleHitGalleryActivity instance) {
    // The view model is set first, then the image loader; both go through the members injector of
    // the base gallery activity.
    VehicleGalleryActivity_MembersInjector.injectMViewModel(
        instance, providesViewModelProvider.get());
    // The image loader is read straight from the application component instead of through
    // imageLoaderProvider, with the same null check, so the activity and the view model each get
    // their own lookup result.
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            autoScout24Component.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects both required inputs; nothing is built until build() is called.
   */
  public static final class Builder {
    private VehicleHitGalleryModule vehicleHitGalleryModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {}

    public VehicleHitGalleryComponent build() {
      // The module is checked before the application component, so if both are missing the message
      // names the module.
      if (vehicleHitGalleryModule == null) {
        throw new IllegalStateException(
            VehicleHitGalleryModule.class.getCanonicalName() + " must be set");
      }
      if (autoScout24Component == null) {
        throw new IllegalStateException(
            AutoScout24Component.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleHitGalleryComponent(vehicleHitGalleryModule, autoScout24Component);
    }

    public Builder vehicleHitGalleryModule(VehicleHitGalleryModule vehicleHitGalleryModule) {
      // A null argument throws immediately from the setter, before build() is reached.
      this.vehicleHitGalleryModule = Preconditions.checkNotNull(vehicleHitGalleryModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }
  }

  /**
   * Each of the three nested provider classes wraps one application component method. A null
   * result becomes a NullPointerException carrying the given message.
   */
  private static class ImageLoaderProvider implements Provider<IImageLoader> {
    private final AutoScout24Component autoScout24Component;

    ImageLoaderProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IImageLoader get() {
      return Preconditions.checkNotNull(
          autoScout24Component.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.localizationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NotificationHitServiceProvider implements Provider<NotificationHitService> {
    private final AutoScout24Component autoScout24Component;

    NotificationHitServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public NotificationHitService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.notificationHitService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
