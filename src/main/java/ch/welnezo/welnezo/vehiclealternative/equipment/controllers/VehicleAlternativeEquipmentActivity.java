/*
 * Starts the equipment screen for one vehicle alternative. createViewModel reads a vehicle id, a
 * query string and a position from the launching intent's extras. It builds the screen's component
 * on top of the application's shared component and injects the view model into this activity,
 * which the base class then uses.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.vehicle.equipment.controllers.VehicleEquipmentActivity;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.vehiclealternative.equipment.services.DaggerVehicleAlternativeEquipmentComponent;
import ch.welnezo.welnezo.vehiclealternative.equipment.services.VehicleAlternativeEquipmentModule;

public class VehicleAlternativeEquipmentActivity extends VehicleEquipmentActivity<IVehicleEquipmentViewModel> {

    /**
     * Keys the caller must put into the launching intent; a missing int extra reads as 0 and a
     * missing string extra reads as null.
     */
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";
    public static final String EXTRA_QUERY_STRING = "extra.queryString";
    public static final String EXTRA_POSITION = "extra.position";

    @Override
    protected void createViewModel() {
        DaggerVehicleAlternativeEquipmentComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .vehicleAlternativeEquipmentModule(new VehicleAlternativeEquipmentModule(
                        getIntent().getExtras().getInt(EXTRA_VEHICLE_ID),
                        getIntent().getExtras().getString(EXTRA_QUERY_STRING),
                        getIntent().getExtras().getInt(EXTRA_POSITION)
                )).build().inject(this);
    }
}
