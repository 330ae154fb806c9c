/*
 * RecyclerView adapter that renders a progress sheet model: an optional message header followed by
 * one row per image. Row count, row types and row data all come from the model, so the adapter
 * keeps no list of its own.
 */
package ch.welnezo.welnezo.mylistings.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.mylistings.viewmodels.IMyListingPickImageProgressViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

public class MyListingPickImageProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final IMyListingPickImageProgressViewModel mViewModel;
    private final IImageLoader mImageLoader;

    public MyListingPickImageProgressAdapter(
            final IMyListingPickImageProgressViewModel viewModel,
            final IImageLoader imageLoader
    ) {
        mViewModel = viewModel;
        mImageLoader = imageLoader;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Unknown view types fall through to the image row holder.
        switch (viewType) {
            case IMyListingPickImageProgressViewModel.TYPE_HEADER:
                return new MyListingPickImageProgressHeaderViewHolder(parent);
            case IMyListingPickImageProgressViewModel.TYPE_ITEM:
            default:
                return new MyListingPickImageProgressViewHolder(parent, mImageLoader);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Positions go to get() unchanged, because the model itself subtracts the header slot.
        // Header rows ignore the position and always show the model's message.
        if (holder instanceof MyListingPickImageProgressViewHolder) {
            ((MyListingPickImageProgressViewHolder) holder).bind(mViewModel.get(position));
        } else if (holder instanceof MyListingPickImageProgressHeaderViewHolder) {
            ((MyListingPickImageProgressHeaderViewHolder) holder).bind(mViewModel.getMessage());
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        // Includes the header row when the model has a message.
        return mViewModel.getCount();
    }
}
