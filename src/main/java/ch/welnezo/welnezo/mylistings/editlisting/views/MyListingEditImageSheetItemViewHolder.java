/*
 * Inflates one option row of the image-edit sheet and fills it from an Option: the title text, an
 * icon chosen by the option id, and the id as the content description.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditSheetItemBinding;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditImageSheetViewModel;

class MyListingEditImageSheetItemViewHolder extends RecyclerView.ViewHolder {

    private final MylistingEditSheetItemBinding viewBinding;

    MyListingEditImageSheetItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_sheet_item, parent, false));
        viewBinding = MylistingEditSheetItemBinding.bind(this.itemView);
        // The external icon is hidden once here, and bind never shows it, so it stays hidden on
        // reused rows.
        viewBinding.imgExternalIcon.setVisibility(View.GONE);
    }

    public void bind(@NonNull IMyListingEditImageSheetViewModel.Option image) {
        viewBinding.txtTitle.setText(image.title);
        // Visibility is reset on every bind because a recycled holder may still have the icon
        // hidden by the default case.
        viewBinding.imgIcon.setVisibility(View.VISIBLE);
        // Id 1 shows the make-main icon, id 0 shows the delete icon, and any other id shows no
        // icon.
        switch (image.id) {
            case 1: // make image main
                viewBinding.imgIcon.setImageResource(R.drawable.ic_mylisting_edit_make_main);
                break;
            case 0: // delete image
                viewBinding.imgIcon.setImageResource(R.drawable.ic_mylisting_edit_delete);
                break;
            default:
                viewBinding.imgIcon.setVisibility(View.GONE);
                break;
        }
        // The id becomes the content description as text; for example, id 1 gives "1".
        itemView.setContentDescription(String.valueOf(image.id));
    }
}
