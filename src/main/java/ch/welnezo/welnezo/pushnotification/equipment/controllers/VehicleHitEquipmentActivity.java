/*
 * Shows the equipment of a vehicle opened from a push notification. It builds its view model
 * through a per-activity component that gets the vehicle id from the launching intent.
 */
package ch.welnezo.welnezo.pushnotification.equipment.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.pushnotification.equipment.services.DaggerVehicleHitEquipmentComponent;
import ch.welnezo.welnezo.pushnotification.equipment.services.VehicleHitEquipmentModule;
import ch.welnezo.welnezo.shared.vehicle.equipment.controllers.VehicleEquipmentActivity;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

public class VehicleHitEquipmentActivity extends VehicleEquipmentActivity<IVehicleEquipmentViewModel> {
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Override
    protected void createViewModel() {
        App app = (App) getApplication();
        // The id is read with Bundle.getInt, so an intent without this key yields id 0 rather than
        // failing. A new component is built on each call, so each call gets its own view model.
        DaggerVehicleHitEquipmentComponent.builder()
                .autoScout24Component(app.getAS24Component())
                .vehicleHitEquipmentModule(new VehicleHitEquipmentModule(getIntent().getExtras().getInt(EXTRA_VEHICLE_ID)))
                .build().inject(this);
    }
}
