/*
 * Gallery view model that loads its vehicle from the dealer-page vehicle service by the list
 * position given at construction. Display behaviour is left to VehicleGalleryViewModel, which
 * receives the compare counter flag, image loader and localization service.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.models;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import rx.Observable;

public class DealerPageVehicleGalleryViewModel extends VehicleGalleryViewModel implements IVehicleGalleryViewModel {

    private final IDealerPageVehicleService mVehicleService;
    private final int mPosition;

    public DealerPageVehicleGalleryViewModel(int position,
                                             IDealerPageVehicleService vehicleService,
                                             ILocalizationService localizationService,
                                             IImageLoader imageLoader,
                                             boolean showCompareCounter) {
        super(showCompareCounter, imageLoader, localizationService);
        mVehicleService = vehicleService;
        mPosition = position;
    }

    /**
     * Each call asks the service again for the vehicle at the stored position and returns its
     * Observable; nothing is cached here.
     */
    @Override
    public Observable<Vehicle> load() {
        return mVehicleService.get(mPosition);
    }
}
