/*
 * Shows the header of the listings list: a message plus a filter button. The button's label,
 * visibility and check icon come from IMyListingHeaderViewModel. The adapter attaches the filter
 * callback through setFilterButtonListener after construction, so the button does nothing until
 * that call has been made.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingItemHeaderBinding;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingHeaderViewModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

class MyListingHeaderViewHolder extends RecyclerView.ViewHolder {
    private final MylistingItemHeaderBinding viewBinding = MylistingItemHeaderBinding.bind(itemView);

    MyListingHeaderViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_item_header, parent, false));

        initializeLayout(typefaces);
    }

    public void bind(IMyListingHeaderViewModel viewModel) {
        if (viewModel != null) {
            viewBinding.txtMessage.setText(viewModel.getMessage());
            viewBinding.btnFilter.setText(viewModel.getFilterButtonTitle());
            // When filtering is not possible, the button is GONE rather than hidden, so it takes
            // up no space in the header.
            viewBinding.btnFilter.setVisibility(viewModel.canFilter() ? View.VISIBLE : View.GONE);

            // The check icon marks an active filter, and it is removed again when no filter
            // applies. This lets a recycled header never keep a stale icon.
            if (viewModel.hasFilter()) {
                viewBinding.btnFilter.setIconResource(R.drawable.ic_check);
            } else {
                viewBinding.btnFilter.setIcon(null);
            }
        }
    }

    /**
     * Called once by MyListingAdapter when it creates the holder, and only if that adapter has a
     * listener.
     */
    void setFilterButtonListener(View.OnClickListener listener) {
        viewBinding.btnFilter.setOnClickListener(listener);
    }

    /**
     * Only the filter button gets the medium typeface; the message keeps the typeface set in its
     * layout.
     */
    private void initializeLayout(Typefaces typefaces) {
        viewBinding.btnFilter.setTypeface(typefaces.medium);
    }
}
