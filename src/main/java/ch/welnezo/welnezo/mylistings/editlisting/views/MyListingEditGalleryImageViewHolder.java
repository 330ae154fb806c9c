/*
 * Gallery pager page that shows one image loaded by URL through IImageLoader, with a progress bar
 * that stays visible until the load succeeds.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditGalleryItemImageBinding;
import ch.welnezo.welnezo.shared.services.IImageLoader;

class MyListingEditGalleryImageViewHolder extends RecyclerView.ViewHolder {

    private final IImageLoader mImageLoader;

    private final MylistingEditGalleryItemImageBinding viewBinding;

    MyListingEditGalleryImageViewHolder(final ViewGroup parent, final IImageLoader imageLoader) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_gallery_item_image, parent, false));
        viewBinding = MylistingEditGalleryItemImageBinding.bind(itemView);
        mImageLoader = imageLoader;
    }

    /**
     * The background is cleared and the progress bar shown first, so every bind starts in the
     * loading state. The bar is hidden only in onSuccess, and onError leaves the view unchanged,
     * so after a failed load the bar remains visible.
     */
    public void bind(final String imageUrl) {
        viewBinding.imageView.setBackground(null);
        viewBinding.progressbar.setVisibility(View.VISIBLE);
        mImageLoader.displayImage(viewBinding.imageView, imageUrl, new IImageLoader.ICallback() {
            @Override
            public void onSuccess(final Drawable drawable) {
                viewBinding.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onError(final Exception e) {
                // noop
            }
        });
    }
}
