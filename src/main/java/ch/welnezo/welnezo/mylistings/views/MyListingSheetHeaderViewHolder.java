/*
 * Section header row for my-listings sheets: it inflates a TextView layout, applies the medium
 * typeface once at creation and sets the title on each bind.
 */
package ch.welnezo.welnezo.mylistings.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.Typefaces;

public class MyListingSheetHeaderViewHolder extends RecyclerView.ViewHolder {

    public MyListingSheetHeaderViewHolder(final ViewGroup parent, final Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.mylisting_sheet_item_header,
                parent,
                false));

        ((TextView) itemView).setTypeface(typefaces.medium);
    }

    /**
     * Only the text changes on each bind; the typeface stays as set at construction.
     */
    public void bind(final String title) {
        ((TextView) itemView).setText(title);
    }

}
