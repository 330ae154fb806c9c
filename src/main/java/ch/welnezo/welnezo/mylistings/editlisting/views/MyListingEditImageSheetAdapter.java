/*
 * Presents an image-edit options sheet as a RecyclerView list whose row count, row types and row
 * contents all come from the view model, so the adapter keeps no list of its own. getItemViewType
 * forwards to the view model's getItemType, and onCreateViewHolder maps type 1 to a header, type 2
 * to bottom padding, and every other type to a clickable option row. onBindViewHolder then fills
 * option rows from mViewModel.get and the header from getHeader.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditImageSheetViewModel;
import ch.welnezo.welnezo.mylistings.views.MyListingSheetHeaderViewHolder;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

public class MyListingEditImageSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final IListener mListener;
    private final Typefaces mTypeface;

    public interface IListener {
        void onItemSelected(int position);
    }

    private final IMyListingEditImageSheetViewModel mViewModel;

    public MyListingEditImageSheetAdapter(
            @NonNull IMyListingEditImageSheetViewModel viewModel,
            @NonNull Typefaces typeface,
            IListener listener
    ) {
        mViewModel = viewModel;
        mListener = listener;
        mTypeface = typeface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: // header
                return new MyListingSheetHeaderViewHolder(parent, mTypeface);
            case 2: // bottom padding
                return new PaddingViewHolder(parent, R.dimen.margin);
            default:
                final MyListingEditImageSheetItemViewHolder itemViewHolder = new MyListingEditImageSheetItemViewHolder(parent);
                // The listener is optional; without one, option rows are built with no click
                // handler.
                if (mListener != null) {
                    // The position is read when the click happens rather than when the holder is
                    // created, because a recycled holder can stand for a different row later.
                    itemViewHolder.itemView.setOnClickListener(v -> mListener.onItemSelected(itemViewHolder.getBindingAdapterPosition()));
                }
                return itemViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Padding rows match neither check, so they receive no data.
        if (holder instanceof MyListingEditImageSheetItemViewHolder)
            ((MyListingEditImageSheetItemViewHolder) holder).bind(mViewModel.get(holder.getBindingAdapterPosition()));
        else if (holder instanceof MyListingSheetHeaderViewHolder)
            ((MyListingSheetHeaderViewHolder) holder).bind(mViewModel.getHeader());
    }

    @Override
    public int getItemViewType(int position) {
        // The returned codes must agree with the switch in onCreateViewHolder: 1 gives a header, 2
        // gives padding, and anything else gives an option row.
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        return mViewModel.getCount();
    }
}
