/*
 * Builds the gallery view model on demand. get() fetches the service, localization service and
 * image loader from their providers, then passes them with the module to the static
 * providesGalleryViewModel. That method calls the module's @Provides method and refuses a null
 * result. No caching happens here, so each get() makes a new view model unless the component wraps
 * this factory, as the gallery component does with DoubleCheck.
 */
package ch.welnezo.welnezo.injection.topvehicles.gallery;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleGalleryModule_ProvidesGalleryViewModelFactory implements Factory<IVehicleGalleryViewModel> {
  private final TopVehicleGalleryModule module;

  private final Provider<TopVehicleService> serviceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public TopVehicleGalleryModule_ProvidesGalleryViewModelFactory(
      TopVehicleGalleryModule module,
      Provider<TopVehicleService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public IVehicleGalleryViewModel get() {
    // Providers are called in argument order on each get(). With the unscoped top-vehicle chain,
    // that builds a fresh service, repository and data sources each time.
    return providesGalleryViewModel(
        module, serviceProvider.get(),
        localizationServiceProvider.get(),
        imageLoaderProvider.get());
  }

  /**
   * Only stores references, without calling any provider, so it is cheap to invoke while a
   * component wires its graph.
   */
  public static TopVehicleGalleryModule_ProvidesGalleryViewModelFactory create(
      TopVehicleGalleryModule module,
      Provider<TopVehicleService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    return new TopVehicleGalleryModule_ProvidesGalleryViewModelFactory(
        module, serviceProvider, localizationServiceProvider, imageLoaderProvider);
  }

  /**
   * Also usable directly with ready instances. A null result from the module raises a
   * NullPointerException with the given message.
   */
  public static IVehicleGalleryViewModel providesGalleryViewModel(
      TopVehicleGalleryModule instance,
      TopVehicleService service,
      ILocalizationService localizationService,
      IImageLoader imageLoader) {
    return Preconditions.checkNotNull(
        instance.providesGalleryViewModel(service, localizationService, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
