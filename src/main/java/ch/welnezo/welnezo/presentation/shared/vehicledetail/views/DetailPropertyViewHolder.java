/*
 * Shows one label and value row of vehicle details, copying the model's propertyLabel and
 * propertyValue into two text views.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyUiModel;

class DetailPropertyViewHolder extends VehicleDetailRecyclerViewHolder<DetailPropertyUiModel> {

    private final TextView mName;
    private final TextView mValue;

    DetailPropertyViewHolder(ViewGroup container) {
        super(DetailPropertyUiModel.class, container, R.layout.vehicle_detail_item_property);
        mName = itemView.findViewById(R.id.txtName);
        mValue = itemView.findViewById(ch.motoscout24.motoscout24.R.id.txtValue);
    }

    @Override
    protected void onBind(@NonNull DetailPropertyUiModel model) {
        mName.setText(model.propertyLabel);
        mValue.setText(model.propertyValue);
    }
}
