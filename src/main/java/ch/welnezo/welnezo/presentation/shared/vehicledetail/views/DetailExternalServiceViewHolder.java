/*
 * Shows the leasing calculator and insurance entries of a vehicle detail, each shown or removed
 * according to the model's flags. Clicks go to the Listener without any model data, and a single
 * isEnabled flag enables or disables both entries.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailExternalServiceUiModel;

class DetailExternalServiceViewHolder extends VehicleDetailRecyclerViewHolder<DetailExternalServiceUiModel> {

    public interface Listener {
        void onLeasingClicked();
        void onInsuranceClicked();
    }

    private final TextView mLeasingCalculator;
    private final TextView mInsurance;

    DetailExternalServiceViewHolder(final ViewGroup parent, final Listener listener) {
        super(DetailExternalServiceUiModel.class, parent, R.layout.vehicle_detail_item_external_services);

        mLeasingCalculator = itemView.findViewById(R.id.txtLeasingCalculator);
        mInsurance = itemView.findViewById(R.id.txtInsurance);

        mLeasingCalculator.setOnClickListener(v -> listener.onLeasingClicked());
        mInsurance.setOnClickListener(v -> listener.onInsuranceClicked());
    }

    @Override
    protected void onBind(@NonNull final DetailExternalServiceUiModel uiModel) {
        // The leasing text is parsed from HTML. If hasLeasing is false, the entry is GONE and its
        // text and enabled state are left as they were.
        if (uiModel.hasLeasing) {
            mLeasingCalculator.setVisibility(View.VISIBLE);
            mLeasingCalculator.setEnabled(uiModel.isEnabled);
            mLeasingCalculator.setText(Html.fromHtml(uiModel.leasingHtmlText));
        } else {
            mLeasingCalculator.setVisibility(View.GONE);
        }

        if (uiModel.hasInsurance) {
            // Unlike the leasing entry, the insurance title is set as plain text.
            mInsurance.setText(uiModel.insuranceTitle);
            mInsurance.setEnabled(uiModel.isEnabled);
            mInsurance.setVisibility(View.VISIBLE);
        } else {
            mInsurance.setVisibility(View.GONE);
        }
    }
}
