/*
 * Factory that builds a gallery view model by pulling a result service, localization service and
 * image loader from its providers and passing them to the module's provides method. It caches
 * nothing: every get produces a new view model, so the single-instance rule lives in the
 * DoubleCheck wrapper the component puts around it.
 */
package ch.welnezo.welnezo.vehicleresult.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultGalleryModule_ProvidesGalleryViewModelFactory
        implements Factory<IVehicleGalleryViewModel> {
    /**
     * Module holding the vehicle position; the providers below are read only when get runs.
     */
    private final VehicleResultGalleryModule module;
    private final Provider<IVehicleResultService> serviceProvider;
    private final Provider<ILocalizationService> localizationServiceProvider;
    private final Provider<IImageLoader> imageLoaderProvider;

    public VehicleResultGalleryModule_ProvidesGalleryViewModelFactory(VehicleResultGalleryModule module,
                       Provider<IVehicleResultService> serviceProvider,
                       Provider<ILocalizationService> localizationServiceProvider,
                       Provider<IImageLoader> imageLoaderProvider) {

        this.module = module;
        this.serviceProvider = serviceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Calls each provider's get in argument order, so a provider that throws stops construction
     * before the module runs.
     */
    @Override
    public IVehicleGalleryViewModel get() {
        return providesGalleryViewModel(module,
                serviceProvider.get(),
                localizationServiceProvider.get(),
                imageLoaderProvider.get());
    }

    /**
     * Same as the constructor; the component uses this entry point.
     */
    public static VehicleResultGalleryModule_ProvidesGalleryViewModelFactory create(
            VehicleResultGalleryModule module,
            Provider<IVehicleResultService> serviceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<IImageLoader> imageLoaderProvider) {

        return new VehicleResultGalleryModule_ProvidesGalleryViewModelFactory(
                module,
                serviceProvider,
                localizationServiceProvider,
                imageLoaderProvider);
    }

    /**
     * Static path that lets callers with ready dependencies skip the providers; the module result
     * must be non-null, else NullPointerException with the message below.
     */
    public static IVehicleGalleryViewModel providesGalleryViewModel(
            VehicleResultGalleryModule instance,
            IVehicleResultService service,
            ILocalizationService localizationService,
            IImageLoader imageLoader) {

        return Preconditions.checkNotNull(
                instance.providesGalleryViewModel(service, localizationService, imageLoader),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
