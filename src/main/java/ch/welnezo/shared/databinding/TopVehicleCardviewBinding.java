/*
 * Binds the top_vehicle_cardview layout, a CardView root with two ImageViews and a
 * MaterialTextView. bind finds ivLogo, ivThumbnail and tvPrice in that order. It returns a binding
 * once all three are found and otherwise throws with the name of the first one missing.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.R;

import com.google.android.material.textview.MaterialTextView;

public final class TopVehicleCardviewBinding implements ViewBinding {

    /**
     * Private and returned only through getRoot, typed as CardView so callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final MaterialTextView tvPrice;

    private TopVehicleCardviewBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
            @NonNull ImageView ivThumbnail, @NonNull MaterialTextView tvPrice) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivThumbnail = ivThumbnail;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TopVehicleCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the card gets no parent layout parameters and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopVehicleCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build the root's layout parameters. addView attaches it when
        // the flag is true, and fails on a null parent.
        View root = inflater.inflate(R.layout.top_vehicle_cardview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopVehicleCardviewBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump past the return to the shared error path, with id
        // still naming that view.
        missingId: {
            id = R.id.ivLogo;
            ImageView ivLogo = (ImageView) rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivThumbnail;
            ImageView ivThumbnail = (ImageView) rootView.findViewById(id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            MaterialTextView tvPrice = (MaterialTextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            return new TopVehicleCardviewBinding((CardView) rootView, ivLogo, ivThumbnail, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
