/*
 * Holds the list's title row: a TextView inflated from the title layout, given the medium typeface
 * once at creation, with its text set on each bind.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.Typefaces;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    HeaderViewHolder(ViewGroup parent, Typefaces typefaces) {
        // The layout's root view is the TextView itself, so itemView is cast to TextView directly.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.editing_vehicledata_title, parent, false));
        ((TextView) itemView).setTypeface(typefaces.medium);
    }

    public void bind(String title) {
        ((TextView) itemView).setText(title);
    }
}
