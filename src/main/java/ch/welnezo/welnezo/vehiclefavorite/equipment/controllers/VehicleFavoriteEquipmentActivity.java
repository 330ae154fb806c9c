/*
 * Opens the equipment screen for a favorite vehicle. It builds its view model through a Dagger
 * component that joins the app-wide component with a module holding the vehicle id read from the
 * launching intent.
 */
package ch.welnezo.welnezo.vehiclefavorite.equipment.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.injection.vehiclefavorites.DaggerVehicleFavoriteEquipmentComponent;
import ch.welnezo.welnezo.injection.vehiclefavorites.VehicleFavoriteEquipmentModule;
import ch.welnezo.welnezo.shared.vehicle.equipment.controllers.VehicleEquipmentActivity;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

public class VehicleFavoriteEquipmentActivity extends VehicleEquipmentActivity<IVehicleEquipmentViewModel> {

    /**
     * Intent extra key for the vehicle id; callers must put an int under it.
     */
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Override
    protected void createViewModel() {
        // getExtras returns null when the intent has no extras, and that would throw here. A
        // missing key yields Bundle's default int of 0.
        DaggerVehicleFavoriteEquipmentComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .vehicleFavoriteEquipmentModule(new VehicleFavoriteEquipmentModule(getIntent().getExtras()
                        .getInt(VehicleFavoriteEquipmentActivity.EXTRA_VEHICLE_ID)))
                .build()
                .inject(this);
    }
}
