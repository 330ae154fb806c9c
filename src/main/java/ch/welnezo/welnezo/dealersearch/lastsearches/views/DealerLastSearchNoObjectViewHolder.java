/*
 * Shows the empty-state row of the last-searches list. It inflates the empty item layout, sets the
 * title typeface once at construction, and fills the title and message from a no-object view model
 * on each bind.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ComponentEmptyListBinding;
import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchNoObjectViewModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

public class DealerLastSearchNoObjectViewHolder extends RecyclerView.ViewHolder {

    private final ComponentEmptyListBinding viewBinding;

    private final Typefaces mTypefaces;

    public DealerLastSearchNoObjectViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vehiclelastsearches_item_empty, parent, false));

        mTypefaces = typefaces;

        viewBinding = ComponentEmptyListBinding.bind(itemView);

        initLayout();
    }

    public void bind(IDealerLastSearchNoObjectViewModel no_objectViewModel) {

        // A null view model leaves whatever text the row already showed, which on a recycled
        // holder is the previous binding's text.
        if (no_objectViewModel != null) {
            viewBinding.txtNoResultTitle.setText(no_objectViewModel.getTitle());
            viewBinding.txtNoResultMessage.setText(no_objectViewModel.getMessage());
        }
    }

    private void initLayout() {
        viewBinding.txtNoResultTitle.setTypeface(mTypefaces.medium);
    }
}
