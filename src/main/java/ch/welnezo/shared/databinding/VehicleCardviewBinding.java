/*
 * Binds the vehicle_cardview layout, a MaterialCardView root with seventeen child views: two
 * FrameLayouts, a GalleryView, three ImageViews, a StrikeTextView and ten MaterialTextViews.
 * inflate builds the tree and passes it to bind. bind searches each child by id in alphabetical
 * field order, keeps the id of the current search, and stops at the first one not found. The
 * binding is built only when all seventeen are present; otherwise a NullPointerException carries
 * the resource name of that first missing id.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.R;
import ch.welnezo.shared.view.StrikeTextView;
import ch.scout24.components.GalleryView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class VehicleCardviewBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    /**
     * Cast to FrameLayout in bind, as vgNoImage is, so a different view type under this id in the
     * layout makes bind throw ClassCastException.
     */
    @NonNull
    public final FrameLayout flCalculateInsurance;

    @NonNull
    public final GalleryView galleryView;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final ImageView ivQualiLogo;

    @NonNull
    public final ImageView ivTopBadge;

    @NonNull
    public final MaterialTextView priceReductionMark;

    @NonNull
    public final MaterialTextView tvBatteryPrice;

    @NonNull
    public final MaterialTextView tvInsurance;

    @NonNull
    public final MaterialTextView tvKilometers;

    @NonNull
    public final MaterialTextView tvName;

    @NonNull
    public final MaterialTextView tvNoImage;

    /**
     * The only field typed as StrikeTextView rather than MaterialTextView. The view with id
     * tvOriginPrice must be a StrikeTextView or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final StrikeTextView tvOriginPrice;

    @NonNull
    public final MaterialTextView tvPrice;

    @NonNull
    public final MaterialTextView tvRegTime;

    @NonNull
    public final MaterialTextView vehicleTestingInfo;

    @NonNull
    public final FrameLayout vgNoImage;

    @NonNull
    public final MaterialTextView visitedMark;

    /**
     * Takes all seventeen children in the same order they are looked up in bind. Many parameters
     * share the MaterialTextView type, so swapping two here or in the call at the end of bind
     * would still compile but bind the wrong views.
     */
    private VehicleCardviewBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout flCalculateInsurance,
            @NonNull GalleryView galleryView, @NonNull ImageView ivFavorite, @NonNull ImageView ivQualiLogo,
            @NonNull ImageView ivTopBadge, @NonNull MaterialTextView priceReductionMark,
            @NonNull MaterialTextView tvBatteryPrice, @NonNull MaterialTextView tvInsurance,
            @NonNull MaterialTextView tvKilometers, @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvNoImage,
            @NonNull StrikeTextView tvOriginPrice, @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvRegTime,
            @NonNull MaterialTextView vehicleTestingInfo, @NonNull FrameLayout vgNoImage,
            @NonNull MaterialTextView visitedMark) {
        this.rootView = rootView;
        this.flCalculateInsurance = flCalculateInsurance;
        this.galleryView = galleryView;
        this.ivFavorite = ivFavorite;
        this.ivQualiLogo = ivQualiLogo;
        this.ivTopBadge = ivTopBadge;
        this.priceReductionMark = priceReductionMark;
        this.tvBatteryPrice = tvBatteryPrice;
        this.tvInsurance = tvInsurance;
        this.tvKilometers = tvKilometers;
        this.tvName = tvName;
        this.tvNoImage = tvNoImage;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvRegTime = tvRegTime;
        this.vehicleTestingInfo = vehicleTestingInfo;
        this.vgNoImage = vgNoImage;
        this.visitedMark = visitedMark;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against the parent only for its layout parameters; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.vehicle_cardview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleCardviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first miss. If galleryView and tvPrice were
        // both absent, the search stops at galleryView, the second lookup, so only its name
        // reaches the exception.
        missingId: {
            id = R.id.flCalculateInsurance;
            FrameLayout flCalculateInsurance = (FrameLayout) rootView.findViewById(id);
            if (flCalculateInsurance == null) {
                break missingId;
            }

            id = R.id.galleryView;
            GalleryView galleryView = (GalleryView) rootView.findViewById(id);
            if (galleryView == null) {
                break missingId;
            }

            id = R.id.ivFavorite;
            ImageView ivFavorite = (ImageView) rootView.findViewById(id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.ivQualiLogo;
            ImageView ivQualiLogo = (ImageView) rootView.findViewById(id);
            if (ivQualiLogo == null) {
                break missingId;
            }

            id = R.id.ivTopBadge;
            ImageView ivTopBadge = (ImageView) rootView.findViewById(id);
            if (ivTopBadge == null) {
                break missingId;
            }

            id = R.id.priceReductionMark;
            MaterialTextView priceReductionMark = (MaterialTextView) rootView.findViewById(id);
            if (priceReductionMark == null) {
                break missingId;
            }

            id = R.id.tvBatteryPrice;
            MaterialTextView tvBatteryPrice = (MaterialTextView) rootView.findViewById(id);
            if (tvBatteryPrice == null) {
                break missingId;
            }

            id = R.id.tvInsurance;
            MaterialTextView tvInsurance = (MaterialTextView) rootView.findViewById(id);
            if (tvInsurance == null) {
                break missingId;
            }

            id = R.id.tvKilometers;
            MaterialTextView tvKilometers = (MaterialTextView) rootView.findViewById(id);
            if (tvKilometers == null) {
                break missingId;
            }

            id = R.id.tvName;
            MaterialTextView tvName = (MaterialTextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNoImage;
            MaterialTextView tvNoImage = (MaterialTextView) rootView.findViewById(id);
            if (tvNoImage == null) {
                break missingId;
            }

            id = R.id.tvOriginPrice;
            // Unlike its neighbours, this lookup casts to StrikeTextView, so a plain
            // MaterialTextView under this id throws ClassCastException here, not the missing-view
            // error.
            StrikeTextView tvOriginPrice = (StrikeTextView) rootView.findViewById(id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            MaterialTextView tvPrice = (MaterialTextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRegTime;
            MaterialTextView tvRegTime = (MaterialTextView) rootView.findViewById(id);
            if (tvRegTime == null) {
                break missingId;
            }

            id = R.id.vehicleTestingInfo;
            MaterialTextView vehicleTestingInfo = (MaterialTextView) rootView.findViewById(id);
            if (vehicleTestingInfo == null) {
                break missingId;
            }

            id = R.id.vgNoImage;
            FrameLayout vgNoImage = (FrameLayout) rootView.findViewById(id);
            if (vgNoImage == null) {
                break missingId;
            }

            id = R.id.visitedMark;
            MaterialTextView visitedMark = (MaterialTextView) rootView.findViewById(id);
            if (visitedMark == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The arguments follow the
            // constructor's parameter list one for one.
            return new VehicleCardviewBinding((MaterialCardView) rootView, flCalculateInsurance, galleryView, ivFavorite,
                    ivQualiLogo, ivTopBadge, priceReductionMark, tvBatteryPrice, tvInsurance, tvKilometers, tvName,
                    tvNoImage, tvOriginPrice, tvPrice, tvRegTime, vehicleTestingInfo, vgNoImage, visitedMark);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // the view that stopped the search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
