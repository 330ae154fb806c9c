/*
 * Builds this screen's dependency graph from the launch intent's extras and the application-wide
 * component, then injects the gallery view model and image loader into the activity.
 */
package ch.welnezo.welnezo.vehiclealternative.gallery.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.vehiclealternative.gallery.services.DaggerVehicleAlternativeGalleryComponent;
import ch.welnezo.welnezo.vehiclealternative.gallery.services.VehicleAlternativeGalleryComponent;
import ch.welnezo.welnezo.vehiclealternative.gallery.services.VehicleAlternativeGalleryModule;

public class VehicleAlternativeGalleryActivity extends VehicleGalleryActivity<IVehicleGalleryViewModel> {
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";
    public static final String EXTRA_POSITION = "extra.position";
    public static final String EXTRA_QUERY_STRING = "extra.queryString";

    @Override
    protected void createViewModel() {
        // getExtras() must not be null here; a missing int extra reads as 0 and a missing query
        // string as null, so position 0 selects the first alternative.
        VehicleAlternativeGalleryComponent component = DaggerVehicleAlternativeGalleryComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .vehicleAlternativeGalleryModule(new VehicleAlternativeGalleryModule(getIntent().getExtras().getInt(EXTRA_VEHICLE_ID), getIntent().getExtras().getString(EXTRA_QUERY_STRING), getIntent().getExtras().getInt(EXTRA_POSITION)))
                .build();

        // inject writes the superclass's view model and image loader fields, so it must run before
        // either is used.
        component.inject(this);
    }
}
