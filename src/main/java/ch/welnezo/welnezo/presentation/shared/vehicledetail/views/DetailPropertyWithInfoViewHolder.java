/*
 * Shows a detail row with a label, a value that is either plain or struck through, and a button
 * that expands or collapses an explanation text and an optional info link. The handlers are
 * registered once in the constructor and act on the model stored by the latest bind, and the info
 * link passes that model to the listener.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyWithInfoUiModel;
import ch.welnezo.welnezo.shared.services.AnimationUtil;

class DetailPropertyWithInfoViewHolder extends VehicleDetailRecyclerViewHolder<DetailPropertyWithInfoUiModel> {

    private final TextView mName;
    private final TextView mValue;
    private final TextView mValueStrike;
    private final TextView btnExpand;
    private final TextView txtExtra;

    private final TextView txtExtraInfo;

    /**
     * Set by onBind and read by both click handlers; it is null before the first bind, which the
     * link handler checks.
     */
    private DetailPropertyWithInfoUiModel uiModel;

    DetailPropertyWithInfoViewHolder(ViewGroup container, DailyCarListener listener) {
        super(DetailPropertyWithInfoUiModel.class, container, R.layout.vehicle_detail_item_attribute_extend);
        mName = itemView.findViewById(R.id.txtName);
        mValue = itemView.findViewById(ch.motoscout24.motoscout24.R.id.txtValue);
        mValueStrike = itemView.findViewById(R.id.txtValueStrike);
        btnExpand = itemView.findViewById(R.id.btnExpand);
        txtExtra = itemView.findViewById(R.id.txtExtra);
        txtExtraInfo = itemView.findViewById(R.id.txtExtraLinkInfo);

        txtExtraInfo.setOnClickListener(v -> {
            if (uiModel != null) {
                listener.onClick(uiModel);
            }
        });

        btnExpand.setOnClickListener(v -> {
            // Toggles based on whether the explanation is currently on screen; opening shows the
            // link only when extraInfo is non-empty, while closing hides it in every case.
            if (txtExtra.isShown()) {
                AnimationUtil.hideView(txtExtra);
                AnimationUtil.hideView(txtExtraInfo);
            } else {
                AnimationUtil.showView(txtExtra);
                if (!TextUtils.isEmpty(uiModel.extraInfo)) {
                    AnimationUtil.showView(txtExtraInfo);
                }
            }
        });
    }

    @Override
    protected void onBind(@NonNull DetailPropertyWithInfoUiModel uiModel) {
        btnExpand.setText(uiModel.propertyInfoButton);
        mName.setText(uiModel.propertyLabel);
        this.uiModel = uiModel;
        // The link starts hidden on every bind, and its text is replaced only when extraInfo is
        // non-empty.
        txtExtraInfo.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(uiModel.extraInfo)) {
            txtExtraInfo.setText(uiModel.extraInfo);
        }

        // isStruck chooses which of the two value views is visible, and the other is hidden so
        // only one value shows.
        if (uiModel.isStruck) {
            mValueStrike.setVisibility(View.VISIBLE);
            mValue.setVisibility(View.GONE);
            mValueStrike.setText(uiModel.propertyValue);
        } else {
            mValueStrike.setVisibility(View.GONE);
            mValue.setVisibility(View.VISIBLE);
            mValue.setText(uiModel.propertyValue);
        }
        txtExtra.setText(uiModel.propertyInfo);
    }

    public interface DailyCarListener {
        void onClick(DetailPropertyWithInfoUiModel uiModel);
    }
}
