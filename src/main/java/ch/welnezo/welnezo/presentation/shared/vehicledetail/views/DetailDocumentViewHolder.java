/*
 * Shows one document row with a title, a size text and an icon, and reports a click on the row
 * together with the bound model. A layout listener on the size and icon views caps the title's
 * width to the room the row has left beside them.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentUiModel;
import ch.motoscout24.motoscout24.R;

class DetailDocumentViewHolder extends VehicleDetailRecyclerViewHolder<DetailDocumentUiModel> {

    public interface Listener {
        void onDocumentClicked(DetailDocumentUiModel item);
    }

    private final TextView mTitle;
    private final TextView mSize;
    private final ImageView mIcon;

    DetailDocumentViewHolder(final ViewGroup parent, final Listener listener) {
        super(DetailDocumentUiModel.class, parent, ch.welnezo.welnezo.R.layout.vehicle_detail_item_document);

        mTitle = itemView.findViewById(R.id.txtTitle);
        mSize = itemView.findViewById(ch.welnezo.welnezo.R.id.txtSize);
        mIcon = itemView.findViewById(R.id.imgIcon);

        final View.OnLayoutChangeListener titleLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // This is the space left for the title. For example, a 1080 px row with 32 px padding
            // on each side, a 120 px size and a 96 px icon leaves 1080 - 64 - 120 - 96 = 800 px.
            final int maxAvailableWidth = itemView.getMeasuredWidth() - itemView.getPaddingStart() - itemView.getPaddingEnd() - mSize.getMeasuredWidth() - mIcon.getMeasuredWidth();
            // The cap is skipped until both neighbours have been measured and some room remains.
            if (mSize.getMeasuredWidth() > 0 && mIcon.getMeasuredWidth() > 0 && maxAvailableWidth > 0) {
                // The cap is posted rather than set inside this callback, which runs during a
                // layout pass. It is applied only if the row still has a parent.
                itemView.postDelayed(() -> {
                    if (null != itemView.getParent()) {
                        mTitle.setMaxWidth(maxAvailableWidth);
                    }
                }, 50);
            }
        };

        mSize.addOnLayoutChangeListener(titleLayoutChangeListener);
        mIcon.addOnLayoutChangeListener(titleLayoutChangeListener);

        // A click is forwarded only when a model is bound.
        itemView.setOnClickListener(v -> {
            DetailDocumentUiModel uiModel = getUiModel();
            if (uiModel != null) {
                listener.onDocumentClicked(uiModel);
            }
        });
    }

    @Override
    protected void onBind(@NonNull final DetailDocumentUiModel uiModel) {
        mTitle.setText(uiModel.text);
        mSize.setText(uiModel.size);
    }
}
