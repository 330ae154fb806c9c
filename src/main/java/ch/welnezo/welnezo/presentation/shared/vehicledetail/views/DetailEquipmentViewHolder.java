/*
 * Shows the equipment section of a vehicle detail: a title, an equipment text and a show-all
 * button, with the title and button in the medium typeface. Each of the three is hidden when its
 * model text is empty, and tapping the button calls openDetailEquipments.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEquipmentUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

class DetailEquipmentViewHolder extends VehicleDetailRecyclerViewHolder<DetailEquipmentUiModel> {

    public interface DetailEquipmentListener {
        void openDetailEquipments();
    }

    private final TextView mEquipmentTitle;
    private final TextView mEquipmentText;
    private final TextView mShowAllButton;

    DetailEquipmentViewHolder(final ViewGroup parent, final Typefaces typefaces, final DetailEquipmentListener listener) {
        super(DetailEquipmentUiModel.class, parent, R.layout.vehicle_detail_item_equipment);

        mEquipmentTitle = itemView.findViewById(R.id.equipmentTitle);
        mEquipmentText = itemView.findViewById(R.id.equipmentText);
        mShowAllButton = itemView.findViewById(R.id.showAllButton);

        mEquipmentTitle.setTypeface(typefaces.medium);
        mShowAllButton.setTypeface(typefaces.medium);

        // The callback carries no data. When showAllButtonTitle is empty the button is GONE, so it
        // cannot be tapped.
        mShowAllButton.setOnClickListener(view -> listener.openDetailEquipments());
    }

    @Override
    protected void onBind(@NonNull final DetailEquipmentUiModel uiModel) {
        setTextOrHide(mEquipmentTitle, uiModel.equipmentTitle);
        setTextOrHide(mEquipmentText, uiModel.equipmentText);
        setTextOrHide(mShowAllButton, uiModel.showAllButtonTitle);
    }

    /**
     * Null or empty text removes the view with GONE. Otherwise the view is made visible and given
     * the text. Both branches set visibility because a reused holder may still carry the state of
     * an earlier model.
     */
    private void setTextOrHide(final TextView interestTitle, final CharSequence interestTitleText) {
        if (TextUtils.isEmpty(interestTitleText)) {
            interestTitle.setVisibility(View.GONE);
        } else {
            interestTitle.setVisibility(View.VISIBLE);
            interestTitle.setText(interestTitleText);
        }
    }
}
