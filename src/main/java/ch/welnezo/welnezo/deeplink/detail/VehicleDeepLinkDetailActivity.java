/*
 * Single-vehicle detail screen opened from deep links. It reuses the shared recycler-view detail
 * activity and supplies its own view model through a Dagger component built from the application
 * component and the vehicle id in the intent. Gallery and equipment requests open the deep-link
 * versions of those screens.
 */
package ch.welnezo.welnezo.deeplink.detail;

import android.content.Intent;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.deeplink.detail.equipment.controllers.VehicleDeepLinkEquipmentActivity;
import ch.welnezo.welnezo.deeplink.detail.gallery.controllers.VehicleDeepLinkGalleryActivity;
import ch.welnezo.welnezo.deeplink.detail.injection.DaggerVehicleDeepLinkDetailComponent;
import ch.welnezo.welnezo.deeplink.detail.injection.VehicleDeepLinkDetailModule;
import ch.welnezo.welnezo.deeplink.detail.injection.VehicleDeepLinkDetailUtil;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;

public class VehicleDeepLinkDetailActivity
        extends VehicleDetailRecyclerViewActivity<VehicleDeepLinkDetailViewModel> {

    /**
     * Key under which DeepLinkActivity stores the vehicle id. A missing value reads back as 0 in
     * createViewModel.
     */
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Override
    protected void createViewModel() {
        // The module gets the id at build time, so the view model is tied to one vehicle for the
        // life of this activity.
        DaggerVehicleDeepLinkDetailComponent.builder()
                .vehicleDeepLinkDetailMainComponent(
                        VehicleDeepLinkDetailUtil.getMainComponent(((App) getApplication()).getAS24Component()))
                .vehicleDeepLinkDetailModule(new VehicleDeepLinkDetailModule(getIntent().getIntExtra(
                        EXTRA_VEHICLE_ID, 0)))
                .build().inject(this);
    }

    @Override
    public void onOpenFullGallery(@NonNull VehicleDetailUiModel vehicleDetailUiModel, int initialPosition) {
        // The view model is told about the gallery before the screen starts. The keys are literal
        // strings, and "extra.vehicleId" matches EXTRA_VEHICLE_ID.
        mViewModel.openGallery(vehicleDetailUiModel);
        Intent galleryIntent = new Intent(this, VehicleDeepLinkGalleryActivity.class);
        galleryIntent.putExtra("extra.vehicleId", vehicleDetailUiModel.id);
        galleryIntent.putExtra("extra.imagePosition", initialPosition);
        startActivity(galleryIntent);
    }

    @Override
    public void onOpenEquipment(@NonNull VehicleDetailUiModel vehicleDetailUiModel) {
        Intent galleryIntent = new Intent(this, VehicleDeepLinkEquipmentActivity.class);
        galleryIntent.putExtra("extra.vehicleId", vehicleDetailUiModel.id);
        startActivity(galleryIntent);
    }
}
