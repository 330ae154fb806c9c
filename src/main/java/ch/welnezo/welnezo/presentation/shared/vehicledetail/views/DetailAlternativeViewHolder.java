/*
 * Binds one alternative-vehicle row in the vehicle detail list. The row shows a photo loaded
 * through the image loader, a name, info, an optional new label, a price, an optional original
 * price and an optional battery price. The constructor looks up the views and wires the click
 * handler once. onBind refills the row for each model, and each of its branches sets visibility
 * both ways so that a recycled holder keeps no state from its earlier model. A click reports the
 * holder and its current model to the Listener.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

public class DetailAlternativeViewHolder extends VehicleDetailRecyclerViewHolder<DetailAlternativeUiModel> {

    /**
     * The callback gets the holder as well as the model, so the receiver can reach the photo view
     * through getImageForTransition.
     */
    public interface Listener {
        void onClicked(DetailAlternativeViewHolder holder, DetailAlternativeUiModel uiModel);
    }

    private final IImageLoader mImageLoader;
    private final ProgressBar mProgressBar;
    private final ImageView mPhotoView;
    private final TextView mTypeName;
    private final TextView mNewLabel;
    private final TextView mInfoText;
    private final TextView mPriceText;
    private final TextView mOriginPriceText;
    private final TextView mBatteryPrice;

    DetailAlternativeViewHolder(final ViewGroup parent, final IImageLoader imageLoader, final Typefaces typefaces,
                                @NonNull final Listener listener) {
        super(DetailAlternativeUiModel.class, parent, R.layout.vehicle_detail_item_alternative);
        mImageLoader = imageLoader;

        mProgressBar = itemView.findViewById(R.id.progressbar);
        mPhotoView = itemView.findViewById(R.id.imgPhoto);
        mTypeName = itemView.findViewById(R.id.txtName);
        mNewLabel = itemView.findViewById(R.id.txtNew);
        mInfoText = itemView.findViewById(R.id.txtInfo);
        mPriceText = itemView.findViewById(R.id.txtPrice);
        mOriginPriceText = itemView.findViewById(R.id.txtOriginPrice);
        mBatteryPrice = itemView.findViewById(R.id.txtBatteryPrice);

        // The model is read when the click happens, not captured here, so a recycled holder
        // reports the item it is bound to now. When getUiModel() returns null, the click is
        // dropped.
        itemView.setOnClickListener(v -> {
            final DetailAlternativeUiModel uiModel = getUiModel();
            if (uiModel != null) {
                listener.onClicked(DetailAlternativeViewHolder.this, uiModel);
            }
        });

        mPriceText.setTypeface(typefaces.medium);
    }

    public View getImageForTransition() {
        return mPhotoView;
    }

    @Override
    protected void onBind(@NonNull final DetailAlternativeUiModel uiModel) {
        // The vehicle id, turned into text, becomes the row's content description.
        itemView.setContentDescription(String.valueOf(uiModel.vehicleId));

        // The spinner is shown before every load and hidden by both callbacks, whether the image
        // arrives or the load fails.
        mProgressBar.setVisibility(View.VISIBLE);

        mImageLoader.displayImage(mPhotoView, uiModel.thumbnail, new IImageLoader.ICallback() {
            @Override
            public void onError(Exception e) {
                mProgressBar.setVisibility(View.INVISIBLE);
                // On failure, a camera placeholder is drawn centred without cropping.
                mPhotoView.setImageResource(R.drawable.ic_camera);
                mPhotoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            @Override
            public void onSuccess(Drawable drawable) {
                mProgressBar.setVisibility(View.INVISIBLE);
                // Crop scaling is set again on success because a recycled view may still have
                // CENTER_INSIDE from an earlier failed load.
                mPhotoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        });

        mTypeName.setText(uiModel.typeNameFull);
        mInfoText.setText(uiModel.vehicleInfo);
        // The label shows newFlagLabel only when isNewFlagExpires is true and is removed from the
        // layout otherwise.
        if (uiModel.isNewFlagExpires) {
            mNewLabel.setVisibility(View.VISIBLE);
            mNewLabel.setText(uiModel.newFlagLabel);
        }  else {
            mNewLabel.setVisibility(View.GONE);
        }
        mPriceText.setText(uiModel.price);
        // A null or empty original price hides the view with INVISIBLE, which keeps its space. An
        // empty battery price below uses GONE, which collapses it.
        if (TextUtils.isEmpty(uiModel.priceOriginal)) {
            mOriginPriceText.setVisibility(View.INVISIBLE);
        } else {
            mOriginPriceText.setVisibility(View.VISIBLE);
            mOriginPriceText.setText(uiModel.priceOriginal);
        }

        if (!TextUtils.isEmpty(uiModel.batteryPrice)) {
            mBatteryPrice.setVisibility(View.VISIBLE);
            mBatteryPrice.setText(uiModel.batteryPrice);
        } else {
            mBatteryPrice.setVisibility(View.GONE);
        }
    }
}
