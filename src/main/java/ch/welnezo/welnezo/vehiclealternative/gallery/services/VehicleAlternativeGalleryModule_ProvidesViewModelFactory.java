/*
 * Adapts the module's provides method to a Factory. get() resolves the three services from their
 * providers on every call and hands them with the module to the static providesViewModel, which
 * rejects a null result. Instances come from create(), and the component wraps this factory in
 * DoubleCheck, so in practice get() runs once per component.
 */
package ch.welnezo.welnezo.vehiclealternative.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VehicleAlternativeGalleryModule_ProvidesViewModelFactory
    implements Factory<IVehicleGalleryViewModel> {
  private final VehicleAlternativeGalleryModule module;

  private final Provider<IVehicleAlternativeService> serviceProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleAlternativeGalleryModule_ProvidesViewModelFactory(
      VehicleAlternativeGalleryModule module,
      Provider<IVehicleAlternativeService> serviceProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleGalleryViewModel get() {
    return providesViewModel(
        module, serviceProvider.get(), imageLoaderProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleAlternativeGalleryModule_ProvidesViewModelFactory create(
      VehicleAlternativeGalleryModule module,
      Provider<IVehicleAlternativeService> serviceProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleAlternativeGalleryModule_ProvidesViewModelFactory(
        module, serviceProvider, imageLoaderProvider, localizationServiceProvider);
  }

  /**
   * Static, so a caller holding a module and ready services can build the view model without a
   * Factory instance; a null return from the module throws NullPointerException with the given
   * message.
   */
  public static IVehicleGalleryViewModel providesViewModel(
      VehicleAlternativeGalleryModule instance,
      IVehicleAlternativeService service,
      IImageLoader imageLoader,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNull(
        instance.providesViewModel(service, imageLoader, localizationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
