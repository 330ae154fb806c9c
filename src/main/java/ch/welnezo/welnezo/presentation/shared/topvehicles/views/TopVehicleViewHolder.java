/*
 * Holds one top-vehicle tile, inflated without attaching it to the parent, and fills its dealer
 * logo, thumbnail and bold price from a TopVehicleUiModel. The bound model is kept so that a click
 * can pass it, with the current adapter position, to the listener.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

public class TopVehicleViewHolder extends RecyclerView.ViewHolder {
    private final IImageLoader mImageLoader;

    public final ImageView dealerLogo;
    public final ImageView vehicleImage;
    public final TextView priceText;

    private TopVehicleUiModel mUiModel;

    protected interface Listener {
        void onOpenDetail(TopVehicleUiModel uiModel, int adapterPosition);
    }

    /**
     * A null listener leaves the tile without a click handler.
     */
    public TopVehicleViewHolder(ViewGroup parent, IImageLoader imageLoader, Typefaces typefaces, Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.topvehicles_item, parent, false));

        mImageLoader = imageLoader;
        dealerLogo = itemView.findViewById(R.id.dealerLogo);
        vehicleImage = itemView.findViewById(R.id.vehicleImage);
        priceText = itemView.findViewById(R.id.priceText);
        priceText.setTypeface(typefaces.bold);

        if (listener != null) {
            itemView.setOnClickListener(v -> {
                // Clicks before a bind, or after bind(null), are ignored because no model is held.
                if (mUiModel != null) {
                    listener.onOpenDetail(mUiModel, getAdapterPosition());
                }
            });
        }
    }

    public TopVehicleUiModel getUiModel() {
        return mUiModel;
    }

    /**
     * Clears the model first, so a null argument leaves the holder unbound while its views still
     * show the previous content; the model is stored only after the views are filled.
     */
    public void bind(TopVehicleUiModel topVehicle) {
        mUiModel = null;

        if (topVehicle == null) {
            return;
        }

        mImageLoader.displayImage(dealerLogo, topVehicle.logoUrl, null);
        mImageLoader.displayImage(vehicleImage, topVehicle.thumbnail, null);
        priceText.setText(topVehicle.priceText);

        mUiModel = topVehicle;
    }
}
