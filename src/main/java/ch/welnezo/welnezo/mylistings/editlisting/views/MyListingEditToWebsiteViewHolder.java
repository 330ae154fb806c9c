/*
 * A list row that shows a message and a button leading to the website, using texts taken from a
 * view model. The button is exposed as a public field; this class sets no click handler on it, and
 * bind only sets the texts.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditItemToWebsiteBinding;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditItemToWebsiteViewModel;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.ExternalFlatButton;

/**
 * Displays a button to switch to website to edit certain parameters.
 */
class MyListingEditToWebsiteViewHolder extends RecyclerView.ViewHolder {

    private final MylistingEditItemToWebsiteBinding viewBinding;

    /**
     * The same view as viewBinding.btnToWebsite, exposed so that code outside this holder can
     * reach the button.
     */
    public final ExternalFlatButton toWebSiteButton;

    MyListingEditToWebsiteViewHolder(ViewGroup parent, Typefaces typeFace) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_item_to_website, parent, false));
        viewBinding = MylistingEditItemToWebsiteBinding.bind(this.itemView);
        toWebSiteButton = viewBinding.btnToWebsite;
    }

    public void bind(IMyListingEditItemToWebsiteViewModel viewModel) {
        // With a null view model, the message and button title from the previous binding stay in
        // place.
        if (viewModel != null) {

            viewBinding.txtMessage.setText(viewModel.getMessage());
            viewBinding.btnToWebsite.setText(viewModel.getButtonTitle());
        }
    }
}
