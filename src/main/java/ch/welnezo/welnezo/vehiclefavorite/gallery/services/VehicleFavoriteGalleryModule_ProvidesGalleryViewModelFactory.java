/*
 * Turns VehicleFavoriteGalleryModule's provider method into a Provider. It holds the module plus
 * three dependency providers, and each get resolves all three and calls the module. create is the
 * entry point the component uses, and the static providesGalleryViewModel is the common call path
 * that also guards against a null result.
 */
package ch.welnezo.welnezo.vehiclefavorite.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteGalleryModule_ProvidesGalleryViewModelFactory
    implements Factory<IVehicleGalleryViewModel> {
    private final VehicleFavoriteGalleryModule module;
    private final Provider<IVehicleFavoriteService> serviceProvider;
    private final Provider<ILocalizationService> localizationServiceProvider;
    private final Provider<IImageLoader> imageLoaderProvider;

    public VehicleFavoriteGalleryModule_ProvidesGalleryViewModelFactory(
            final VehicleFavoriteGalleryModule moduleParam, final Provider<IVehicleFavoriteService> serviceProviderParam,
            final Provider<ILocalizationService> localizationServiceProviderParam, final Provider<IImageLoader> imageLoaderProviderParam){
        this.module = moduleParam;
        this.serviceProvider = serviceProviderParam;
        this.localizationServiceProvider = localizationServiceProviderParam;
        this.imageLoaderProvider = imageLoaderProviderParam;
    }

    @Override
    public IVehicleGalleryViewModel get(){
        return providesGalleryViewModel(module, serviceProvider.get(),
                localizationServiceProvider.get(), imageLoaderProvider.get());
    }

    public static VehicleFavoriteGalleryModule_ProvidesGalleryViewModelFactory create(
        final VehicleFavoriteGalleryModule moduleParam, final Provider<IVehicleFavoriteService> serviceProviderParam,
        final Provider<ILocalizationService> localizationServiceProviderParam, final Provider<IImageLoader> imageLoaderProviderParam){
        return new VehicleFavoriteGalleryModule_ProvidesGalleryViewModelFactory(moduleParam,
            serviceProviderParam, localizationServiceProviderParam, imageLoaderProviderParam);
    }

    /**
     * Static so it can be called without a factory instance. A null from the module method throws
     * NullPointerException with the message below instead of reaching the activity.
     */
    public static IVehicleGalleryViewModel providesGalleryViewModel(
        final VehicleFavoriteGalleryModule instance, final IVehicleFavoriteService service,
        final ILocalizationService localizationService, final IImageLoader imageLoader){
        return Preconditions.checkNotNull(instance.providesGalleryViewModel(service, localizationService,
                imageLoader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
