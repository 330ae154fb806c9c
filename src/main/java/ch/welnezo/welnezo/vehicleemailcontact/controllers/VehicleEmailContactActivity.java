/*
 * Email contact screen for one vehicle that reuses the shared EmailContactActivity. When the base
 * asks for a view model, it builds a Dagger component from the app-wide component and a module
 * seeded with the vehicle id and description from the launching Intent, then injects itself.
 */
package ch.welnezo.welnezo.vehicleemailcontact.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.emailcontact.controllers.EmailContactActivity;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.vehicleemailcontact.DaggerVehicleEmailContactComponent;
import ch.welnezo.welnezo.vehicleemailcontact.VehicleEmailContactModule;

public class VehicleEmailContactActivity extends EmailContactActivity<IEmailContactViewModel> {

    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    public static final String EXTRA_DESCRIPTION = "extra.description";
    public static final String EXTRA_VEHICLE_POSITION = "extra.vehiclePosition";

    @Override
    protected void createViewModel() {
        // getExtras() must not be null here or this throws. getInt returns 0 when EXTRA_VEHICLE_ID
        // is absent, and a missing description is passed to the module as null.
        DaggerVehicleEmailContactComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .vehicleEmailContactModule(new VehicleEmailContactModule(getIntent().getExtras().getInt(EXTRA_VEHICLE_ID), getIntent().getStringExtra(EXTRA_DESCRIPTION)))
                .build()
                .inject(this);

    }

    @Override
    protected String englishScreenName() {
        return getString(R.string.screen_detail_contact_email);
    }
}
