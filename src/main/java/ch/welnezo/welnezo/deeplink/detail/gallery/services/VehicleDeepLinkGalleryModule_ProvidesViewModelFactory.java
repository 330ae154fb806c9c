/*
 * Adapts the module's view-model method to a Provider. It holds the module and three service
 * providers, and each get() resolves the services and calls the module. Instances come from
 * create, and the component wraps them so that only the first get() actually builds. The static
 * providesViewModel lets a caller that already holds the services invoke the module directly, with
 * the same null check.
 */
package ch.welnezo.welnezo.deeplink.detail.gallery.services;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDeepLinkGalleryModule_ProvidesViewModelFactory implements Factory<IVehicleGalleryViewModel> {
    private final VehicleDeepLinkGalleryModule module;
    private final Provider<IImageLoader> imageLoaderProvider;
    private final Provider<IVehicleDeepLinkDetailService> serviceProvider;
    private final Provider<ILocalizationService> localizationServiceProvider;

    public VehicleDeepLinkGalleryModule_ProvidesViewModelFactory(VehicleDeepLinkGalleryModule module, Provider<IImageLoader> imageLoaderProvider, Provider<IVehicleDeepLinkDetailService> serviceProvider, Provider<ILocalizationService> localizationServiceProvider) {
        this.module = module;
        this.imageLoaderProvider = imageLoaderProvider;
        this.serviceProvider = serviceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
    }

    @Override
    public IVehicleGalleryViewModel get() {
        // Without the outer wrapper every call here would build a new view model; the services are
        // resolved in the order image loader, detail service, localization.
        return providesViewModel(module, imageLoaderProvider.get(), serviceProvider.get(), localizationServiceProvider.get());
    }

    public static VehicleDeepLinkGalleryModule_ProvidesViewModelFactory create(VehicleDeepLinkGalleryModule module, Provider<IImageLoader> imageLoaderProvider, Provider<IVehicleDeepLinkDetailService> serviceProvider, Provider<ILocalizationService> localizationServiceProvider) {
        return new VehicleDeepLinkGalleryModule_ProvidesViewModelFactory(module, imageLoaderProvider, serviceProvider, localizationServiceProvider);
    }

    public static IVehicleGalleryViewModel providesViewModel(VehicleDeepLinkGalleryModule instance, IImageLoader imageLoader, IVehicleDeepLinkDetailService service, ILocalizationService localizationService) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the activity.
        return Preconditions.checkNotNull(instance.providesViewModel(imageLoader, service, localizationService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
