/*
 * Header row of the progress sheet; it inflates a layout whose root is cast to a TextView and
 * shows the sheet message in it.
 */
package ch.welnezo.welnezo.mylistings.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;

class MyListingPickImageProgressHeaderViewHolder extends RecyclerView.ViewHolder {

    MyListingPickImageProgressHeaderViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_image_progress_header_item, parent, false));
    }

    public void bind(final String message) {
        ((TextView) itemView).setText(message);
    }
}
