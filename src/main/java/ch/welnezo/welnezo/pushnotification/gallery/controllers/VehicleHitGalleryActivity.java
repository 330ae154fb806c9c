/*
 * Opens the shared vehicle gallery for one vehicle whose id arrives as an int intent extra. It
 * builds a Dagger component from the application-wide component plus a module holding that id,
 * then injects the view model and image loader into the activity.
 */
package ch.welnezo.welnezo.pushnotification.gallery.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.pushnotification.gallery.services.DaggerVehicleHitGalleryComponent;
import ch.welnezo.welnezo.pushnotification.gallery.services.VehicleHitGalleryModule;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

public class VehicleHitGalleryActivity extends VehicleGalleryActivity<IVehicleGalleryViewModel> {

	public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

	@Override
	protected void createViewModel() {
		// getExtras() must be non-null here, or this throws. If the EXTRA_VEHICLE_ID key is
		// absent, getInt returns 0 and that 0 is passed on as the vehicle id.
		DaggerVehicleHitGalleryComponent.builder()
				.autoScout24Component(((App) getApplication()).getAS24Component())
				.vehicleHitGalleryModule(new VehicleHitGalleryModule(getIntent().getExtras().getInt(EXTRA_VEHICLE_ID)))
				.build()
				.inject(this);
	}
}
