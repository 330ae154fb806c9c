/*
 * Shows the footer of a vehicle detail: a report-abuse link, a leasing disclaimer title and a
 * disclaimer message. Each is hidden when its text is empty, and tapping the link calls
 * onReportAbuseClicked.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailFooterUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

class DetailFooterViewHolder extends VehicleDetailRecyclerViewHolder<DetailFooterUiModel> {

    public interface Listener {
        void onReportAbuseClicked();
    }

    private final TextView mFraudLink;
    private final TextView mDisclaimerTitle;
    private final TextView mDisclaimerMessage;

    DetailFooterViewHolder(final ViewGroup parent, final Typefaces typefaces, final Listener listener) {
        super(DetailFooterUiModel.class, parent, R.layout.vehicle_detail_item_footer);
        mFraudLink = itemView.findViewById(R.id.fraud_link);
        mDisclaimerTitle = itemView.findViewById(R.id.txtDisclaimerTitle);
        mDisclaimerMessage = itemView.findViewById(R.id.txtDisclaimerMessage);
        mDisclaimerTitle.setTypeface(typefaces.medium);
        mFraudLink.setOnClickListener(view -> listener.onReportAbuseClicked());
    }

    @Override
    protected void onBind(@NonNull final DetailFooterUiModel uiModel) {
        setTextOrHide(mFraudLink, uiModel.fraudText);
        // The title is parsed as HTML only when it is non-empty. An empty title maps to null,
        // which setTextOrHide treats as empty and hides. The message is set as plain text.
        setTextOrHide(mDisclaimerTitle, TextUtils.isEmpty(uiModel.leasingDisclaimerHtmlTitle) ? null : Html.fromHtml(uiModel.leasingDisclaimerHtmlTitle));
        setTextOrHide(mDisclaimerMessage, uiModel.leasingDisclaimerText);
    }

    /**
     * The method takes a CharSequence so that parsed HTML and plain strings share one path. It
     * uses GONE for null or empty text and otherwise makes the view visible with the text, setting
     * visibility both ways for reused holders.
     */
    private void setTextOrHide(@NonNull final TextView targetView, @Nullable final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            targetView.setVisibility(View.GONE);
        } else {
            targetView.setVisibility(View.VISIBLE);
            targetView.setText(text);
        }
    }
}
