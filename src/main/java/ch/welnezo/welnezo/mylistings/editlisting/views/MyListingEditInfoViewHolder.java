/*
 * A read-only list row that shows a title and a message from an info view model, with the title
 * set in the medium typeface once, when the holder is created.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditItemInfoBinding;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditItemInfoViewModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

/**
 * Displays information in edit list.
 */
class MyListingEditInfoViewHolder extends RecyclerView.ViewHolder {

    private final MylistingEditItemInfoBinding viewBinding;

    MyListingEditInfoViewHolder(ViewGroup parent, Typefaces typeface) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_item_info, parent, false));
        viewBinding = MylistingEditItemInfoBinding.bind(this.itemView);
        // The typeface is applied here rather than in bind because it does not depend on the bound
        // data.
        initStyle(typeface);
    }

    public void bind(IMyListingEditItemInfoViewModel viewModel) {
        // With a null view model, the texts from the previous binding stay in place.
        if (viewModel != null) {
            viewBinding.txtTitle.setText(viewModel.getTitle());
            viewBinding.txtMessage.setText(viewModel.getMessage());
        }
    }

    private void initStyle(Typefaces typeface) {
        viewBinding.txtTitle.setTypeface(typeface.medium);
    }
}
