/*
 * Shows a section title in the medium typeface with an optional description line, which is hidden
 * when the description is null or empty.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSectionTitleUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.motoscout24.motoscout24.R;

class DetailSectionHeaderViewHolder extends VehicleDetailRecyclerViewHolder<DetailSectionTitleUiModel> {

    private final TextView mTitle;
    private final TextView mMessage;

    /**
     * Uses the standard section header layout. The second constructor accepts another layout,
     * which must contain views with the txtTitle and txtMessage ids.
     */
    DetailSectionHeaderViewHolder(ViewGroup container, Typefaces typefaces) {
        this(container, ch.welnezo.welnezo.R.layout.vehicle_detail_item_section_header, typefaces);
    }

    DetailSectionHeaderViewHolder(ViewGroup container, @LayoutRes int layoutId, Typefaces typefaces) {
        super(DetailSectionTitleUiModel.class, container, layoutId);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mMessage = itemView.findViewById(ch.welnezo.welnezo.R.id.txtMessage);
        mTitle.setTypeface(typefaces.medium);
    }

    @Override
    protected void onBind(@NonNull DetailSectionTitleUiModel model) {
        mTitle.setText(model.sectionTitle);
        mMessage.setText(model.sectionDescription);
        // The text is set even when empty and then hidden, so no stale description stays visible.
        mMessage.setVisibility(TextUtils.isEmpty(model.sectionDescription) ? View.GONE : View.VISIBLE);
    }
}
