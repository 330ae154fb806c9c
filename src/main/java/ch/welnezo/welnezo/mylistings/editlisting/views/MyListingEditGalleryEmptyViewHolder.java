/*
 * Placeholder page for the gallery pager: it inflates the empty-gallery layout and shows one
 * message in the medium typeface, while the pager adapter sets its click handling.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditGalleryItemEmptyBinding;
import ch.welnezo.welnezo.shared.services.Typefaces;

class MyListingEditGalleryEmptyViewHolder extends RecyclerView.ViewHolder {

    private final MylistingEditGalleryItemEmptyBinding viewBinding;

    MyListingEditGalleryEmptyViewHolder(final ViewGroup parent, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_gallery_item_empty, parent, false));
        viewBinding = MylistingEditGalleryItemEmptyBinding.bind(itemView);
        initLayout(typefaces);
    }

    /**
     * Each call replaces the message; the typeface is set only once, in the constructor.
     */
    public void bind(final String message) {
        viewBinding.txtMessage.setText(message);
    }

    private void initLayout(Typefaces typefaces) {
        viewBinding.txtMessage.setTypeface(typefaces.medium);
    }
}
