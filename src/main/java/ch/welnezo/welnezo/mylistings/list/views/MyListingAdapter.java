/*
 * Renders the user's own listings as one scrolling list driven by an IMyListingViewModel. For each
 * position the view model supplies a view type, which selects one of five holders: listing item,
 * no-listings notice, loading row, header or padding. Binding then fetches the matching data from
 * the view model, and taps are forwarded to IListener. The item count is cached and refreshed only
 * through the adapter's own data observer, so the view model must already hold the new data when a
 * notify call is made. A pop-in animation plays the first time each further-down position is
 * bound.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.shared.paging.views.LoadingViewHolder;
import ch.welnezo.welnezo.shared.services.AnimationUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

public class MyListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final IMyListingViewModel mViewModel;
    private final IImageLoader mImageLoader;
    private final Typefaces mTypefaces;
    private final IListener mListener;
    /**
     * Cached size returned by getItemCount. It is updated only when a notify call reaches the
     * observer registered in the constructor, never read live from the view model.
     */
    private int mCount;
    /**
     * Highest position that has played the entry animation. It starts at -1 so that position 0
     * still animates.
     */
    private int mLastAnimationPosition;

    public MyListingAdapter(IMyListingViewModel viewModel, IImageLoader imageLoader, Typefaces typefaces, IListener listener) {
        mViewModel = viewModel;
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
        mListener = listener;

        mCount = viewModel.getCount();
        mLastAnimationPosition = -1;

        // The adapter observes itself so the cached count and the animation mark follow each data
        // change. The range-changed and range-moved callbacks are not overridden, so those
        // notifications leave mCount as it was.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Clamps the mark to the new last index so rows that later fill freed positions
                // animate again. For example, a mark of 9 with a new count of 4 becomes 3, and a
                // count of 0 gives -1.
                mLastAnimationPosition = Math.min(mLastAnimationPosition, mViewModel.getCount() - 1);
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mLastAnimationPosition = Math.min(mLastAnimationPosition, mViewModel.getCount() - 1);
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mLastAnimationPosition = Math.min(mLastAnimationPosition, mViewModel.getCount() - 1);
                mCount = mViewModel.getCount();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The integers match those returned by mViewModel.getItemType. Any other value throws, so
        // the view model and this switch must agree.
        switch (viewType) {
            case 0: { // listing item
                MyListingItemViewHolder holder = new MyListingItemViewHolder(parent, mImageLoader, mTypefaces);
                // With a null listener, holders are built without any click handlers.
                if (mListener != null) {
                    holder.setOnVehicleClickListener(view -> {
                        // A click on a holder that has not been bound yet, so its viewModel is
                        // null, is ignored. The same holds for the three callbacks below.
                        if (holder.viewModel != null) {
                            mListener.onVehicleClick(holder);
                        }
                    });

                    holder.setOnEditListingListener(view -> {
                        if (holder.viewModel != null) {
                            mListener.onEditListing(holder);
                        }
                    });
                    holder.setActiveBoosterListener(view -> {
                        if (holder.viewModel != null) {
                            mListener.activeBoosterClick(holder);
                        }
                    });

                    holder.setRenewListing(view -> {
                        if (holder.viewModel != null) {
                            mListener.renewListingClick(holder);
                        }
                    });
                }

                return holder;
            }
            case 1: { // no listings
                MyListingNoListingViewHolder holder = new MyListingNoListingViewHolder(parent, mTypefaces);
                if (mListener != null) {
                    // The login button runs no binding check, because this holder carries no
                    // per-row data.
                    holder.loginButton.setOnClickListener(view -> {
                        mListener.onLoginClick();
                    });
                }
                return holder;
            }
            case 3: { // header
                MyListingHeaderViewHolder holder = new MyListingHeaderViewHolder(parent, mTypefaces);
                if (mListener != null) {
                    holder.setFilterButtonListener(view -> {
                        mListener.onFilterClick();
                    });
                }
                return holder;
            }
            case 4: { // padding
                return new PaddingViewHolder(parent);
            }
            case 2: { // loading
                return new LoadingViewHolder(parent);
            }
            default:
                throw new RuntimeException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than its view type. A PaddingViewHolder falls
        // through and is bound to nothing.
        if (holder instanceof MyListingItemViewHolder) {
            ((MyListingItemViewHolder) holder).bind(mViewModel.get(position));
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind(mViewModel.getLoadingMessage());
        } else if (holder instanceof MyListingNoListingViewHolder) {
            ((MyListingNoListingViewHolder) holder).bind(mViewModel.getNoListingViewHolder());
        } else if (holder instanceof MyListingHeaderViewHolder) {
            ((MyListingHeaderViewHolder) holder).bind(mViewModel.getHeaderViewModel());
        }

        // Positions at or above the mark animate only once, so scrolling back up or rebinding an
        // earlier row replays nothing. The mark then moves to the holder's current adapter
        // position.
        if (position > mLastAnimationPosition) {
            AnimationUtil.playListPopularAnimation(holder.itemView, null);
            mLastAnimationPosition = holder.getBindingAdapterPosition();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Receives the header filter tap, the login tap on the empty state, and the item actions. Each
     * item action gets the tapped holder so the receiver can read its bound viewModel.
     */
    public interface IListener {
        void onVehicleClick(MyListingItemViewHolder viewHolder);

        void onEditListing(MyListingItemViewHolder viewHolder);

        void onFilterClick();

        void onLoginClick();

        void activeBoosterClick(MyListingItemViewHolder viewHolder);
        void renewListingClick(MyListingItemViewHolder holder);

    }
}
