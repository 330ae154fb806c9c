/*
 * View holder whose item view is the footer padding layout, inflated against the parent with
 * attachToRoot false because RecyclerView attaches item views itself.
 */
package ch.welnezo.welnezo.shared.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;

public class FooterPaddingViewHolder extends RecyclerView.ViewHolder {
    public FooterPaddingViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_footer_padding, parent, false));
    }
}
