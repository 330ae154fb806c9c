/*
 * Builds the injector for one vehicle's equipment screen from intent extras, then injects this
 * activity so its view model is available.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.vehicle.equipment.controllers.VehicleEquipmentActivity;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.vehicleresult.equipment.services.DaggerVehicleResultEquipmentComponent;
import ch.welnezo.welnezo.vehicleresult.equipment.services.VehicleResultEquipmentModule;

public class VehicleResultEquipmentActivity extends VehicleEquipmentActivity<IVehicleEquipmentViewModel> {

    /**
     * Intent extra keys: the query string selects which VehicleResultComponent the App returns,
     * and the position picks the vehicle within that result.
     */
    public static final String EXTRA_QUERY_STRING = "__extra__query_string__";
    public static final String EXTRA_POSITION = "__extra__position__";

    @Override
    protected void createViewModel() {
        // Both extras come from getIntent().getExtras(), so launching without a bundle throws
        // NullPointerException here; a missing position reads as 0.
        DaggerVehicleResultEquipmentComponent.builder()
                .vehicleResultComponent(((App)getApplication()).getVehicleResultComponent(getIntent().getExtras().getString(EXTRA_QUERY_STRING)))
                .vehicleResultEquipmentModule(new VehicleResultEquipmentModule(getIntent().getExtras().getInt(EXTRA_POSITION)))
                .build()
                .inject(this);
    }

}
