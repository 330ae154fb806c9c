/*
 * Shows a seller's opening hours as a title, an optional header, one inflated row per pair of
 * strings in hours, and an optional closing message. Row views are cached in mHourViews and reused
 * across binds. Extra rows are inflated, or surplus rows removed, so the row count matches the
 * model's hours list after each bind.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerBusinessHoursUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.List;

public class DetailSellerBusinessHourViewHolder extends VehicleDetailRecyclerViewHolder<DetailSellerBusinessHoursUiModel> {

    private final TextView mHeader;
    private final TextView mTitle;
    private final TextView mMessage;
    private final LayoutInflater mInflater;
    private final Typefaces mTypefaces;
    /**
     * Rows currently attached to itemView, in display order; row i sits at child index i + 2.
     */
    private final List<View> mHourViews;

    DetailSellerBusinessHourViewHolder(ViewGroup container, Typefaces typefaces) {
        super(DetailSellerBusinessHoursUiModel.class, container, R.layout.vehicle_detail_item_contact_hour);
        mHeader = itemView.findViewById(R.id.txtHeader);
        mTitle = itemView.findViewById(ch.motoscout24.motoscout24.R.id.txtTitle);
        mMessage = itemView.findViewById(R.id.txtMessage);
        mTypefaces = typefaces;
        mInflater = LayoutInflater.from(itemView.getContext());
        mHourViews = new ArrayList<>();
    }

    @Override
    protected void onBind(@NonNull DetailSellerBusinessHoursUiModel uiModel) {
        mTitle.setText(uiModel.title);
        mTitle.setTypeface(mTypefaces.medium);
        mHeader.setTypeface(mTypefaces.medium);
        if (TextUtils.isEmpty(uiModel.header)) {
            mHeader.setVisibility(View.GONE);
        } else {
            mHeader.setVisibility(View.VISIBLE);
            mHeader.setText(uiModel.header);
        }
        // Requires the layout root to be a ViewGroup, because the hour rows are added as its
        // children.
        ViewGroup item = (ViewGroup) itemView;
        int i = 0;
        for (Pair<String, String> time : uiModel.hours) {
            View vg;

            // Reuse the rows inflated by an earlier bind before inflating new ones
            if (mHourViews.size() > i) {
                vg = mHourViews.get(i);
            } else {
                vg = mInflater.inflate(R.layout.vehicle_detail_item_contact_hour_time, (ViewGroup) itemView, false);
                mHourViews.add(vg);
                // The offset of 2 places rows after the root's first two children; for example,
                // the third hour row goes in at child index 4.
                item.addView(vg, i + 2);
            }

            ((TextView) vg.findViewById(ch.motoscout24.motoscout24.R.id.txtTitle)).setText(time.first);
            ((TextView) vg.findViewById(R.id.txtMessage)).setText(time.second);
            ++i;
        }

        // Removes rows left from a longer earlier list by always taking index i as the list
        // shrinks; for example, 7 cached rows and 5 hours removes the rows at indexes 5 and 6.
        while (mHourViews.size() > i) {
            item.removeView(mHourViews.remove(i));
        }

        if (!TextUtils.isEmpty(uiModel.message)) {
            mMessage.setVisibility(View.VISIBLE);
            mMessage.setText(uiModel.message);
        } else {
            mMessage.setVisibility(View.GONE);
        }
    }
}
