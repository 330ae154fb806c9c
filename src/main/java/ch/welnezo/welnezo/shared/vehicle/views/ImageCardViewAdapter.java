/*
 * PagerAdapter that shows image URLs, reusing item views from a pool of holders refilled by
 * destroyItem. Until enableFullyLoad runs, only page 0 loads its image; other pages show the
 * spinner over a cleared image, and the first holder bound at page 1 is kept so enabling can load
 * it at once. loadGallery swaps the URLs and resets that state, and POSITION_NONE from
 * getItemPosition makes the pager rebuild every page on notifyDataSetChanged.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ItemVehicleCardviewImageBinding;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageCardViewAdapter extends PagerAdapter {
    /**
     * Pool of detached holders; a view is inflated only when it is empty.
     */
    private final ArrayList<ViewHolder> mViewHolders = new ArrayList<>(5);
    private final IImageLoader mImageLoader;
    private IClickListener mClickListener;
    private List<String> mImages;
    private boolean mIsFullyLoad = false;
    /**
     * Holder shown at page 1 before full load, to be bound again by enableFullyLoad.
     */
    private ViewHolder mPendingViewHolder;

    public ImageCardViewAdapter(IImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public boolean isFullyLoad() {
        return mIsFullyLoad;
    }

    public void setListener(IClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public int getCount() {
        // Zero before loadGallery sets a list.
        return mImages == null ? 0 : mImages.size();
    }

    @Override
    public ViewHolder instantiateItem(ViewGroup container, int position) {
        final ViewHolder viewHolder;
        if (mViewHolders.isEmpty()) {
            View itemView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_vehicle_cardview_image, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = mViewHolders.remove(0);
        }

        final ViewHolder holder = viewHolder;
        // Set on every reuse; the listener reads holder.mPosition at click time, so a pooled
        // holder reports its current page.
        viewHolder.mItemView.setOnClickListener((View view) -> {
            if (null != mClickListener) {
                mClickListener.onClick(view, holder.mPosition);
            }
        });

        onBindViewHolder(viewHolder, position);

        // Only the first page-1 holder is recorded; pages 2 and up stay without images until
        // instantiated again after full load.
        if (!mIsFullyLoad && mPendingViewHolder == null && position == 1)
            mPendingViewHolder = viewHolder;

        container.addView(viewHolder.mItemView);

        return viewHolder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) object;
            mViewHolders.add(holder);
            mImageLoader.clear(holder.mPhoto);

            // Detaches from whatever parent holds the view, if any, not only from container.
            if (holder.mItemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) (holder.mItemView.getParent())).removeView(holder.mItemView);
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (object instanceof ViewHolder) {
            return view.equals(((ViewHolder) object).mItemView);
        }
        return view.equals(object);
    }

    public void enableFullyLoad() {
        // Runs once per gallery, since loadGallery clears the flag.
        if (!mIsFullyLoad) {
            mIsFullyLoad = true;

            if (mPendingViewHolder != null) {
                onBindViewHolder(mPendingViewHolder, 1);
                mPendingViewHolder = null;
            }
        }
    }

    public void loadGallery(List<String> urls) {
        mImages = urls;
        mIsFullyLoad = false;
        mPendingViewHolder = null;
        // With POSITION_NONE, the pager destroys and recreates every live page, which rebinds them
        // under the reset flag.
        notifyDataSetChanged();
    }

    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.mProgressBar.setVisibility(View.VISIBLE);
        holder.mPosition = position;

        // Before full load only page 0 fetches; page 2, say, keeps the spinner visible and a null
        // bitmap.
        if (!mIsFullyLoad && position != 0) {
            mImageLoader.clear(holder.mPhoto);
            holder.mPhoto.setImageBitmap(null);
        } else {
            holder.mPhoto.setImageBitmap(null);
            // The spinner hides only on success; on error it stays shown.
            mImageLoader.displayImage(holder.mPhoto, mImages.get(position), new IImageLoader.ICallback() {
                @Override
                public void onSuccess(Drawable drawable) {
                    holder.mProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {

                }
            });

        }

    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    public interface IClickListener {
        void onClick(View view, int position);
    }

    static class ViewHolder {
        final View mItemView;
        public final FrameLayout mProgressBar;
        public final ImageView mPhoto;
        /**
         * Page this holder is bound to, reset on each bind.
         */
        int mPosition;

        ViewHolder(View itemView) {
            mItemView = itemView;
            ItemVehicleCardviewImageBinding binding = ItemVehicleCardviewImageBinding.bind(itemView);
            mProgressBar = binding.flSpinner;
            mPhoto = binding.imgPhoto;
        }
    }
}
