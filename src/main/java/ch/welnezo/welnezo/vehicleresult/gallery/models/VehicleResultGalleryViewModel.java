/*
 * Gallery view model that loads its vehicle from the shared result service by list position,
 * leaving everything else to the base gallery view model.
 */
package ch.welnezo.welnezo.vehicleresult.gallery.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import rx.Observable;

public class VehicleResultGalleryViewModel extends VehicleGalleryViewModel implements IVehicleGalleryViewModel {

    /**
     * Index into the result service's list, fixed for the life of this view model.
     */
    private final int mPosition;
    private final IVehicleResultService mResultService;

    public VehicleResultGalleryViewModel(final int position, final IVehicleResultService resultService, final ILocalizationService localizationService, final IImageLoader imageLoader, final boolean hasAdditionalOptions) {
        super(hasAdditionalOptions, imageLoader, localizationService);
        mResultService = resultService;
        mPosition = position;
    }

    /**
     * Holds no vehicle itself; each call asks the result service again for the entry at mPosition.
     */
    @Override
    public Observable<Vehicle> load() {
        return mResultService.get(mPosition);
    }
}
