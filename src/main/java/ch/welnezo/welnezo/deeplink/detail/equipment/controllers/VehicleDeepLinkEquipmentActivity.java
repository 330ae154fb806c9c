/*
 * Wires the equipment screen for a deep-linked vehicle: the vehicle id from the intent and the
 * detail main component feed the equipment component, whose inject sets the activity's view model.
 */
package ch.welnezo.welnezo.deeplink.detail.equipment.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.deeplink.detail.equipment.services.DaggerVehicleDeepLinkEquipmentComponent;
import ch.welnezo.welnezo.deeplink.detail.equipment.services.VehicleDeepLinkEquipmentModule;
import ch.welnezo.welnezo.deeplink.detail.injection.VehicleDeepLinkDetailUtil;
import ch.welnezo.welnezo.shared.vehicle.equipment.controllers.VehicleEquipmentActivity;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

public class VehicleDeepLinkEquipmentActivity extends VehicleEquipmentActivity<IVehicleEquipmentViewModel> {

    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Override
    protected void createViewModel() {
        // The intent must carry extras, since getExtras returns null otherwise; a missing key
        // makes getInt return 0, which then becomes the vehicle id.
        DaggerVehicleDeepLinkEquipmentComponent.builder()
                .vehicleDeepLinkDetailMainComponent(
                        VehicleDeepLinkDetailUtil.getMainComponent(((App) getApplication()).getAS24Component()))
                .vehicleDeepLinkEquipmentModule(new VehicleDeepLinkEquipmentModule(
                        getIntent().getExtras().getInt(EXTRA_VEHICLE_ID))).build().inject(this);
    }


}
