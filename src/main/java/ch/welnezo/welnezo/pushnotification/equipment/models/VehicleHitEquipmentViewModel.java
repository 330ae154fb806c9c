/*
 * View model for the equipment screen of a notification hit. It loads the vehicle with the id
 * given at construction from NotificationHitService and wraps it for display. It also reports
 * screen views and screenshots to tracking and supplies a localized title.
 */
package ch.welnezo.welnezo.pushnotification.equipment.models;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import rx.Observable;

public class VehicleHitEquipmentViewModel extends BaseViewModel implements IVehicleEquipmentViewModel {
    private final NotificationHitService mNotificationHitService;
    private final ILocalizationService mLocalizationService;
    private final ITrackingService mTrackingService;
    private final int mVehicleId;

    public VehicleHitEquipmentViewModel(int vehicleId, NotificationHitService notificationHitService,
                                        ILocalizationService localizationService,
                                        ITrackingService trackingService) {
        // The localization service goes both to the base class and to a field here, because
        // getEquipment and the title also use it.
        super(localizationService);
        mNotificationHitService = notificationHitService;
        mLocalizationService = localizationService;
        mTrackingService = trackingService;
        mVehicleId = vehicleId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking fires on every resume, not only on first display, so coming back to the
        // screen is counted again.
        mTrackingService.trackScreen(R.string.screen_equipment);
    }

    @Override
    public void onScreenshotTaken(String currentClass) {
        // The currentClass argument is ignored, so screenshots are always reported under the
        // equipment screen name.
        mTrackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    @NonNull
    @Override
    public Observable<IEquipmentViewModel> getEquipment() {
        // Each call builds a new chain from loadById. Every Vehicle it emits becomes one
        // EquipmentViewModel, and errors reach the subscriber unchanged through map.
        return mNotificationHitService.loadById(mVehicleId).map((Vehicle v) -> new EquipmentViewModel(v, mLocalizationService));
    }

    @Override
    public String textOfActionBarTitle() {
        return mLocalizationService.localize("vehicle.properties.equipment");
    }
}
