/*
 * Asks the view model for the count, the row type and the dealer at each position, and binds
 * dealer rows through a data-binding holder. Each holder has one click listener that reads the
 * holder's current view model, so a recycled row reports the dealer it now shows. The loading row
 * gets its message from the view model.
 */
package ch.welnezo.welnezo.dealerresult.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.databinding.ItemDealerBinding;
import ch.welnezo.welnezo.dealerresult.models.IDealerListItemViewModel;
import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.shared.paging.views.LoadingViewHolder;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

/**
 * Rows of the dealer result list: one row per dealer and a loading row while more are fetched.
 * A dealer not loaded yet is shown empty until the view model reports it loaded.
 */
public class DealerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IListener {
        void onDealerClick(DealerViewHolder holder);
    }

    private final IDealerResultListViewModel mViewModel;
    private final ShowIDListener mShowIDListener;
    /**
     * The listener can be set or replaced at any time; clicks made before one is set are dropped.
     */
    private IListener mListener;

    public DealerAdapter(IDealerResultListViewModel viewModel, ShowIDListener showIDListener) {
        mViewModel = viewModel;
        mShowIDListener = showIDListener;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other type is treated as a dealer row.
        if (viewType == IDealerResultListViewModel.TYPE_LOADING) {
            return new LoadingViewHolder(parent);
        }
        final DealerViewHolder holder = new DealerViewHolder(ItemDealerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(v -> {
            // A row bound to a null dealer is still loading and does not report a click.
            if (mListener != null && holder.viewModel != null) {
                mListener.onDealerClick(holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DealerViewHolder) {
            ((DealerViewHolder) holder).bind(mViewModel.get(position), mShowIDListener.isIDShown());
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind(mViewModel.textOfLoadingMessage());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view model decides the row types, so its TYPE_LOADING must match the check in
        // onCreateViewHolder.
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        return mViewModel.getCount();
    }

    public static class DealerViewHolder extends RecyclerView.ViewHolder {

        private final ItemDealerBinding mBinding;

        /**
         * The dealer of this row, or null while it is loading.
         */
        public IDealerListItemViewModel viewModel;

        DealerViewHolder(ItemDealerBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(IDealerListItemViewModel dealer, boolean showID) {
            viewModel = dealer;
            // Binding null clears all texts, so a recycled holder shows nothing of its previous
            // dealer.
            mBinding.txtName.setText(dealer != null ? dealer.getCompanyName() : null);
            setText(mBinding.txtAdditionInfo, dealer != null ? dealer.getAdditionInfo() : null);
            setText(mBinding.txtStreet, dealer != null ? dealer.getStreet() : null);
            setText(mBinding.txtCity, dealer != null ? dealer.getCity() : null);
            // The ID row shows only when IDs are on and a dealer is bound.
            mBinding.dealerID.getRoot().setVisibility(showID && dealer != null ? View.VISIBLE : View.GONE);
            if (dealer != null) {
                // Without a dealer the ID text is left as it was, but its row is hidden above.
                mBinding.dealerID.itemID.setText(String.valueOf(dealer.getAccountId()));
            }
        }

        private static void setText(android.widget.TextView view, String text) {
            view.setText(text);
            // Empty or null text hides the view, so no blank line is left in the row.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}
