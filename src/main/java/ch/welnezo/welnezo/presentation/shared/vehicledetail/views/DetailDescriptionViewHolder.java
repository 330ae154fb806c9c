/*
 * Shows the free-text description of a vehicle in a single text view, setting it from the model's
 * getDesc on every bind.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDescriptionUiModel;

class DetailDescriptionViewHolder extends VehicleDetailRecyclerViewHolder<DetailDescriptionUiModel> {

    private final TextView descriptionText;

    DetailDescriptionViewHolder(@NonNull final ViewGroup parent) {
        super(DetailDescriptionUiModel.class, parent, R.layout.vehicle_detail_item_description);
        descriptionText = itemView.findViewById(R.id.description);
    }

    @Override
    protected void onBind(@NonNull final DetailDescriptionUiModel uiModel) {
        // There is no empty check, so the view stays visible even for an empty description.
        descriptionText.setText(uiModel.getDesc());
    }
}
