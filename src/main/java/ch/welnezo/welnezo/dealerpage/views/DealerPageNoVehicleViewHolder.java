/*
 * Shows the empty-result row of the dealer page vehicle list, filling its title and message from
 * whatever strings the adapter passes in, and gives the title a medium typeface once per holder.
 */
package ch.welnezo.welnezo.dealerpage.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ComponentEmptyListBinding;
import ch.welnezo.welnezo.shared.services.Typefaces;

class DealerPageNoVehicleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Field initializers run after the super constructor, so itemView is already the inflated row
     * when this binding is made.
     */
    private final ComponentEmptyListBinding emptyListBinding = ComponentEmptyListBinding.bind(itemView);
    private final Typefaces mTypefaces;
    private boolean mInitialized = false;

    DealerPageNoVehicleViewHolder(ViewGroup parent, Typefaces typefaces) {

        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_result_no_object_item, parent, false));
        mTypefaces = typefaces;
        mInitialized = false;
    }

    public void bind(String title, String message) {
        // A recycled holder keeps its typeface, so the flag makes the typeface setup run on the
        // first bind only and skip it on later ones.
        if (!mInitialized) {
            mInitialized = true;
            initLayout();
        }

        emptyListBinding.txtNoResultTitle.setText(title);
        emptyListBinding.txtNoResultMessage.setText(message);
    }

    private void initLayout() {
        emptyListBinding.txtNoResultTitle.setTypeface(mTypefaces.medium);
    }
}
