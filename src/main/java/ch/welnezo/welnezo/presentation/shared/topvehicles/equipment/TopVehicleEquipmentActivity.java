/*
 * Opens the equipment screen for one top vehicle. It reads the vehicle id from the launching
 * intent and passes it, along with the application-wide component taken from App, to a Dagger
 * component that injects this activity's dependencies.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.equipment;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.injection.topvehicles.equipment.DaggerTopVehicleEquipmentComponent;
import ch.welnezo.welnezo.injection.topvehicles.equipment.TopVehicleEquipmentModule;
import ch.welnezo.welnezo.shared.vehicle.equipment.controllers.VehicleEquipmentActivity;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

public class TopVehicleEquipmentActivity extends VehicleEquipmentActivity<IVehicleEquipmentViewModel> {

    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Override
    protected void createViewModel() {
        // The caller must put EXTRA_VEHICLE_ID into the intent extras. Bundle.getInt returns 0
        // when the key is absent, so a missing id is treated as vehicle 0.
        int vehicleId = getIntent().getExtras().getInt(EXTRA_VEHICLE_ID);

        DaggerTopVehicleEquipmentComponent.builder()
                                          .autoScout24Component(((App) getApplication()).getAS24Component())
                                          .topVehicleEquipmentModule(new TopVehicleEquipmentModule(vehicleId))
                                          .build()
                                          .inject(this);
    }
}
