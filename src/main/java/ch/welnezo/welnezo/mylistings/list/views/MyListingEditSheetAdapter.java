/*
 * Feeds the listing edit sheet from an IMyListingEditSheetViewModel. Each row is a header, an
 * editing option or a footer padding row, as chosen by the view model's item type. Option taps go
 * to IListener with the row's position and bound model. The count and all content are read live
 * from the view model on every call, so nothing is cached here.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.mylistings.list.models.IMyListingEditSheetViewModel;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;

public class MyListingEditSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final IMyListingEditSheetViewModel mViewModel;
    private final Typefaces mTypefaces;
    private final IListener mListener;

    public MyListingEditSheetAdapter(
            IMyListingEditSheetViewModel viewModel,
            Typefaces typefaces,
            IListener listener
    ) {
        mViewModel = viewModel;
        mTypefaces = typefaces;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type ids: 0 is the header, 1 is an option and 2 is footer padding. Any other id returns
        // null.
        switch (viewType) {
            case 0: { // header
                return new MyListingEditHeaderViewHolder(parent, mTypefaces);
            }
            case 1: { // editing option
                MyListingEditOptionViewHolder holder = new MyListingEditOptionViewHolder(parent);
                if (mListener != null) {
                    holder.itemView.setOnClickListener(view -> {
                        // The tap fires only when the row is bound and its adapter position is
                        // valid. getAdapterPosition gives a negative value, such as while the row
                        // is being removed, and that case is skipped.
                        if (holder.uiModel != null && holder.getAdapterPosition() >= 0) {
                            mListener.onItemClick(holder.getAdapterPosition(), holder.uiModel);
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
        // Footer padding rows are not bound. Option rows fetch their model by absolute position,
        // which includes the header row.
        if (holder instanceof MyListingEditOptionViewHolder) {
            ((MyListingEditOptionViewHolder) holder).bind(mViewModel.get(position));
        } else if (holder instanceof MyListingEditHeaderViewHolder) {
            ((MyListingEditHeaderViewHolder) holder).bind(mViewModel.getHeaderViewModel());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        // Because the count is read live, the view model's count and item types must change
        // together with the notify calls made on this adapter.
        return mViewModel.getCount();
    }

    /**
     * Receives the absolute adapter position, header included, and the tapped option's model.
     */
    public interface IListener {
        void onItemClick(int position, MyListingSheetEditingOptionUiModel item);
    }
}
