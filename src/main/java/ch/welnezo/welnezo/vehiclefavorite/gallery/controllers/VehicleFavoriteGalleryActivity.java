/*
 * Opens the gallery screen for a favorite vehicle. It injects its view model through a Dagger
 * component built from the app component and a module carrying the vehicle id from the intent.
 */
package ch.welnezo.welnezo.vehiclefavorite.gallery.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.vehiclefavorite.gallery.services.DaggerVehicleFavoriteGalleryComponent;
import ch.welnezo.welnezo.vehiclefavorite.gallery.services.VehicleFavoriteGalleryModule;

public class VehicleFavoriteGalleryActivity extends VehicleGalleryActivity<IVehicleGalleryViewModel> {

    /**
     * Same key text as the equipment screen's extra, so one intent extra serves both screens.
     */
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Override
    protected void createViewModel() {
        // Needs non-null extras; if the key is missing, the module gets Bundle's default of 0.
        DaggerVehicleFavoriteGalleryComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .vehicleFavoriteGalleryModule(new VehicleFavoriteGalleryModule(getIntent().getExtras()
                        .getInt(VehicleFavoriteGalleryActivity.EXTRA_VEHICLE_ID)))
                .build()
                .inject(this);
    }
}
