/*
 * Shows the detail screen for an alternative vehicle and opens its gallery and equipment screens.
 * createViewModel injects dependencies through a component built from the application's component
 * and a module set by the big-image extra. It then starts the view model with values taken from
 * the launching intent. Both open handlers pass on the incoming vehicle position and query string,
 * together with the parent vehicle id from the view model, so the child screens work in the same
 * context.
 */
package ch.welnezo.welnezo.vehiclealternative;

import android.content.Intent;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.vehiclealternative.equipment.controllers.VehicleAlternativeEquipmentActivity;
import ch.welnezo.welnezo.vehiclealternative.gallery.controllers.VehicleAlternativeGalleryActivity;
import ch.welnezo.welnezo.vehiclealternative.services.AlternativeDetailModule;
import ch.welnezo.welnezo.vehiclealternative.services.DaggerVehicleAlternativeComponent;

public class VehicleAlternativeActivity extends VehicleDetailRecyclerViewActivity<VehicleAlternativeViewModel> {
    /**
     * These are the extra keys a caller sets when starting this screen; the outgoing intents below
     * use the same strings as literals.
     */
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";
    public static final String EXTRA_BIG_IMAGE_SIZE = "extra.bigImage";
    public static final String EXTRA_QUERY_STRING = "extra.queryString";

    @Override
    protected void createViewModel() {
        // Injection runs first because the next statement uses mViewModel. A missing big-image
        // extra defaults to true.
        DaggerVehicleAlternativeComponent
                .builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .alternativeDetailModule(new AlternativeDetailModule(getIntent().getBooleanExtra(EXTRA_BIG_IMAGE_SIZE, true)))
                .build()
                .inject(this);
        // A missing vehicle id or position becomes 0 and a missing query string becomes "";
        // "extra.vehiclePosition" is read as a plain literal, not a named constant.
        String queryString = getIntent().getStringExtra(EXTRA_QUERY_STRING);
        mViewModel.initWith(getIntent().getIntExtra(EXTRA_VEHICLE_ID, 0), getIntent().getIntExtra("extra.vehiclePosition", 0), queryString != null ? queryString : "");
    }

    @Override
    public void onOpenFullGallery(@NonNull VehicleDetailUiModel vehicle, int position) {
        // The view model is told about the gallery before the screen starts. The query string is
        // forwarded unchecked, so unlike in createViewModel it may be null here.
        mViewModel.openGallery(vehicle);
        Intent intent = new Intent(this, VehicleAlternativeGalleryActivity.class);
        intent.putExtra("extra.imagePosition", position);
        // The incoming key is extra.vehiclePosition but the outgoing key is extra.position; a
        // missing value is sent as 0.
        intent.putExtra("extra.position", this.getIntent().getIntExtra("extra.vehiclePosition", 0));
        // The vehicle id passed on is the parent id held by the view model, not this intent's
        // EXTRA_VEHICLE_ID.
        intent.putExtra("extra.vehicleId", mViewModel.getParentVehicleId());
        intent.putExtra("extra.queryString", this.getIntent().getStringExtra(EXTRA_QUERY_STRING));
        this.startActivity(intent);
    }

    @Override
    public void onOpenEquipment(@NonNull VehicleDetailUiModel vehicle) {
        // Unlike the gallery path, this path does not notify the view model and sends no image
        // position.
        Intent intent = new Intent(this, VehicleAlternativeEquipmentActivity.class);
        intent.putExtra("extra.position", this.getIntent().getIntExtra("extra.vehiclePosition", 0));
        intent.putExtra("extra.vehicleId", mViewModel.getParentVehicleId());
        intent.putExtra("extra.queryString", this.getIntent().getStringExtra(EXTRA_QUERY_STRING));
        this.startActivity(intent);
    }
}
