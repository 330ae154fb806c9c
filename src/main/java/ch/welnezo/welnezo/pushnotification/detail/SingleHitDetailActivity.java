/*
 * Shows the detail screen for one vehicle hit. It gets its view model from an injection component
 * built from the application-wide component and from the vehicle id in the launching intent. It
 * then opens the gallery or equipment screen for the vehicle the user picks.
 */
package ch.welnezo.welnezo.pushnotification.detail;

import android.content.Intent;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.pushnotification.detail.services.DaggerSingleHitDetailComponent;
import ch.welnezo.welnezo.pushnotification.detail.services.SingleHitDetailModule;
import ch.welnezo.welnezo.pushnotification.equipment.controllers.VehicleHitEquipmentActivity;
import ch.welnezo.welnezo.pushnotification.gallery.controllers.VehicleHitGalleryActivity;

/**
 * Displays the details of a single vehicle hit from a push notification
 */
public class SingleHitDetailActivity extends VehicleDetailRecyclerViewActivity<SingleHitDetailViewModel> {

    /**
     * This intent extra carries the vehicle id, and createViewModel reads it with 0 as the default
     * when it is absent.
     */
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Override
    protected void createViewModel() {
        App app = (App) getApplication();
        // Builds this screen's component and injects the activity. The id from the intent goes
        // into SingleHitDetailModule, which passes it on to the view model.
        DaggerSingleHitDetailComponent.builder()
                .autoScout24Component(app.getAS24Component())
                .singleHitDetailModule(new SingleHitDetailModule(getIntent().getIntExtra(EXTRA_VEHICLE_ID, 0)))
                .build()
                .inject(this);
    }

    @Override
    public void onOpenFullGallery(@NonNull final VehicleDetailUiModel vehicle, final int imagePosition) {
        // The view model is told about the gallery opening before the gallery activity starts. The
        // vehicle id and the tapped image position travel as extras.
        mViewModel.openGallery(vehicle);
        Intent intent = new Intent(this, VehicleHitGalleryActivity.class);
        intent.putExtra("extra.vehicleId", vehicle.id);
        intent.putExtra("extra.imagePosition", imagePosition);
        startActivity(intent);
    }

    @Override
    public void onOpenEquipment(@NonNull VehicleDetailUiModel vehicle) {
        // Only the vehicle id is passed, so the equipment screen must work from that id alone.
        Intent intent = new Intent(this, VehicleHitEquipmentActivity.class);
        intent.putExtra("extra.vehicleId", vehicle.id);
        startActivity(intent);
    }
}
