/*
 * Builds the gallery screen for one vehicle whose id arrives as an intent extra: createViewModel
 * reads the id, builds a gallery component on top of the app-wide deep-link detail component, and
 * injects the activity, filling the view model and image loader that the shared gallery base class
 * uses.
 */
package ch.welnezo.welnezo.deeplink.detail.gallery.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.deeplink.detail.gallery.services.DaggerVehicleDeepLinkGalleryComponent;
import ch.welnezo.welnezo.deeplink.detail.gallery.services.VehicleDeepLinkGalleryModule;
import ch.welnezo.welnezo.deeplink.detail.injection.VehicleDeepLinkDetailUtil;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

/**
 * Activity displaying a vehicle's gallery
 */
public class VehicleDeepLinkGalleryActivity extends VehicleGalleryActivity<IVehicleGalleryViewModel> {

    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Override
    protected void createViewModel() {
        // The intent must carry extras; if this key is absent, getInt yields 0.
        int vehicleId = getIntent().getExtras().getInt(EXTRA_VEHICLE_ID);
        DaggerVehicleDeepLinkGalleryComponent.builder()
                .vehicleDeepLinkDetailMainComponent(VehicleDeepLinkDetailUtil.getMainComponent(((App) getApplication()).
                        getAS24Component()))
                .vehicleDeepLinkGalleryModule(new VehicleDeepLinkGalleryModule(vehicleId))
                .build().inject(this);
    }
}
