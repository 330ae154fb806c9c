/*
 * Gallery view model for a vehicle kept among favorites. It takes the gallery behaviour and the
 * fullscreen, image-loading and localization settings from VehicleGalleryViewModel, and only
 * supplies where the vehicle comes from: load asks the favorite service for the vehicle whose id
 * was fixed at construction.
 */
package ch.welnezo.welnezo.vehiclefavorite.gallery.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import rx.Observable;

public class VehicleFavoriteGalleryViewModel extends VehicleGalleryViewModel implements IVehicleGalleryViewModel{
    private final int mVehicleId;
    private final IVehicleFavoriteService mService;

    public VehicleFavoriteGalleryViewModel(final int vehicleId, final IVehicleFavoriteService service,
                                           final ILocalizationService localizationService, final IImageLoader imageLoader,
                                           final boolean fullscreen){
        super(fullscreen, imageLoader, localizationService);
        this.mVehicleId = vehicleId;
        this.mService = service;
    }

    @Override
    public Observable<Vehicle> load(){
        // Returns the service's observable unchanged, so when and on which thread the lookup runs
        // is decided by the service and by whoever subscribes.
        return mService.getVehicle(mVehicleId);
    }
}
