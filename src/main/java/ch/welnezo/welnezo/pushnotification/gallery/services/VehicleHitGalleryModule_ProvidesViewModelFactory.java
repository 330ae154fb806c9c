/*
 * Produces the gallery view model on request. The instance form stores the module and three
 * providers; on each get it pulls a fresh value from every provider and forwards them to the
 * module's provider method. The static providesViewModel does the same work with ready values and
 * rejects a null result. No caching happens in this class, so the component wraps it in
 * DoubleCheck to scope the view model to one instance per component.
 */
package ch.welnezo.welnezo.pushnotification.gallery.services;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleHitGalleryModule_ProvidesViewModelFactory
    implements Factory<IVehicleGalleryViewModel> {
  private final VehicleHitGalleryModule module;

  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<NotificationHitService> serviceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleHitGalleryModule_ProvidesViewModelFactory(
      VehicleHitGalleryModule module,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<NotificationHitService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.serviceProvider = serviceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleGalleryViewModel get() {
    // Each call reads all three providers, in argument order (image loader, service,
    // localization), and asks the module for a new view model.
    return providesViewModel(
        module, imageLoaderProvider.get(), serviceProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static entry point used by the component's initialize; it is equivalent to the public
   * constructor.
   */
  public static VehicleHitGalleryModule_ProvidesViewModelFactory create(
      VehicleHitGalleryModule module,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<NotificationHitService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleHitGalleryModule_ProvidesViewModelFactory(
        module, imageLoaderProvider, serviceProvider, localizationServiceProvider);
  }

  public static IVehicleGalleryViewModel providesViewModel(
      VehicleHitGalleryModule instance,
      IImageLoader imageLoader,
      NotificationHitService notificationHitService,
      ILocalizationService localizationService) {
    // A null from the module's @Provides method throws a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        instance.providesViewModel(imageLoader, notificationHitService, localizationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
