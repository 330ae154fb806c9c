/*
 * Detail screen for a saved favorite vehicle, built on the shared recycler-view detail base. It
 * creates its view model through a Dagger component seeded from the app-wide component and a
 * module given the extra.bigImage flag, which defaults to true when absent. It also handles two
 * navigation callbacks: the gallery callback notifies the view model, then opens the favorite
 * gallery with the image position and vehicle id. The equipment callback opens the favorite
 * equipment screen with the vehicle id.
 */
package ch.welnezo.welnezo.vehiclefavorite.detail.controllers;

import android.content.Intent;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.injection.vehiclefavorites.DaggerVehicleFavoriteDetailComponent;
import ch.welnezo.welnezo.injection.vehiclefavorites.VehicleFavoriteDetailModule;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels.VehicleFavoriteDetailViewModel;
import ch.welnezo.welnezo.vehiclefavorite.equipment.controllers.VehicleFavoriteEquipmentActivity;
import ch.welnezo.welnezo.vehiclefavorite.gallery.controllers.VehicleFavoriteGalleryActivity;

public class VehicleFavoriteDetailActivity extends VehicleDetailRecyclerViewActivity<VehicleFavoriteDetailViewModel> {

    @Override
    protected void createViewModel() {
        DaggerVehicleFavoriteDetailComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .vehicleFavoriteDetailModule(new VehicleFavoriteDetailModule(getIntent().getBooleanExtra("extra.bigImage", true)))
                .build()
                .inject(this);
    }

    @Override
    public void onOpenFullGallery(@NonNull VehicleDetailUiModel vehicle, int currentPosition) {
        // The view model receives the whole UI model, while the gallery screen receives only the
        // id and position as extras.
        mViewModel.openGallery(vehicle);
        final Intent intent = new Intent(this, VehicleFavoriteGalleryActivity.class);
        // These extra keys are plain literals, so they must match what the target screens read; a
        // mismatch is not caught at compile time.
        intent.putExtra("extra.imagePosition", currentPosition);
        intent.putExtra("extra.vehicleId", vehicle.id);
        startActivity(intent);
    }

    @Override
    public void onOpenEquipment(@NonNull VehicleDetailUiModel vehicle) {
        // No view model call is made before opening equipment, unlike the gallery path.
        final Intent intent = new Intent(this, VehicleFavoriteEquipmentActivity.class);
        intent.putExtra("extra.vehicleId", vehicle.id);
        startActivity(intent);
    }
}
