/*
 * Shows a single text row whose layout root is itself the TextView, and reports taps through
 * onDealerPageClicked; each bind only replaces its text with showVehicleButton.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerFooterUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

class DetailSellerFooterViewModel extends VehicleDetailRecyclerViewHolder<DetailSellerFooterUiModel> {

    DetailSellerFooterViewModel(ViewGroup container, Typefaces typefaces, Listener listener) {
        super(DetailSellerFooterUiModel.class, container, R.layout.vehicle_detail_item_seller_footer);
        ((TextView) itemView).setTypeface(typefaces.medium);
        itemView.setOnClickListener(v -> listener.onDealerPageClicked());
    }

    @Override
    protected void onBind(@NonNull DetailSellerFooterUiModel uiModel) {
        ((TextView) itemView).setText(uiModel.showVehicleButton);
    }

    public interface Listener {
        void onDealerPageClicked();
    }
}
