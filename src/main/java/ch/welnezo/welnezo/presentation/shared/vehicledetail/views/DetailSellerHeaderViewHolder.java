/*
 * Renders the seller block of a vehicle detail list by binding a seller UI model's title, info
 * text, optional star rating and optional website link, and forwards taps on the rating info and
 * website text to a Listener. Both click handlers are set once in the constructor and read the
 * bound model through getUiModel() at tap time, so a reused holder reports whichever model was
 * bound last, and a tap before any bind does nothing.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

class DetailSellerHeaderViewHolder extends VehicleDetailRecyclerViewHolder<DetailSellerUiModel> {
    private final TextView mTitle;
    private final TextView mMessage;
    private final RatingBar mRatingBar;
    private final TextView mRatingInfo;
    private final Listener mListener;

    private final TextView mWebsiteText;

    /**
     * Callbacks receive the bound model rather than a view, so the caller decides how rating
     * details or the website are opened.
     */
    interface Listener {
        void onOpenDealerRatingDetail(@NonNull DetailSellerUiModel uiModel);

        void onOpenSellerWebsite(@NonNull DetailSellerUiModel uiModel);
    }

    DetailSellerHeaderViewHolder(ViewGroup parent, Typefaces typefaces, @NonNull Listener listener) {
        this(parent, R.layout.vehicle_detail_item_seller_header, typefaces, listener);
    }

    /**
     * Lets a caller bind the same way with another layout, as long as that layout has the same
     * view ids.
     */
    DetailSellerHeaderViewHolder(ViewGroup parent, @LayoutRes int layoutId, Typefaces typefaces, @NonNull Listener listener) {
        super(DetailSellerUiModel.class, parent, layoutId);
        mListener = listener;

        mTitle = itemView.findViewById(ch.motoscout24.motoscout24.R.id.txtTitle);
        mMessage = itemView.findViewById(R.id.txtMessage);

        mRatingBar = itemView.findViewById(R.id.ratingBar);
        mRatingInfo = itemView.findViewById(R.id.ratingInfo);

        mWebsiteText = itemView.findViewById(R.id.websiteText);

        mTitle.setTypeface(typefaces.medium);
        // The bar always has five stars, and ratingAverage is drawn on that scale; 3.5, for
        // example, fills three and a half stars.
        mRatingBar.setNumStars(5);

        mRatingInfo.setOnClickListener(view -> {
            DetailSellerUiModel uiModel = getUiModel();

            if (uiModel != null) {
                mListener.onOpenDealerRatingDetail(uiModel);
            }
        });

        mWebsiteText.setOnClickListener(v -> {
            DetailSellerUiModel uiModel = getUiModel();

            if (uiModel != null) {
                mListener.onOpenSellerWebsite(uiModel);
            }

        });
    }

    @Override
    protected void onBind(@NonNull DetailSellerUiModel uiModel) {
        mTitle.setText(uiModel.sellerSectionTitle);
        mMessage.setText(uiModel.sellerInfo);

        // Both rating views are switched together on every bind, so a reused row never keeps an
        // old rating when the next model has ratings off.
        if (uiModel.ratingEnabled) {
            mRatingBar.setVisibility(View.VISIBLE);
            mRatingInfo.setVisibility(View.VISIBLE);

            mRatingBar.setRating(uiModel.ratingAverage);
            mRatingInfo.setText(uiModel.ratingInfo);
        } else {
            mRatingBar.setVisibility(View.GONE);
            mRatingInfo.setVisibility(View.GONE);
        }

        // The text is only set while the link is shown; a hidden view can keep older text, but it
        // cannot be tapped while GONE.
        if (uiModel.hasWebsite()) {
            mWebsiteText.setVisibility(View.VISIBLE);
            mWebsiteText.setText(uiModel.websiteText);
        } else {
            mWebsiteText.setVisibility(View.GONE);
        }

    }
}
