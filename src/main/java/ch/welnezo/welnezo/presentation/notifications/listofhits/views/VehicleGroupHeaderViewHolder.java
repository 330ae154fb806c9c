/*
 * Inflates the notification-hits section header layout and shows a group header item's title in
 * its text view, clearing the text when the item is null. The adapter creates it for the group
 * header view type and binds it from onBindViewHolder.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleGroupHeaderItem;

class VehicleGroupHeaderViewHolder extends RecyclerView.ViewHolder {
	private final TextView mSectionTitle;

	VehicleGroupHeaderViewHolder(ViewGroup parent) {
		super(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_push_notification_hits_section_header, parent, false));

		mSectionTitle = itemView.findViewById(R.id.txtSectionTitle);
	}

	public void bind(@Nullable NotificationVehicleGroupHeaderItem uiModel) {
		if (uiModel != null) {
			mSectionTitle.setText(uiModel.title);
		} else {
			mSectionTitle.setText("");
		}
	}
}
