/*
 * PagerAdapter for the gallery pages, each being either an image or an add-image placeholder,
 * chosen by the view model's item type. Each page is a RecyclerView.ViewHolder whose itemView is
 * added to the container, and the holder itself is returned as the page key, which
 * isViewFromObject matches through its itemView. Page clicks report the position and item type to
 * IListener. The page count is cached and refreshed only in notifyDataSetChanged.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditItemGalleryViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

class MyListingEditGalleryAdapter extends PagerAdapter {

    public interface IListener {
        void onItemClick(int position, int itemType);
    }

    private final IMyListingEditItemGalleryViewModel mViewModel;
    private final IImageLoader mImageLoader;
    private final Typefaces mTypefaces;

    /**
     * Read in the constructor and in each notifyDataSetChanged, so getCount stays fixed between
     * notifications.
     */
    private int mCount;
    private IListener mListener;

    MyListingEditGalleryAdapter(final IMyListingEditItemGalleryViewModel viewModel, final IImageLoader imageLoader, Typefaces typefaces) {
        mViewModel = viewModel;
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
        mCount = viewModel.getCount();
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final int itemType = mViewModel.getItemType(position);
        // Type 1 is the placeholder and 0 an image; any other type returns null and adds no view.
        switch (itemType) {
            // Add image placeholder
            case 1: {
                final MyListingEditGalleryEmptyViewHolder holder = new MyListingEditGalleryEmptyViewHolder(container, mTypefaces);
                holder.bind(mViewModel.getAddImageButtonTitle());
                container.addView(holder.itemView);
                holder.itemView.setOnClickListener(view -> {
                    if (mListener != null) {
                        // Position and type are captured when the page is built.
                        mListener.onItemClick(position, itemType);
                    }
                });
                return holder;
            }
            // Image
            case 0: {
                final MyListingEditGalleryImageViewHolder holder = new MyListingEditGalleryImageViewHolder(container, mImageLoader);
                holder.bind(mViewModel.get(position));
                container.addView(holder.itemView);
                holder.itemView.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onItemClick(position, itemType);
                    }
                });
                return holder;
            }
        }
        return null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //noop
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages from instantiateItem are holders, so the view is compared with their itemView;
        // other objects are compared directly.
        if (object instanceof RecyclerView.ViewHolder) {
            return view.equals(((RecyclerView.ViewHolder) object).itemView);
        } else {
            return view.equals(object);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
        // rebuild it.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        // The count is refreshed before the base notification so the pager reads the new size.
        mCount = mViewModel.getCount();
        super.notifyDataSetChanged();
    }
}
