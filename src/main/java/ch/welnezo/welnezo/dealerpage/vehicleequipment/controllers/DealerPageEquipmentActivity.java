/*
 * Connects the shared equipment screen to a dealer page. createViewModel reads the account id and
 * position from the intent extras, builds a Dagger component from them and injects this activity.
 * onDestroy releases the dealer page component that DealerPageUtil handed out in createViewModel.
 */
package ch.welnezo.welnezo.dealerpage.vehicleequipment.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.dealerpage.services.DealerPageUtil;
import ch.welnezo.welnezo.dealerpage.vehicleequipment.services.DaggerDealerPageEquipmentComponent;
import ch.welnezo.welnezo.dealerpage.vehicleequipment.services.VehicleResultEquipmentModule;
import ch.welnezo.welnezo.shared.vehicle.equipment.controllers.VehicleEquipmentActivity;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

/**
 * This Activity display the equipment of a vehicle on a dealer page.
 */
public class DealerPageEquipmentActivity extends VehicleEquipmentActivity<IVehicleEquipmentViewModel> {

    /**
     * These intent extra keys are read as ints by createViewModel. Bundle.getInt returns 0 for a
     * key that is missing or not an int, so callers must put both values.
     */
    public static final String EXTRA_ACCOUNT_ID = "extra.accountId";
    public static final String EXTRA_POSITION = "extra.position";

    @Override protected void createViewModel() {
        // The account id selects the dealer page main component, which DealerPageUtil builds
        // together with the app-wide component. The position goes into
        // VehicleResultEquipmentModule to pick the vehicle.
        DaggerDealerPageEquipmentComponent
                .builder()
                .dealerPageMainComponent(DealerPageUtil.getDealerPageMainComponent(getIntent().getExtras().getInt(EXTRA_ACCOUNT_ID), ((App)getApplication()).getAS24Component()))
                .vehicleResultEquipmentModule(new VehicleResultEquipmentModule(getIntent().getExtras().getInt(EXTRA_POSITION)))
                .build()
                .inject(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so the base activity finishes its own teardown before
        // the dealer page component is released.
        DealerPageUtil.releaseDealerPageComponent();
    }
}
