/*
 * Feeds a RecyclerView with a list of saved dealer searches taken from a view model, mixing search
 * rows, an empty-list row and top and bottom padding rows. The view model decides each position's
 * type through getItemType and supplies the data for search and empty rows, while the adapter
 * keeps its own cached row count. Taps on a search row's delete, run and favorite controls are
 * forwarded to an IListener, which can be replaced later through setListener.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.views;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchViewModel;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

public class DealerLastSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final IDealerLastSearchViewModel mViewModel;

    private IListener mListener;

    private final Typefaces mTypefaces;

    /**
     * Row count cached from the view model. The observer below re-reads it whenever a full change,
     * an insertion or a removal is announced, so the view model must already hold the new data
     * when a notify call is made.
     */
    private int mCount;

    public DealerLastSearchAdapter(IDealerLastSearchViewModel viewModel, Typefaces typefaces, IListener listener) {

        mViewModel = viewModel;
        mTypefaces = typefaces;
        mListener = listener;

        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mCount = mViewModel.getCount();
            }
        });

        mCount = mViewModel.getCount();
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        switch(viewType) {

            case 0:
                DealerLastSearchViewHolder dealerLastSearchViewHolder = new DealerLastSearchViewHolder(parent);

                // Delete Button
                dealerLastSearchViewHolder.deleteButton.setOnClickListener(v -> {
                    // A holder only has a view model after bind with a non-null item, so taps
                    // before that, or on a holder bound with null, are ignored.
                    if (mListener!= null && dealerLastSearchViewHolder.viewModel() != null) {
                        mListener.onDelete(dealerLastSearchViewHolder);
                    }
                });

                // Execute Search Button
                dealerLastSearchViewHolder.executeSearchButton.setOnClickListener(v -> {
                    if(mListener != null && dealerLastSearchViewHolder.viewModel() != null) {
                        mListener.onExecuteSearch(dealerLastSearchViewHolder);
                    }
                });

                // Favorite ImageView
                dealerLastSearchViewHolder.favoriteView.setOnClickListener(v -> {
                    if(mListener != null && dealerLastSearchViewHolder.viewModel() != null) {
                        // The icon is flipped from the view model's current isFavorite value
                        // before the listener is told, so it already shows the new state while the
                        // model may still report the old one.
                        dealerLastSearchViewHolder.toggleFavoriteView();
                        mListener.onToggleFavorite(dealerLastSearchViewHolder);
                    }
                });

                viewHolder = dealerLastSearchViewHolder;
                break;

            case 1:
                viewHolder = new DealerLastSearchNoObjectViewHolder(parent, mTypefaces);
                break;

            case 2:
                viewHolder = new PaddingViewHolder(parent);
                break;

            case 3:
                viewHolder = new FooterPaddingViewHolder(parent);
                break;

            default:
                // Any type other than 0 to 3 returned by getItemType ends here.
                throw new RuntimeException("Invalid view type");
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        // Padding holders need no data. Search and empty rows are both read with the same adapter
        // position that getItemType received, so the view model's indexes must match adapter
        // positions.
        if (viewHolder instanceof DealerLastSearchViewHolder) {
            ((DealerLastSearchViewHolder) viewHolder).bind(mViewModel.get(index));
        } else if (viewHolder instanceof DealerLastSearchNoObjectViewHolder) {
            ((DealerLastSearchNoObjectViewHolder) viewHolder).bind(mViewModel.getNoObjectViewModel());
        }
    }

    @Override
    public int getItemViewType(int index) {
        return mViewModel.getItemType(index);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Callbacks receive the holder itself, so the handler can read the bound item through
     * viewModel().
     */
    public interface IListener {

        void onToggleFavorite(DealerLastSearchViewHolder vh);

        void onExecuteSearch(DealerLastSearchViewHolder vh);

        void onDelete(DealerLastSearchViewHolder vh);

    }

}
