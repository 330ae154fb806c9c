/*
 * Wires the gallery view model for one vehicle of a result list, picking the parent result
 * component and the vehicle position from the two intent extras below.
 */
package ch.welnezo.welnezo.vehicleresult.gallery.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.vehicleresult.gallery.services.DaggerVehicleResultGalleryComponent;
import ch.welnezo.welnezo.vehicleresult.gallery.services.VehicleResultGalleryModule;

public class VehicleResultGalleryActivity extends VehicleGalleryActivity<IVehicleGalleryViewModel> {

    /**
     * Query string handed to App to get the result component it belongs to.
     */
    public static final String EXTRA_QUERY_STRING = "__extra__query_string__";
    public static final String EXTRA_VEHICLE_POSITION = "__extra__vehicle_position__";

    @Override
    protected void createViewModel() {
        // A missing position extra reads as 0 through getInt's default.
        DaggerVehicleResultGalleryComponent.builder()
                .vehicleResultComponent(((App) getApplication()).getVehicleResultComponent(getIntent().getExtras().getString(EXTRA_QUERY_STRING)))
                .vehicleResultGalleryModule(new VehicleResultGalleryModule(getIntent().getExtras().getInt(EXTRA_VEHICLE_POSITION)))
                .build()
                .inject(this);
    }
}
