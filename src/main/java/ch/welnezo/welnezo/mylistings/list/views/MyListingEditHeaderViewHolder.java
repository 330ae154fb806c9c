/*
 * Shows the title and summary at the top of the listing edit sheet. The title uses the medium
 * typeface set once at construction.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditSheetItemHeaderBinding;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingEditHeaderViewModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

class MyListingEditHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field initializers run after the super constructor, so itemView already holds the inflated
     * layout when the binding is created.
     */
    private final MylistingEditSheetItemHeaderBinding viewBinding = MylistingEditSheetItemHeaderBinding.bind(itemView);

    MyListingEditHeaderViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_sheet_item_header, parent, false));

        initStyle(typefaces);
    }

    public void bind(IMyListingEditHeaderViewModel viewModel) {
        // A null view model leaves the texts from the previous binding in place.
        if (viewModel != null) {
            viewBinding.txtTitle.setText(viewModel.getTitle());
            viewBinding.txtMessage.setText(viewModel.getSummary());
        }
    }

    private void initStyle(Typefaces typefaces) {
        viewBinding.txtTitle.setTypeface(typefaces.medium);
    }
}
