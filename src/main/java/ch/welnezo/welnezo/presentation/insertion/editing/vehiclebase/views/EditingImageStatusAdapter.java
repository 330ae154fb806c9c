/*
 * RecyclerView adapter that shows one header row with a message, followed by one row per image
 * status. Position 0 is always the header, and image rows sit one position later than their index
 * in the list. bind replaces the message and all statuses at once and redraws the whole list. Each
 * image row loads its picture through the injected image loader and shows an error icon for the
 * two failure statuses.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.views;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditImageProgressItemBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingImageStatus;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EditingImageStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_IMAGE = 1;
    private final List<EditingImageStatus> mImages = new ArrayList<>();
    private final IImageLoader mImageLoader;
    private String mMessage;

    public EditingImageStatusAdapter(IImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(parent);
            default:
                return new ImageViewHolder(parent, mImageLoader);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header takes position 0, so an image sits at position minus one. With 3 images there
        // are 4 rows, and position 3 binds mImages index 2.
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(mImages.get(position - 1));
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(mMessage);
        }
    }

    @Override
    public int getItemCount() {
        // With no images the count is 1, so the header still shows.
        return mImages.size() + 1;
    }

    public void bind(String message, List<EditingImageStatus> images) {
        mMessage = message;
        mImages.clear();
        mImages.addAll(images);
        // The whole list is redrawn because message, count and contents can all change together.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_IMAGE;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initialisers run after the super constructor, so itemView is already the inflated
         * row when this binding is created.
         */
        private final MylistingEditImageProgressItemBinding viewBinding = MylistingEditImageProgressItemBinding.bind(itemView);
        private final IImageLoader mImageLoader;

        ImageViewHolder(@NonNull ViewGroup parent, IImageLoader imageLoader) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_image_progress_item, parent, false));
            mImageLoader = imageLoader;
        }

        public void bind(EditingImageStatus image) {

            // Holders are recycled, so the spinner is shown again and the previous row's picture
            // is cleared before the new load. The callback hides the spinner whether loading
            // succeeds or fails.
            viewBinding.progressbar.setVisibility(View.VISIBLE);
            viewBinding.imageView.setImageDrawable(null);
            mImageLoader.displayImage(viewBinding.imageView, image.imageUrl, new IImageLoader.ICallback() {
                @Override
                public void onSuccess(Drawable drawable) {
                    viewBinding.progressbar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception exception) {
                    viewBinding.progressbar.setVisibility(View.GONE);
                }
            });

            // Any status other than the three known codes changes neither the icon nor the upload
            // bar, so they keep whatever the last row bound to this holder left.
            switch (image.status) {
                case EditingImageStatus.IMAGE_TOO_BIG:
                case EditingImageStatus.IMAGE_EXCEED_LIMIT:
                    viewBinding.statusIcon.setVisibility(View.VISIBLE);
                    viewBinding.statusIcon.setImageResource(R.drawable.ic_editing_image_error);
                    viewBinding.uploadingProgressBar.setVisibility(View.GONE);
                    break;
                case EditingImageStatus.IMAGE_PENDING:
                    viewBinding.statusIcon.setVisibility(View.GONE);
                    viewBinding.uploadingProgressBar.setVisibility(View.GONE);
                    break;
            }

        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_image_progress_header_item, parent, false));
        }

        /**
         * The header layout's root view is cast to TextView, so that layout must have a TextView
         * as its root.
         */
        public void bind(String message) {
            ((TextView) itemView).setText(message);
        }
    }
}
