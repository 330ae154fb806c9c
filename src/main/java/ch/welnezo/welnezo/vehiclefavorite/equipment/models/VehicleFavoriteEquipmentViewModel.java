/*
 * Supplies the equipment list for one favorite vehicle. getEquipment loads the vehicle by the id
 * given at construction and wraps it in an EquipmentViewModel with localization. It then applies
 * RxUtil's IO transformer to that chain. The class also tracks screen views and screenshots under
 * the equipment screen id and localizes the action bar title.
 */
package ch.welnezo.welnezo.vehiclefavorite.equipment.models;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import rx.Observable;

public class VehicleFavoriteEquipmentViewModel extends BaseViewModel implements IVehicleEquipmentViewModel {

    private final ITrackingService mTrackingService;
    private final IVehicleFavoriteService mVehicleFavoriteService;
    private final ILocalizationService mLocalizationService;
    /**
     * Fixed for the lifetime of the view model, so every getEquipment call loads this same
     * vehicle.
     */
    private final int mVehicleId;

    public VehicleFavoriteEquipmentViewModel(final IVehicleFavoriteService vehicleFavoriteService,
                                             final int vehicleId,
                                             final ILocalizationService localizationService,
                                             final ITrackingService trackingService) {
        super(localizationService);
        this.mTrackingService = trackingService;
        this.mVehicleFavoriteService = vehicleFavoriteService;
        this.mLocalizationService = localizationService;
        this.mVehicleId = vehicleId;
    }

    @Override
    public void onResume() {
        // The screen is tracked after the base resume, and on every resume rather than only the
        // first.
        super.onResume();
        mTrackingService.trackScreen(R.string.screen_equipment);
    }

    @Override
    public void onScreenshotTaken(final String filePath) {
        // The screenshot path is not used; only the equipment screen id is tracked.
        mTrackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    @NonNull
    @Override
    public Observable<IEquipmentViewModel> getEquipment() {
        // compose applies RxUtil.IOTransformer to the whole chain, covering both the vehicle load
        // and the mapping.
        return mVehicleFavoriteService.getVehicle(mVehicleId).map(vehicle -> new EquipmentViewModel(vehicle, mLocalizationService)).compose(new RxUtil.IOTransformer<>());
    }

    @Override
    public String textOfActionBarTitle() {
        // The title comes from the key vehicle.properties.equipment and is looked up again on each
        // call.
        return mLocalizationService.localize("vehicle.properties.equipment");
    }
}
