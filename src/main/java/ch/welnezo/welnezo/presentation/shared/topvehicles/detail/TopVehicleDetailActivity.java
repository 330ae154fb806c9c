/*
 * Android screen that pages through top-vehicle details. It reads the vehicle ids from its intent,
 * builds its view model through a Dagger component with those ids, and closes itself when the ids
 * are absent. Gallery and equipment taps start the top-vehicle gallery and equipment screens with
 * the vehicle id, plus the tapped image index for the gallery.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.injection.topvehicles.detail.DaggerTopVehicleDetailComponent;
import ch.welnezo.welnezo.injection.topvehicles.detail.TopVehicleDetailModule;
import ch.welnezo.welnezo.presentation.shared.topvehicles.equipment.TopVehicleEquipmentActivity;
import ch.welnezo.welnezo.presentation.shared.topvehicles.gallery.TopVehicleGalleryActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;

import java.util.ArrayList;

public class TopVehicleDetailActivity extends VehicleDetailRecyclerViewActivity<TopVehicleDetailViewModel> {

    /**
     * Extra key under which the starting intent must supply an ArrayList of Integer vehicle ids.
     */
    public static final String EXTRA_VEHICLE_IDS = "extra.vehicleIds";

    @Override
    protected void createViewModel() {
        final Bundle extras = getIntent().getExtras();

        // Both a missing extras bundle and a bundle without the id list lead to finish, so no
        // component is built and no view model is injected.
        if (extras != null && extras.containsKey(EXTRA_VEHICLE_IDS)) {
            final ArrayList<Integer> vehicleHitIds = extras.getIntegerArrayList(EXTRA_VEHICLE_IDS);

            DaggerTopVehicleDetailComponent.builder()
                    .autoScout24Component(((App) getApplication()).getAS24Component())
                    .topVehicleDetailModule(
                            new TopVehicleDetailModule(vehicleHitIds, true))
                    .vehicleModule(new VehicleModule())
                    .build()
                    .inject(this);
        } else {
            finish();
        }
    }

    @Override
    public void onOpenFullGallery(@NonNull final VehicleDetailUiModel detail, final int selectedImage) {
        // The view model is notified before the gallery activity is started.
        mViewModel.openGallery(detail);
        final Intent intent = new Intent(TopVehicleDetailActivity.this, TopVehicleGalleryActivity.class);
        intent.putExtra("extra.imagePosition", selectedImage);
        intent.putExtra("extra.vehicleId", detail.id);
        startActivity(intent);
    }

    @Override
    public void onOpenEquipment(@NonNull VehicleDetailUiModel vehicleDetail) {
        Intent intent = new Intent(TopVehicleDetailActivity.this, TopVehicleEquipmentActivity.class);
        intent.putExtra("extra.vehicleId", vehicleDetail.id);
        startActivity(intent);
    }
}
