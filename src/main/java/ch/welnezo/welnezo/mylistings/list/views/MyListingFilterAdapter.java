/*
 * Feeds the listings filter sheet from an IMyListingFilterViewModel. The view model's item type
 * chooses a shared sheet header, a radio-button filter option or footer padding for each row. A
 * tap on an option passes its position and item view model to IListener. The count, types and
 * content are read from the view model each time, so the sheet reflects its state at every bind.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.mylistings.list.models.IMyListingFilterItemViewModel;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingFilterViewModel;
import ch.welnezo.welnezo.mylistings.views.MyListingSheetHeaderViewHolder;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;

public class MyListingFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final IMyListingFilterViewModel mViewModel;
    private final Typefaces mTypefaces;
    private final IListener mListener;

    public MyListingFilterAdapter(
            IMyListingFilterViewModel viewModel,
            Typefaces typefaces,
            IListener listener
    ) {
        mViewModel = viewModel;
        mTypefaces = typefaces;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type ids: 0 is the header, 1 is a filter option and 2 is footer padding. Any other id
        // returns null.
        switch (viewType) {
            case 0: { // header
                return new MyListingSheetHeaderViewHolder(parent, mTypefaces);
            }
            case 1: { // filter option
                MyListingFilterItemViewHolder holder = new MyListingFilterItemViewHolder(parent);
                if (mListener != null) {
                    holder.itemView.setOnClickListener(view -> {
                        // The tap is skipped when the holder is unbound or its adapter position is
                        // negative, such as during removal.
                        if (holder.viewModel != null && holder.getAdapterPosition() >= 0) {
                            mListener.onItemClick(holder.getAdapterPosition(), holder.viewModel);
                        }
                    });
                }

                return holder;
            }
            case 2: { // footer padding
                return new FooterPaddingViewHolder(parent);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Options are looked up with getItem using the absolute position. The header uses
        // getHeader instead, and padding rows get no binding.
        if (holder instanceof MyListingFilterItemViewHolder) {
            ((MyListingFilterItemViewHolder) holder).bind(mViewModel.getItem(position));
        } else if (holder instanceof MyListingSheetHeaderViewHolder) {
            ((MyListingSheetHeaderViewHolder) holder).bind(mViewModel.getHeader());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        // The count comes live from the view model, so it must already match before any notify
        // call is made on this adapter.
        return mViewModel.getCount();
    }

    /**
     * The position passed is the absolute adapter position, header row included.
     */
    public interface IListener {
        void onItemClick(int position, IMyListingFilterItemViewModel viewModel);
    }
}
