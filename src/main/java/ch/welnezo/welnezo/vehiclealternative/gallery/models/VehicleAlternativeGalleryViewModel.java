/*
 * Fetches the list of alternative vehicles for one vehicle id and query string, and emits only the
 * vehicle at the stored position for the shared gallery to display.
 */
package ch.welnezo.welnezo.vehiclealternative.gallery.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;

import rx.Observable;

public class VehicleAlternativeGalleryViewModel extends VehicleGalleryViewModel implements IVehicleGalleryViewModel {
    private final IVehicleAlternativeService mService;
    private final int mVehicleId;
    private final String mQueryString;
    private final int mPosition;

    public VehicleAlternativeGalleryViewModel(IVehicleAlternativeService service, int vehicleId, String queryString, int position, boolean supportsZoom, IImageLoader imageLoader, ILocalizationService localizationService) {
        super(supportsZoom, imageLoader,localizationService);

        mService = service;
        mVehicleId = vehicleId;
        mQueryString = queryString;
        mPosition = position;
    }

    @Override
    public Observable<Vehicle> load() {
        // Each emitted list maps to its entry at mPosition; a null list or one too short maps to
        // null. For example, position 3 on a list of 3 gives null, and on a list of 4 gives the
        // fourth. A negative position passes the size check and List.get throws.
        return mService.getAlternatives(mVehicleId, mQueryString)
                .map(r -> {
                    if (r != null && r.size() > mPosition) {
                        Vehicle vehicle = r.get(mPosition);

                        return vehicle;
                    } else {
                        return null;
                    }
                });
    }
}
