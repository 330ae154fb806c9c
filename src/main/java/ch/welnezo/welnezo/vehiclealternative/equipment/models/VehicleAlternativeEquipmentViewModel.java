/*
 * Supplies the equipment screen for one alternative vehicle. getEquipment asks the alternative
 * service for the alternatives matching the vehicle id and query string, picks the entry at the
 * stored position and wraps it as an equipment view model. The lifecycle hooks report screen views
 * and screenshots to tracking.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.models;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;

import rx.Observable;

public class VehicleAlternativeEquipmentViewModel extends BaseViewModel implements IVehicleEquipmentViewModel {

    private final IVehicleAlternativeService mAlternativeService;
    private final int mPosition;
    private final ILocalizationService mLocalizationService;
    private final ITrackingService mTrackingService;
    private final int mVehicleId;
    private final String mQueryString;

    public VehicleAlternativeEquipmentViewModel(
            IVehicleAlternativeService alternativeService,
            int vehicleId,
            String queryString,
            int position,
            ILocalizationService localizationService,
            ITrackingService trackingService) {
        super(localizationService);
        mTrackingService = trackingService;
        mAlternativeService = alternativeService;
        mLocalizationService = localizationService;
        mPosition = position;
        mVehicleId = vehicleId;
        mQueryString = queryString;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mTrackingService.trackScreen(R.string.screen_equipment);
    }

    @Override
    public void onScreenshotTaken(String path)
    {
        // The screenshot path is ignored; only the screen name is reported.
        mTrackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    @NonNull
    @Override
    public Observable<IEquipmentViewModel> getEquipment() {
        // The position indexes into the list the service emits, so it must lie inside that list:
        // with position 2 and five alternatives, the third vehicle is shown, while an index past
        // the end makes get throw, which the rx map operator turns into an error notification.
        return mAlternativeService.getAlternatives(mVehicleId, mQueryString)
                .map(vehicles -> new EquipmentViewModel(vehicles.get(mPosition), mLocalizationService));
    }

    @Override
    public String textOfActionBarTitle() {
        return mLocalizationService.localize("vehicle.properties.equipment");
    }
}
