/*
 * Equipment screen model for a vehicle reached by deep link: it loads the vehicle by its fixed id
 * through the deep-link service, maps it into an equipment model, localizes the action bar title
 * and reports screen views and screenshots to tracking.
 */
package ch.welnezo.welnezo.deeplink.detail.equipment.models;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;

import rx.Observable;
import rx.schedulers.Schedulers;

public class VehicleDeepLinkEquipmentViewModel extends BaseViewModel implements IVehicleEquipmentViewModel {

    private final ITrackingService mTrackingService;
    private final IVehicleDeepLinkDetailService mDeepLinkService;
    private final ILocalizationService mLocalizationService;
    private final int mVehicleId;

    public VehicleDeepLinkEquipmentViewModel(int vehicleId,
            IVehicleDeepLinkDetailService deepLinkService,
            ILocalizationService localizationService,
            ITrackingService screenTrackingService) {

        super(localizationService);
        mTrackingService = screenTrackingService;
        mDeepLinkService = deepLinkService;
        mLocalizationService = localizationService;
        mVehicleId = vehicleId;
    }

    /**
     * Reports a view of the equipment screen on every resume, after the base class's onResume has
     * run.
     */
    @Override
    public void onResume() {
        super.onResume();
        mTrackingService.trackScreen(R.string.screen_equipment);
    }

    /**
     * The activity class name is ignored; screenshots are always attributed to the equipment
     * screen.
     */
    @Override
    public void onScreenshotTaken(String activityClassName) {
        mTrackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    @NonNull
    @Override
    public Observable<IEquipmentViewModel> getEquipment() {
        // Each call asks the service for the vehicle again. Both the subscription and the mapping
        // run on an io thread, so subscribers receive the equipment model off the main thread and
        // must switch threads before touching views.
        return mDeepLinkService.getVehicle(mVehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(vehicle -> new EquipmentViewModel(vehicle, mLocalizationService));
    }

    @Override
    public String textOfActionBarTitle() {
        return mLocalizationService.localize("vehicle.properties.equipment");
    }
}
