/*
 * Backs the equipment screen for the vehicle at a fixed index in the current result set, looked up
 * through IVehicleResultService.get(vehiclePosition). On resume it loads that vehicle and sends a
 * screen tracking event with attributes built by GtmDataBuilder. getEquipment maps the same lookup
 * into an EquipmentViewModel for display. Screenshots are tracked against the same screen
 * resource, and the action bar title comes from localization.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.models;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import java.util.Map;

import rx.Observable;

public class VehicleEquipmentViewModel extends BaseViewModel implements IVehicleEquipmentViewModel {

    private final IVehicleResultService vehicleResultService;
    private final int vehiclePosition;
    private final ILocalizationService localizationService;
    private final ITrackingService trackingService;
    private final IMasterDataService masterDataService;

    public VehicleEquipmentViewModel(IVehicleResultService vehicleResultService, int vehiclePosition, ILocalizationService localizationService, ITrackingService trackingService, IMasterDataService masterDataService) {
        super(localizationService);
        this.vehicleResultService = vehicleResultService;
        this.localizationService = localizationService;
        this.trackingService = trackingService;
        this.masterDataService = masterDataService;

        this.vehiclePosition = vehiclePosition;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume subscribes afresh, so a screen event is sent on every resume for each
        // vehicle the observable emits.
        vehicleResultService.get(vehiclePosition).subscribe(vehicle -> {
            // Base attributes are added first, then the advanced ones that need master data, and
            // create returns the resulting map passed to trackScreen.
            Map<String, Object> baseAttributes = new GtmDataBuilder()
                    .baseVehicleAttributes(vehicle)
                    .advancedVehicleAttributes(vehicle, masterDataService)
                    .create();
            trackingService.trackScreen(R.string.screen_equipment, baseAttributes);
        });
    }

    @Override
    public void onScreenshotTaken(String number) {
        // Reports the screenshot under the same screen resource that onResume tracks.
        trackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    @NonNull
    @Override
    public Observable<IEquipmentViewModel> getEquipment() {
        // Nothing is loaded until the caller subscribes; each emitted vehicle becomes one
        // EquipmentViewModel localized with the injected service.
        return vehicleResultService.get(vehiclePosition)
                .flatMap(vehicle -> Observable.just(new EquipmentViewModel(vehicle, localizationService)));
    }

    @Override
    public String textOfActionBarTitle() {
        return localizationService.localize("vehicle.properties.equipment");
    }
}
