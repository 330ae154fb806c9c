/*
 * Binds the top summary card of a vehicle detail: name, description, prices and favorite state,
 * plus an optional quality logo, leasing link, video-call banner and row of availability tags.
 * Taps go to a VehicleSummaryListener fixed at construction, and the tag adapter gets the same
 * listener, so tag taps reach onDetailAvailabilityTagClicked. Every optional section is shown or
 * hidden again on each bind, because the holder is reused across models and must not keep the
 * previous model's state.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSummaryUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.Objects;

public class DetailSummaryViewHolder extends VehicleDetailRecyclerViewHolder<DetailSummaryUiModel> {
    private final ImageButton mFavoriteButton;
    private final TextView mTypeNameText;
    private final TextView mVehicleInfo;
    private final TextView mPrice;
    private final TextView mOriginPrice;
    private final TextView batteryPrice;
    private final ImageButton mQualiLogo;
    private final TextView mLeasingCalculator;
    private final CardView mCardViewContactBanner;
    private final TextView mBannerVideoCallHeader;
    private final TextView mBannerVideoCallLabel;
    private final TextView mBannerVideoCallLink;
    private final RecyclerView tagList;
    /**
     * The leasing HTML that was last converted to text. It lets a rebind with the same text skip
     * another Html.fromHtml parse.
     */
    private String mRenderedLeasing;
    private final IImageLoader mImageLoader;
    private VehicleSummaryListener listener;

    public interface VehicleSummaryListener {
        void onFavoriteToggled();

        void onQualiLogoClicked();

        void onLeasingClicked();

        void onBannerVideoCallClicked();

        void onDetailAvailabilityTagClicked(DealerAvailability dealerAvailability);
    }

    DetailSummaryViewHolder(ViewGroup parent, IImageLoader imageLoader, Typefaces typefaces, VehicleSummaryListener listener) {
        super(DetailSummaryUiModel.class, parent, R.layout.vehicle_detail_item_info);

        mImageLoader = imageLoader;
        mFavoriteButton = itemView.findViewById(R.id.btnFavourite);
        mTypeNameText = itemView.findViewById(R.id.txtTypeName);
        mVehicleInfo = itemView.findViewById(R.id.txtVehicleInfo);
        mPrice = itemView.findViewById(R.id.txtPrice);
        mOriginPrice = itemView.findViewById(R.id.txtOriginPrice);
        batteryPrice = itemView.findViewById(R.id.txtBatteryPrice);
        mQualiLogo = itemView.findViewById(R.id.qualiLogo);
        mLeasingCalculator = itemView.findViewById(R.id.txtLeasingCalculator);
        mCardViewContactBanner = itemView.findViewById(R.id.cv_contactBanner);
        mBannerVideoCallHeader = itemView.findViewById(R.id.bannerVideoCallHeader);
        mBannerVideoCallLabel = itemView.findViewById(R.id.bannerVideoCallLabel);
        mBannerVideoCallLink = itemView.findViewById(R.id.bannerVideoCallLink);
        tagList = itemView.findViewById(R.id.rvTags);
        this.listener = listener;

        // Tags are placed in a row and packed toward the start edge (FLEX_START).
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(parent.getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        tagList.setLayoutManager(layoutManager);
        mTypeNameText.setTypeface(typefaces.medium);
        mPrice.setTypeface(typefaces.medium);

        // These lambdas capture the listener passed to the constructor and send no model data, so
        // the listener itself must know which vehicle is shown.
        mQualiLogo.setOnClickListener(qualilogo -> listener.onQualiLogoClicked());
        mFavoriteButton.setOnClickListener(button -> listener.onFavoriteToggled());
        mLeasingCalculator.setOnClickListener(button -> listener.onLeasingClicked());
        mBannerVideoCallLink.setOnClickListener(link -> listener.onBannerVideoCallClicked());
    }

    @Override
    protected void onBind(@NonNull DetailSummaryUiModel uiModel) {
        mTypeNameText.setText(uiModel.typeNameFull);
        mVehicleInfo.setText(uiModel.description);

        mPrice.setText(uiModel.price);

        // The original price is hidden for both null and an empty string.
        if (!TextUtils.isEmpty(uiModel.priceOriginal)) {
            mOriginPrice.setVisibility(View.VISIBLE);
            mOriginPrice.setText(uiModel.priceOriginal);
        } else {
            mOriginPrice.setVisibility(View.GONE);
        }

        // Unlike the original price, only null hides the battery price; an empty string still
        // makes the view visible, with blank text.
        if (uiModel.batteryRentPrice != null) {
            batteryPrice.setVisibility(View.VISIBLE);
            batteryPrice.setText(uiModel.batteryRentPrice);
        } else {
            batteryPrice.setVisibility(View.GONE);
        }

        mFavoriteButton.setImageResource((uiModel.isFavorite) ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
        // Exposes the favorite state to accessibility services as the text "true" or "false".
        mFavoriteButton.setContentDescription(String.valueOf(uiModel.isFavorite));

        if (uiModel.hasQualiLogo) {
            mQualiLogo.setVisibility(View.VISIBLE);
            // Clearing the old drawable first stops a reused holder from briefly showing the
            // previous vehicle's logo while the new one loads.
            mQualiLogo.setImageDrawable(null);
            mImageLoader.displayImage(mQualiLogo, uiModel.qualiLogoUrl, null);
        } else {
            mQualiLogo.setVisibility(View.GONE);
        }

        if (uiModel.hasLeasing) {
            mLeasingCalculator.setVisibility(View.VISIBLE);
            mLeasingCalculator.setEnabled(uiModel.isEnabled);
            // Objects.equals handles null on either side, so binding the same leasingHtmlText
            // twice parses it only once. mRenderedLeasing is kept while the link is hidden; that
            // is consistent, because a GONE view keeps its text, and showing it again with the
            // same HTML needs no new setText.
            if (!Objects.equals(mRenderedLeasing, uiModel.leasingHtmlText)) {
                mRenderedLeasing = uiModel.leasingHtmlText;
                mLeasingCalculator.setText(Html.fromHtml(uiModel.leasingHtmlText));
            }
        } else {
            mLeasingCalculator.setVisibility(View.GONE);
        }

        if (uiModel.hasBannerVideoCall) {
            mCardViewContactBanner.setVisibility(View.VISIBLE);
            mBannerVideoCallHeader.setText(uiModel.bannerVideoCallHeaderLabel);
            mBannerVideoCallLink.setText(uiModel.bannerVideoCallLinkLabel);
            mBannerVideoCallLabel.setText(uiModel.bannerVideoCallTextLabel);
        } else {
            mCardViewContactBanner.setVisibility(View.GONE);
        }

        // Each bind that has tags creates a new adapter and replaces the one from the previous
        // bind.
        if (uiModel.hasTags) {
            tagList.setVisibility(View.VISIBLE);
            tagList.setAdapter(new DetailAvailabilityTagAdapter(uiModel.tagList, listener));
        } else {
            tagList.setVisibility(View.GONE);
        }
    }
}
