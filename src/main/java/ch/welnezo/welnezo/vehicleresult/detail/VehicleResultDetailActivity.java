/*
 * Shows result-vehicle details and sends the detail list's user actions on to other screens.
 * createViewModel builds a dependency component from the launch extras and injects this activity.
 * The alternative and gallery handlers first notify the view model and then start the next
 * activity. The query string this activity was started with picks the parent component from the
 * application, and it is copied onto every intent the open handlers start.
 */
package ch.welnezo.welnezo.vehicleresult.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.views.DetailAlternativeViewHolder;
import ch.welnezo.welnezo.shared.services.ActivityTransitionUtil;
import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeActivity;
import ch.welnezo.welnezo.vehicleresult.detail.services.DaggerVehicleResultDetailComponent;
import ch.welnezo.welnezo.vehicleresult.detail.services.VehicleDetailModule;
import ch.welnezo.welnezo.vehicleresult.equipment.controllers.VehicleResultEquipmentActivity;
import ch.welnezo.welnezo.vehicleresult.gallery.controllers.VehicleResultGalleryActivity;

public class VehicleResultDetailActivity extends VehicleDetailRecyclerViewActivity<VehicleResultDetailViewModel> {

    /**
     * Intent extra key for the query string. It is read from this activity's own launch extras and
     * written onto the intents it starts.
     */
    public static final String EXTRA_QUERY_STRING = "__extra__query_string__";

    @Override
    public void onOpenAlternative(@NonNull VehicleDetailUiModel uiModel, DetailAlternativeViewHolder viewHolder, int position) {
        // The alternative comes from the view holder's own model, not from uiModel, whose id is
        // sent as the vehicle id. A holder without a model opens nothing, and nothing is tracked.
        if (viewHolder.getUiModel() == null)
            return; // no alternative to open

        mViewModel.openAlternative(viewHolder.getUiModel());
        setShouldBeTracked(true);

        final Intent intent = new Intent(VehicleResultDetailActivity.this, VehicleAlternativeActivity.class)
                .putExtra("extra.vehiclePosition", position)
                .putExtra("extra.vehicleId", uiModel.id)
                .putExtra("extra.queryString", getIntent().getStringExtra(EXTRA_QUERY_STRING))
                .putExtra("extra.bigImage", getIntent().getBooleanExtra("extra.bigImage", true));

        // Started through the transition helper rather than startActivity, with the view holder
        // passed along with the intent.
        ActivityTransitionUtil.startDetailFromListingView(this, intent, viewHolder);
    }

    @Override
    public void onOpenFullGallery(@NonNull VehicleDetailUiModel uiModel, int imagePosition) {
        mViewModel.openGallery(uiModel);

        final Intent intent = new Intent(VehicleResultDetailActivity.this, VehicleResultGalleryActivity.class);
        intent.putExtra("extra.imagePosition", imagePosition);
        // The current position from the superclass goes under its own key, next to the image
        // position.
        intent.putExtra("__extra__vehicle_position__", getCurrentPosition());
        intent.putExtra(EXTRA_QUERY_STRING, getIntent().getStringExtra(EXTRA_QUERY_STRING));
        startActivity(intent);
    }

    @Override
    public void onOpenEquipment(@NonNull VehicleDetailUiModel uiModel) {
        // Unlike the alternative and gallery handlers, this one makes no view-model call before
        // the screen starts.
        final Intent intent = new Intent(VehicleResultDetailActivity.this, VehicleResultEquipmentActivity.class);
        intent.putExtra("__extra__position__", getCurrentPosition());
        intent.putExtra(EXTRA_QUERY_STRING, getIntent().getStringExtra(EXTRA_QUERY_STRING));
        startActivity(intent);
    }

    @Override
    protected void createViewModel() {
        final Bundle extras = getIntent().getExtras();
        // Launching without any extras fails at once, because both the query string and the
        // big-image flag are read from them.
        if (extras == null) {
            throw new IllegalArgumentException("some required data are not available");
        }

        // The application supplies the parent component for this activity's query string. A new
        // module carries the big-image flag, and getBoolean gives false when that key is absent.
        // inject(this) then fills this activity's injected fields.
        DaggerVehicleResultDetailComponent
                .builder()
                .vehicleResultComponent(((App) this.getApplication()).getVehicleResultComponent(extras.getString(EXTRA_QUERY_STRING)))
                .vehicleDetailModule(new VehicleDetailModule(extras.getBoolean("extra.bigImage"))).build()
                .inject(this);
    }

    @Override
    protected void onExecuteAction(int actionId) {
        switch (actionId) {
            // Action id 2 opens the feedback screen with configuration value 6. Every other id
            // goes to the superclass.
            case 2:
                Intent intent = new Intent(this, FeedbackActivity.class);
                intent.putExtra("extra.activityConfigurations", 6);
                startActivity(intent);
                break;
            default:
                super.onExecuteAction(actionId);
        }
    }
}
