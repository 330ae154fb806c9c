/*
 * Opens the photo gallery for one top vehicle. It takes the vehicle id from the intent extras and
 * builds a Dagger component from the application-wide component and a module holding that id,
 * which then injects the activity.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.gallery;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.injection.topvehicles.gallery.DaggerTopVehicleGalleryComponent;
import ch.welnezo.welnezo.injection.topvehicles.gallery.TopVehicleGalleryModule;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

public class TopVehicleGalleryActivity extends VehicleGalleryActivity<IVehicleGalleryViewModel> {

    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Override
    protected void createViewModel() {
        // If the extra is missing, Bundle.getInt yields 0.
        int vehicleId = getIntent().getExtras().getInt(EXTRA_VEHICLE_ID);

        DaggerTopVehicleGalleryComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .topVehicleGalleryModule(new TopVehicleGalleryModule(vehicleId))
                .build()
                .inject(this);
    }
}
