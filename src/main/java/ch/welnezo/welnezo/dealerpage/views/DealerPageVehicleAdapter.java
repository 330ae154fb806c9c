/*
 * Feeds the dealer page vehicle list from an IDealerPageVehicleViewModel, which decides the count,
 * the type of each position and the texts shown. onCreateViewHolder turns each type number into a
 * holder and wires its clicks to one optional IListener. onBindViewHolder picks the matching view
 * model data by holder class. The item count is cached and refreshed only when the adapter itself
 * is notified, so callers must send notify calls after the view model changes.
 */
package ch.welnezo.welnezo.dealerpage.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.models.IDealerPageVehicleViewModel;
import ch.welnezo.welnezo.shared.paging.views.LoadingViewHolder;
import ch.welnezo.welnezo.shared.paging.views.PageHeaderViewHolder;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;

public class DealerPageVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IListener {
        void onVehicleClick(VehicleCardItemViewHolder holder);

        void onFavoriteClick(VehicleCardItemViewHolder holder);

        void onFilterButtonClick();
    }

    private final IDealerPageVehicleViewModel mViewModel;
    private final Typefaces mTypefaces;
    private final IImageLoader mImageLoader;
    private final ShowIDListener showIDListener;

    private IListener mOnItemClickListener;
    /**
     * Cached count that getItemCount returns. It is read from the view model here and in the
     * observer below, on full changes, insertions and removals only, so a view model change is not
     * seen until one of those notifications is sent.
     */
    private int mCount;

    public DealerPageVehicleAdapter(IDealerPageVehicleViewModel viewModel,
                                    Typefaces typefaces,
                                    IImageLoader imageLoader,
                                    ShowIDListener showIDListener) {
        super();
        mViewModel = viewModel;
        mTypefaces = typefaces;
        mImageLoader = imageLoader;
        this.showIDListener = showIDListener;
        mCount = mViewModel.getCount();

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
    }

    public void setOnItemClickListener(IListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // Type numbers come from the view model's getItemType: 0 card, 1 dealer header, 2 page
        // header, 3 loading, 5 footer padding, 10 no result.
        switch (itemType) {
            // vehicle card
            case 0: {

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_vehicle_cardview, parent, false);

                final VehicleCardItemViewHolder holder = new VehicleCardItemViewHolder(view, showIDListener, mImageLoader, false);

                // The lambda captures the holder rather than a position, so a click reports
                // whichever vehicle the recycled holder shows at that moment.
                holder.setOnVehicleClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onVehicleClick(holder);
                    }

                });

                holder.setOnToggleFavoriteListener(v -> {
                    // Nothing happens until a listener is set and the holder is bound. The star is
                    // flipped locally from the bound view model's current state before the
                    // listener is told, so the listener sees the holder already showing the new
                    // value.
                    if (mOnItemClickListener != null && holder.viewModel != null) {
                        holder.setFavorite(!holder.viewModel.isFavorite());
                        mOnItemClickListener.onFavoriteClick(holder);
                    }
                });

                return holder;
            }

            // page header
            case 2:
                return new PageHeaderViewHolder(parent);

            // dealer page header with filter button
            case 1: {
                DealerPageVehicleHeaderViewHolder holder = new DealerPageVehicleHeaderViewHolder(parent);
                holder.setOnFilterButtonClick(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onFilterButtonClick();
                    }
                });
                return holder;
            }
            // loading more
            case 3:
                return new LoadingViewHolder(parent);

            // no result
            case 10:
                return new DealerPageNoVehicleViewHolder(parent, mTypefaces);

            // footer padding
            case 5:
                return new FooterPaddingViewHolder(parent);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Holders are matched by class, not by position type; a footer padding holder matches no
        // branch and is left unbound.
        if (viewHolder instanceof VehicleCardItemViewHolder) {
            ((VehicleCardItemViewHolder) viewHolder).bind(mViewModel.getVehicle(position), false);
        } else if (viewHolder instanceof PageHeaderViewHolder) {
            ((PageHeaderViewHolder) viewHolder).bind(mViewModel.textOfPageTitle(position));
        } else if (viewHolder instanceof DealerPageVehicleHeaderViewHolder) {
            ((DealerPageVehicleHeaderViewHolder) viewHolder).bind(mViewModel);
        } else if (viewHolder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) viewHolder).bind(mViewModel.textOfLoadingMoreVehicle());
        } else if (viewHolder instanceof DealerPageNoVehicleViewHolder) {
            ((DealerPageNoVehicleViewHolder) viewHolder).bind(mViewModel.textOfNoResultTitle(), mViewModel.textOfNoResultMessage());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view model alone maps positions to the type numbers handled in onCreateViewHolder,
        // so the two must agree.
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }


}
