/*
 * Specialises the shared gallery view model so that the vehicle it shows is a top vehicle loaded
 * by id from TopVehicleService. Image loading, localization and touch-exploration handling are
 * passed to the shared base class.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.gallery;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import rx.Observable;

public class TopVehicleGalleryViewModel extends VehicleGalleryViewModel
        implements IVehicleGalleryViewModel {

    private final int mVehicleId;
    private final TopVehicleService mService;

    public TopVehicleGalleryViewModel(
                   int vehicleId,
                   TopVehicleService service,
                   ILocalizationService localizationService,
                   IImageLoader imageLoader,
                   boolean isTouchExplorationEnabled) {
        super(isTouchExplorationEnabled, imageLoader, localizationService);

        mVehicleId = vehicleId;
        mService = service;
    }

    @Override
    public Observable<Vehicle> load() {
        // Each subscription calls the service again and blocks inside fromCallable until the
        // RxJava 2 result arrives. That result is then emitted as a single RxJava 1 item, and a
        // failure from the service is delivered as onError.
        return Observable.fromCallable(() -> (Vehicle) mService.getTopVehicle(mVehicleId).blockingGet());
    }
}
