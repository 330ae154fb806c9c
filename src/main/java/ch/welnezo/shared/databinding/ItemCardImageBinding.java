/*
 * Binds the item_card_image layout, a ConstraintLayout root holding a plain View and an ImageView.
 * inflate builds the tree and passes it to bind. bind checks the two children in order and, before
 * any binding is created, throws with the first absent id.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.R;

public final class ItemCardImageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so no cast is made for this child and a view of any type with this id
     * is accepted.
     */
    @NonNull
    public final View imageIndicatorsView;

    @NonNull
    public final ImageView imageView;

    private ItemCardImageBinding(@NonNull ConstraintLayout rootView, @NonNull View imageIndicatorsView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageIndicatorsView = imageIndicatorsView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root its layout parameters.
        // addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.item_card_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageIndicatorsView;
            View imageIndicatorsView = rootView.findViewById(id);
            if (imageIndicatorsView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new ItemCardImageBinding((ConstraintLayout) rootView, imageIndicatorsView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
