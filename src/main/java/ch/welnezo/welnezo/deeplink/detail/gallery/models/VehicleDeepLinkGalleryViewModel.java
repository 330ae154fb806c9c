/*
 * Gallery view model that fetches its vehicle through the deep-link detail service, keyed by an id
 * fixed at construction; the zoom, image and localization behaviour comes from the shared gallery
 * base class.
 */
package ch.welnezo.welnezo.deeplink.detail.gallery.models;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import rx.Observable;

public class VehicleDeepLinkGalleryViewModel extends VehicleGalleryViewModel implements IVehicleGalleryViewModel {

    private final int mVehicleId;
    private final IVehicleDeepLinkDetailService mService;

    public VehicleDeepLinkGalleryViewModel(final int vehicleId, final boolean startZoomed,
                                           final IImageLoader imageLoader,
                                           final IVehicleDeepLinkDetailService service,
                                           final ILocalizationService localizationService) {
        super(startZoomed, imageLoader, localizationService);
        mVehicleId = vehicleId;
        mService = service;
    }

    /**
     * Each call asks the service afresh for the stored id and caches nothing here, so the result's
     * timing and errors are those of the service's Observable.
     */
    @Override
    public Observable<Vehicle> load() {
        return mService.getVehicle(mVehicleId);
    }
}
