/*
 * Image row of the progress sheet. It loads the image from the item's path with the image loader
 * and sets a status icon or an upload spinner according to the item's status code.
 */
package ch.welnezo.welnezo.mylistings.views;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditImageProgressItemBinding;
import ch.welnezo.welnezo.mylistings.viewmodels.IMyListingPickImageProgressViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

class MyListingPickImageProgressViewHolder extends RecyclerView.ViewHolder {

    private final IImageLoader mImageLoader;
    /**
     * Field initializers run after super(), so itemView is already inflated when this binding is
     * made.
     */
    private final MylistingEditImageProgressItemBinding viewBinding = MylistingEditImageProgressItemBinding.bind(itemView);

    MyListingPickImageProgressViewHolder(final ViewGroup parent, final IImageLoader imageLoader) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_image_progress_item,
                parent, false));
        mImageLoader = imageLoader;
    }

    public void bind(final IMyListingPickImageProgressViewModel.Item item) {
        // Holders are reused across positions, so the loading spinner is shown and the old image
        // is cleared before each load.
        viewBinding.progressbar.setVisibility(View.VISIBLE);
        viewBinding.imageView.setImageDrawable(null);
        mImageLoader.displayImage(viewBinding.imageView, item.url, new IImageLoader.ICallback() {
            @Override
            public void onSuccess(final Drawable drawable) {
                viewBinding.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onError(final Exception e) {
            }
        });


        // Codes 0 to 2 are rejection states and show neither icon nor spinner; 5 shows an error
        // icon; 3 and 4 show the upload spinner; 6 shows a green check. Status -1 and any other
        // value match no case, so both views keep whatever visibility they had before.
        switch (item.status) {
            case 0: //image size error
            case 1: //image sum error
            case 2: //unsupported format
                viewBinding.statusIcon.setVisibility(View.GONE);
                viewBinding.uploadingProgressBar.setVisibility(View.GONE);
                break;
            case 5: //error
                viewBinding.statusIcon.setVisibility(View.VISIBLE);
                viewBinding.statusIcon.setImageResource(R.drawable.ic_error);
                viewBinding.uploadingProgressBar.setVisibility(View.GONE);
                break;
            case 3: //recompressing
            case 4: //uploading
                viewBinding.statusIcon.setVisibility(View.GONE);
                viewBinding.uploadingProgressBar.setVisibility(View.VISIBLE);
                break;
            case 6: //success
                viewBinding.statusIcon.setVisibility(View.VISIBLE);
                viewBinding.statusIcon.setImageResource(R.drawable.ic_check_green_36dp);
                viewBinding.uploadingProgressBar.setVisibility(View.GONE);
                break;
        }
    }
}
