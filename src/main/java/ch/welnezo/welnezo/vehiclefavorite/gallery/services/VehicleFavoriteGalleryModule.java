/*
 * Supplies the favorite gallery's view model for a vehicle id fixed when the module is
 * constructed. The service, localization and image-loader arguments are filled in by the component
 * from its dependency.
 */
package ch.welnezo.welnezo.vehiclefavorite.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.gallery.models.VehicleFavoriteGalleryViewModel;

import dagger.Provides;

@dagger.Module
public class VehicleFavoriteGalleryModule {
    private final int mVehicleId;
    public VehicleFavoriteGalleryModule(final int vehicleId){
        this.mVehicleId = vehicleId;
    }

    @ActivityScope
    @Provides
    public IVehicleGalleryViewModel providesGalleryViewModel(final IVehicleFavoriteService service,
                                                             final ILocalizationService localizationService, final IImageLoader imageLoader){
        // Always builds the fullscreen variant. @ActivityScope lets the component keep one
        // instance per component rather than creating one per request.
        return new VehicleFavoriteGalleryViewModel(mVehicleId, service, localizationService, imageLoader, true);
    }
}
