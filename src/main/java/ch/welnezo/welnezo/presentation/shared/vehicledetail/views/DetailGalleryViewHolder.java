/*
 * Shows a vehicle's photos as horizontal pages with an "n / total" counter, or shows a fallback
 * layout with a message when there are no photos. The outer holder owns an inner adapter that
 * copies the item list on every bind and creates one image holder per page. Page changes from the
 * pager update the counter and are passed to the listener, and taps on a page report that page's
 * adapter position. Each image holder cancels its earlier load before starting a new one, and
 * stores the requested URL in the image's content description so a late callback can be checked
 * against it.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailGalleryUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.widget.DetailGalleryRecyclerView;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.S24Formatter;

import java.util.ArrayList;
import java.util.List;

class DetailGalleryViewHolder extends VehicleDetailRecyclerViewHolder<DetailGalleryUiModel> {

    /**
     * Created once in the constructor, and its data is replaced on every bind; its getItemCount is
     * the total shown in the counter.
     */
    @NonNull
    private final DetailGalleryAdapter mAdapter;
    private final TextView mPhotoCounter;
    private final DetailGalleryRecyclerView mRecyclerView;
    private final View mNoGalleryLayout;
    private final TextView mNoPhotoMessage;

    DetailGalleryViewHolder(ViewGroup container, IImageLoader imageLoader, @NonNull GalleryListener listener) {
        super(DetailGalleryUiModel.class, container, R.layout.vehicle_detail_item_gallery);
        mPhotoCounter = itemView.findViewById(R.id.txtPhotoIndicator);
        mRecyclerView = itemView.findViewById(R.id.galleryViewPager);
        mAdapter = new DetailGalleryAdapter(imageLoader, listener);
        mRecyclerView.setAdapter(mAdapter);
        // Swipes reach the counter only through this callback, and the listener receives the same
        // zero-based page.
        mRecyclerView.setOnPageChangeListener(position -> {
            updateCounter(position);
            listener.onPageChanged(position);
        });

        mNoGalleryLayout = itemView.findViewById(R.id.vgNoGallery);
        mNoPhotoMessage = itemView.findViewById(R.id.txtNoPhoto);
    }

    @Override
    protected void onBind(@NonNull DetailGalleryUiModel uiModel) {
        // The adapter is bound before the counter is updated so that getItemCount already returns
        // the new size; for example, 5 items while on page 0 shows "1 / 5".
        mAdapter.bind(uiModel.dataItems);
        mNoPhotoMessage.setText(uiModel.noImageMessage);
        // The counter is shown only for two or more items, so a single photo or an empty list
        // hides it.
        if (uiModel.dataItems.size() > 1) {
            mPhotoCounter.setVisibility(View.VISIBLE);
            // Keeps the pager's current page rather than resetting it, so the counter matches the
            // page that stays on screen.
            updateCounter(mRecyclerView.getCurrentItem());
        } else {
            mPhotoCounter.setVisibility(View.GONE);
        }

        // With zero items the pager is swapped for the no-gallery layout, which shows the
        // noImageMessage set above.
        if (uiModel.dataItems.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoGalleryLayout.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoGalleryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when the pager is already on that page; otherwise it scrolls and refreshes the
     * counter directly.
     */
    public void setCurrentItem(int position) {
        if (mRecyclerView.getCurrentItem() != position) {
            mRecyclerView.scrollToPosition(position);
            updateCounter(position);
        }
    }

    /**
     * Converts the zero-based position to a 1-based number; for example, position 2 of 7 items
     * gives "3 / 7". Only the current number goes through S24Formatter.formatInt.
     */
    private void updateCounter(int position) {
        mPhotoCounter.setText(
                String.format("%s / %s", S24Formatter.formatInt(position + 1), mAdapter.getItemCount()));
    }

    /**
     * onClicked receives the tapped page's view and adapter position, and onPageChanged receives
     * the zero-based page index.
     */
    public interface GalleryListener {
        void onClicked(View view, int position);

        void onPageChanged(int position);
    }

    private static class DetailGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        private final IImageLoader mImageLoader;
        private final List<DetailGalleryUiModel.GalleryItem> mDataItems;
        @NonNull
        private final GalleryListener mListener;

        DetailGalleryAdapter(@NonNull IImageLoader imageLoader, @NonNull GalleryListener listener) {
            mDataItems = new ArrayList<>();
            mImageLoader = imageLoader;
            mListener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            final GalleryItemViewHolder viewHolder = new GalleryItemViewHolder(viewGroup, mImageLoader);
            // The position is read when the tap happens rather than when the holder is created, so
            // a recycled holder reports its current page; RecyclerView can return NO_POSITION (-1)
            // while a layout is pending.
            viewHolder.itemView.setOnClickListener(view -> mListener.onClicked(view, viewHolder.getAdapterPosition()));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            // The only holder type this adapter creates is GalleryItemViewHolder, and this check
            // guards the cast.
            if (viewHolder instanceof GalleryItemViewHolder) {
                ((GalleryItemViewHolder) viewHolder).bind(mDataItems.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return mDataItems.size();
        }

        /**
         * Copies the items into the adapter's own list, so later changes to the caller's list have
         * no effect until the next bind; the whole set is then redrawn.
         */
        public void bind(@NonNull List<DetailGalleryUiModel.GalleryItem> items) {
            mDataItems.clear();
            mDataItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * One gallery page, made of an image, a loading spinner, and overlays for video and 360 items.
     */
    private static class GalleryItemViewHolder extends RecyclerView.ViewHolder {

        private final IImageLoader mImageLoader;

        private final ImageView imageView;
        private final FrameLayout frameLayoutSpinner;
        private final View youtubeIcon;
        private final ViewGroup vg360Image;
        private final TextView txt360Image;

        GalleryItemViewHolder(ViewGroup container, IImageLoader imageLoader) {
            super(LayoutInflater.from(container.getContext()).inflate(R.layout.item_detail_gallery, container, false));
            mImageLoader = imageLoader;

            imageView = itemView.findViewById(R.id.ivDetailGallery);
            frameLayoutSpinner = itemView.findViewById(R.id.fl_spinner);
            youtubeIcon = itemView.findViewById(R.id.btnPlay);
            vg360Image = itemView.findViewById(R.id.vg360Image);
            txt360Image = itemView.findViewById(R.id.txt360Image);
        }

        public void bind(DetailGalleryUiModel.GalleryItem item) {
            // Holders are recycled, so every bind first restores the loading state: spinner shown,
            // overlays hidden, pending request cleared and old image removed.
            frameLayoutSpinner.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            vg360Image.setVisibility(View.GONE);
            youtubeIcon.setVisibility(View.GONE);
            mImageLoader.clear(imageView);
            imageView.setImageDrawable(null);
            imageView.setBackground(null);
            // Records the URL this holder is now meant to show, which onSuccess compares against.
            imageView.setContentDescription(item.imageUrl());
            mImageLoader.displayImageWithoutAnimation(imageView, item.imageUrl(), new IImageLoader.ICallback() {
                @Override
                public void onSuccess(Drawable imageDrawable) {
                    frameLayoutSpinner.setVisibility(View.GONE);
                    // The overlay depends on the item subtype: a video gets the play button, a 360
                    // item gets a labelled button using buttonTitle, and other items get neither.
                    if (item instanceof DetailGalleryUiModel.VideoItem) {
                        youtubeIcon.setVisibility(View.VISIBLE);
                    } else if (item instanceof DetailGalleryUiModel.ThreeSixtyImageItem) {
                        vg360Image.setVisibility(View.VISIBLE);
                        txt360Image.setText(((DetailGalleryUiModel.ThreeSixtyImageItem) item).buttonTitle);
                    }
                    // The holder may have been rebound to another item while loading
                    if (!TextUtils.equals(item.imageUrl(), imageView.getContentDescription())) {
                        imageView.setImageDrawable(null);
                        imageView.setBackground(null);
                    }
                }

                @Override
                public void onError(Exception exception) {
                    imageView.setImageDrawable(null);
                    imageView.setBackground(null);
                }
            });
        }
    }
}
