/*
 * Supplies the gallery view model for one vehicle by combining the id given at construction with
 * three services that the component injects.
 */
package ch.welnezo.welnezo.deeplink.detail.gallery.services;

import ch.welnezo.welnezo.deeplink.detail.gallery.models.VehicleDeepLinkGalleryViewModel;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleDeepLinkGalleryModule {

    /**
     * Fixed per module instance, so one module serves exactly one vehicle.
     */
    private final int mVehicleId;

    public VehicleDeepLinkGalleryModule(int vehicleId) {
        mVehicleId = vehicleId;
    }

    @Provides
    @ActivityScope
    public IVehicleGalleryViewModel providesViewModel(IImageLoader imageLoader,
                                                      IVehicleDeepLinkDetailService service,
                                                      ILocalizationService localizationService) {
        // Always passes true as startZoomed; @ActivityScope makes the component reuse this result
        // instead of calling again.
        return new VehicleDeepLinkGalleryViewModel(mVehicleId, true, imageLoader, service, localizationService);
    }
}
