/*
 * RecyclerView adapter for the listing edit screen. It asks the view model for each row's type and
 * content and builds a loading, gallery, info, text input, integer input or website-link holder.
 * Input holders write edits back through mViewModel.setValue, while gallery and website actions go
 * out through IListener. The item count is cached and refreshed from the view model on every
 * observer notification and in setViewModel. The gallery pager's selected page is tracked across
 * attach and detach, so the pager returns to the same image when the row is shown again.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditItemGalleryViewModel;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditViewModel;
import ch.welnezo.welnezo.shared.paging.views.LoadingViewHolder;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

public class MyListingEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Typefaces mTypefaces;
    private final IListener mListener;
    private final IImageLoader mImageLoader;

    /**
     * Cached mViewModel.getCount(), zero when there is no view model; getItemCount returns this
     * value instead of querying the view model.
     */
    private int mCount;
    private IMyListingEditViewModel mViewModel;
    /**
     * Last page reported by the gallery holder's onImageChanged; applied to the pager when the
     * gallery row attaches.
     */
    private int mImagePosition;
    /**
     * Pager page saved when the gallery row detaches; getImagePosition returns it while no gallery
     * holder is attached.
     */
    private int mCurrentImagePosition;
    /**
     * Gallery holder currently attached to the window, or null while it is detached.
     */
    private MyListingEditGalleryViewHolder mGalleryViewHolder;

    /**
     * Actions the adapter passes out; the positions given are the gallery pager's current page.
     */
    public interface IListener {
        void onOpenImage(int position);

        void onAddImage();

        void onEditImage(int position);

        void onOpenMobileWeb();
    }

    public MyListingEditAdapter(final IMyListingEditViewModel viewModel, final IImageLoader imageLoader, final Typefaces typefaces, final IListener listener) {
        mViewModel = viewModel;
        mTypefaces = typefaces;
        mImageLoader = imageLoader;
        mListener = listener;
        // Each notification kind recomputes mCount, so the cached count follows the view model
        // once changes are announced.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mCount = mViewModel != null ? mViewModel.getCount() : 0;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mCount = mViewModel != null ? mViewModel.getCount() : 0;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mCount = mViewModel != null ? mViewModel.getCount() : 0;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                mCount = mViewModel != null ? mViewModel.getCount() : 0;
            }
        });
        
        mCount = mViewModel != null ? mViewModel.getCount() : 0;
    }

    /**
     * Reads the pager live while the gallery is attached, and otherwise returns the page saved at
     * detach.
     */
    public int getImagePosition() {
        if (mGalleryViewHolder != null) {
            return mGalleryViewHolder.viewPager.getCurrentItem();
        }
        return mCurrentImagePosition;
    }

    /**
     * Does nothing while the gallery row is detached; otherwise the holder reloads its pages and
     * scrolls to the given page.
     */
    public void setImagePosition(int imagePosition) {
        if (mGalleryViewHolder != null) {
            mGalleryViewHolder.notifyImageChanged(imagePosition);
        }
    }

    /**
     * The count is refreshed before notifyDataSetChanged so the redraw sees the new size; a null
     * view model leaves zero rows.
     */
    public void setViewModel(IMyListingEditViewModel viewModel) {
        mViewModel = viewModel;
        mCount = mViewModel != null ? mViewModel.getCount() : 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // View type numbers come from mViewModel.getItemType: 0 loading, 1 gallery, 2 info, 3
        // text, 4 integer, 5 website; any other value throws.
        switch (viewType) {
            // Loading
            case 0:
                return new LoadingViewHolder(parent);
            // Gallery
            case 1: {
                final MyListingEditGalleryViewHolder holder = new MyListingEditGalleryViewHolder(parent, mImageLoader, mTypefaces);
                holder.setListener(new MyListingEditGalleryViewHolder.IListener() {
                    @Override
                    public void onOpenImage(IMyListingEditItemGalleryViewModel viewModel) {
                        if (mListener != null) {
                            // The index sent out is the pager's current page at click time, not a
                            // value taken from the view model argument.
                            mListener.onOpenImage(holder.viewPager.getCurrentItem());
                        }
                    }

                    @Override
                    public void onAddImage(IMyListingEditItemGalleryViewModel viewModel) {
                        if (mListener != null) {
                            mListener.onAddImage();
                        }
                    }

                    @Override
                    public void onEditImage(IMyListingEditItemGalleryViewModel viewModel) {
                        if (mListener != null) {
                            mListener.onEditImage(holder.viewPager.getCurrentItem());
                        }
                    }

                    @Override
                    public void onImageChanged(IMyListingEditItemGalleryViewModel viewModel, int position) {
                        // Stored so a gallery holder that is attached again is restored to this
                        // page.
                        mImagePosition = position;
                    }
                });
                return holder;
            }
            // Info
            case 2:
                return new MyListingEditInfoViewHolder(parent, mTypefaces);
            // Text input
            case 3:
                return new MyListingEditInputTextViewHolder(parent, (value, text) -> {
                    // mViewModel is read when the callback fires, so edits go to whichever view
                    // model is set at that moment.
                    mViewModel.setValue(value, text);
                });
            // Integer input
            case 4:
                return new MyListingEditInputIntegerViewHolder(parent, (value, number) -> {
                    mViewModel.setValue(value, number);
                });
            // Link to website
            case 5:
                final MyListingEditToWebsiteViewHolder websiteViewHolder = new MyListingEditToWebsiteViewHolder(parent, mTypefaces);
                websiteViewHolder.toWebSiteButton.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onOpenMobileWeb();
                    }
                });
                return websiteViewHolder;
            default:
                throw new RuntimeException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class; only input rows use position (through getInputViewModel),
        // while the other rows bind a single view model object whatever their position.
        if (holder instanceof MyListingEditInputTextViewHolder) {
            ((MyListingEditInputTextViewHolder) holder).bind(mViewModel.getInputViewModel(position));
        } else if (holder instanceof MyListingEditInputIntegerViewHolder) {
            ((MyListingEditInputIntegerViewHolder) holder).bind(mViewModel.getInputViewModel(position));
        } else if (holder instanceof MyListingEditInfoViewHolder) {
            ((MyListingEditInfoViewHolder) holder).bind(mViewModel.getInfoViewModel());
        } else if (holder instanceof MyListingEditToWebsiteViewHolder) {
            ((MyListingEditToWebsiteViewHolder) holder).bind(mViewModel.getToWebsiteViewModel());
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind(mViewModel.getLoadingMessage());
        } else if (holder instanceof MyListingEditGalleryViewHolder) {
            ((MyListingEditGalleryViewHolder) holder).bind(mViewModel.getGalleryViewModel());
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

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder instanceof MyListingEditGalleryViewHolder) {
            mGalleryViewHolder = (MyListingEditGalleryViewHolder) holder;
            // Jumps to the saved page without animation.
            mGalleryViewHolder.viewPager.setCurrentItem(mImagePosition, false);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof MyListingEditGalleryViewHolder) {
            // The page is saved before the reference is dropped, so getImagePosition still has a
            // value afterwards.
            mCurrentImagePosition = ((MyListingEditGalleryViewHolder) holder).viewPager.getCurrentItem();
            mGalleryViewHolder = null;
        }
    }
}
