/*
 * Builds the gallery view model on demand for a Dagger component. get() asks its providers for the
 * vehicle service, localization service and image loader at call time. It passes them, with the
 * module, to the static providesGalleryViewModel, which delegates to the module and rejects a null
 * result. create() is the static way to obtain the factory. No instance is cached here, so each
 * get() makes a new view model unless the caller wraps the factory, as the gallery component does
 * with DoubleCheck.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageVehicleGalleryModule_ProvidesGalleryViewModelFactory implements Factory<IVehicleGalleryViewModel> {
    /**
     * Carries the position that every view model built by this factory is tied to.
     */
    private final DealerPageVehicleGalleryModule module;

    private final Provider<IDealerPageVehicleService> serviceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    private final Provider<IImageLoader> imageLoaderProvider;

    public DealerPageVehicleGalleryModule_ProvidesGalleryViewModelFactory(
            DealerPageVehicleGalleryModule module,
            Provider<IDealerPageVehicleService> serviceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<IImageLoader> imageLoaderProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public IVehicleGalleryViewModel get() {
        // Providers are resolved on every call; a provider that throws makes get() throw before
        // the module is reached.
        return providesGalleryViewModel(module, serviceProvider.get(), localizationServiceProvider.get(), imageLoaderProvider.get());
    }

    /**
     * Same as the constructor; the providers are stored unchanged and not called until get().
     */
    public static DealerPageVehicleGalleryModule_ProvidesGalleryViewModelFactory create(DealerPageVehicleGalleryModule module,
            Provider<IDealerPageVehicleService> serviceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<IImageLoader> imageLoaderProvider) {
        return new DealerPageVehicleGalleryModule_ProvidesGalleryViewModelFactory(module, serviceProvider, localizationServiceProvider, imageLoaderProvider);
    }

    public static IVehicleGalleryViewModel providesGalleryViewModel(DealerPageVehicleGalleryModule instance,
            IDealerPageVehicleService vehicleService,
            ILocalizationService localizationService,
            IImageLoader imageLoader) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so a gallery never receives a null view model through this path.
        return Preconditions.checkNotNull(instance.providesGalleryViewModel(vehicleService, localizationService, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
