/*
 * Shows the dealer page list header, whose filter button takes its label from the view model on
 * each bind and its click handler from the adapter.
 */
package ch.welnezo.welnezo.dealerpage.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ItemDealerPageHeaderBinding;
import ch.welnezo.welnezo.dealerpage.models.IDealerPageVehicleViewModel;

@SuppressWarnings("checkstyle:VisibilityModifier")
class DealerPageVehicleHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Bound to itemView after the super constructor has inflated the header layout.
     */
    private final ItemDealerPageHeaderBinding viewBinding = ItemDealerPageHeaderBinding.bind(itemView);

    DealerPageVehicleHeaderViewHolder(ViewGroup parent) {

        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_page_header, parent, false));
    }

    public void bind(IDealerPageVehicleViewModel dealerViewModel) {
        viewBinding.btnFilter.setText(dealerViewModel.textOfFilterButton());
    }

    /**
     * Called once when the holder is created, not on each bind, so the handler stays across
     * recycling.
     */
    void setOnFilterButtonClick(View.OnClickListener listener) {
        viewBinding.btnFilter.setOnClickListener(listener);
    }
}
