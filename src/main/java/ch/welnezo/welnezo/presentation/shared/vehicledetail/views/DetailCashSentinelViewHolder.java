/*
 * Binds a cash sentinel block in the vehicle detail list: a title in the medium typeface, a body
 * text and a clickable link text, all filled from the model as they are on each bind.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCashSentinelUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

class DetailCashSentinelViewHolder extends VehicleDetailRecyclerViewHolder<DetailCashSentinelUiModel> {

    public interface Listener {
        void onOpenCashSentinel();
    }

    private final TextView mCashSentinelTitle;
    private final TextView mCashSentinelButtonTitle;
    private final TextView mCashSentinelText;

    DetailCashSentinelViewHolder(final ViewGroup parent, final Typefaces typefaces, final Listener listener) {
        super(DetailCashSentinelUiModel.class, parent, R.layout.vehicle_detail_item_cash_sentinel);

        mCashSentinelTitle = itemView.findViewById(R.id.txtCashSentinelTitle);
        mCashSentinelText = itemView.findViewById(R.id.txtCashSentinelText);
        mCashSentinelButtonTitle = itemView.findViewById(R.id.txtCashSentinel);

        mCashSentinelTitle.setTypeface(typefaces.medium);
        // Only the link text is clickable, and it calls onOpenCashSentinel without passing the
        // model, so no data about the bound item reaches the receiver.
        mCashSentinelButtonTitle.setOnClickListener(view -> listener.onOpenCashSentinel());
    }

    @Override
    protected void onBind(@NonNull final DetailCashSentinelUiModel uiModel) {
        // There are no empty checks here, so every view stays visible and shows whatever the model
        // holds.
        mCashSentinelTitle.setText(uiModel.title);
        mCashSentinelText.setText(uiModel.text);
        mCashSentinelButtonTitle.setText(uiModel.urlDesc);
    }
}
