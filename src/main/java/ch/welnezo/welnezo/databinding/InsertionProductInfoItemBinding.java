/*
 * Binds the insertion_product_info_item layout, a ConstraintLayout with a check icon, an image, a
 * title, a product title, terms text, four symbol images and four text views. Both inflate
 * overloads pass the inflated view to bind. bind resolves thirteen children by ID in a fixed order
 * and uses the root itself for constraintLayout. A returned binding has every field set, and a
 * layout lacking any looked-up child makes bind throw with that child's ID.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class InsertionProductInfoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkIcon;

    /**
     * This field is not looked up. bind assigns the root itself here, so this field and getRoot()
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView productInfoImage;

    /**
     * Each of the four symbol fields is found by its own ID and none is optional, so a layout with
     * fewer than four symbols cannot be bound.
     */
    @NonNull
    public final ImageView productInfoSymbol1;

    @NonNull
    public final ImageView productInfoSymbol2;

    @NonNull
    public final ImageView productInfoSymbol3;

    @NonNull
    public final ImageView productInfoSymbol4;

    @NonNull
    public final TextView productInfoTerms;

    /**
     * As with the symbols, all four text fields are required. Removing productInfoText4 from the
     * layout would make bind throw, naming it.
     */
    @NonNull
    public final TextView productInfoText1;

    @NonNull
    public final TextView productInfoText2;

    @NonNull
    public final TextView productInfoText3;

    @NonNull
    public final TextView productInfoText4;

    @NonNull
    public final TextView productInfoTitle;

    /**
     * This is distinct from productInfoTitle, because the two fields come from different IDs,
     * productTitle and productInfoTitle.
     */
    @NonNull
    public final TextView productTitle;

    /**
     * Parameters arrive in the order bind passes them, alphabetical by field name. Swapping two
     * same-typed arguments there, such as two TextViews, would still compile but attach the views
     * to the wrong fields.
     */
    private InsertionProductInfoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView checkIcon, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView productInfoImage, @NonNull ImageView productInfoSymbol1,
            @NonNull ImageView productInfoSymbol2, @NonNull ImageView productInfoSymbol3,
            @NonNull ImageView productInfoSymbol4, @NonNull TextView productInfoTerms,
            @NonNull TextView productInfoText1, @NonNull TextView productInfoText2,
            @NonNull TextView productInfoText3, @NonNull TextView productInfoText4,
            @NonNull TextView productInfoTitle, @NonNull TextView productTitle) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.constraintLayout = constraintLayout;
        this.productInfoImage = productInfoImage;
        this.productInfoSymbol1 = productInfoSymbol1;
        this.productInfoSymbol2 = productInfoSymbol2;
        this.productInfoSymbol3 = productInfoSymbol3;
        this.productInfoSymbol4 = productInfoSymbol4;
        this.productInfoTerms = productInfoTerms;
        this.productInfoText1 = productInfoText1;
        this.productInfoText2 = productInfoText2;
        this.productInfoText3 = productInfoText3;
        this.productInfoText4 = productInfoText4;
        this.productInfoTitle = productInfoTitle;
        this.productTitle = productTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsertionProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsertionProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout parameters come from parent at this step. The view is attached by addView
        // below, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.insertion_product_info_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InsertionProductInfoItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // With thirteen lookups, the ID in the message shows exactly which one failed. If
        // everything through productInfoText2 is found but productInfoText3 is absent, id is
        // R.id.productInfoText3 and the later lookups are skipped.
        missingId: {
            id = R.id.checkIcon;
            ImageView checkIcon = rootView.findViewById(id);
            if (checkIcon == null) {
                break missingId;
            }

            // Taking the root as constraintLayout needs no lookup. The cast throws
            // ClassCastException if the root is another type, after checkIcon has been found and
            // before any other lookup.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.productInfoImage;
            ImageView productInfoImage = rootView.findViewById(id);
            if (productInfoImage == null) {
                break missingId;
            }

            id = R.id.productInfoSymbol1;
            ImageView productInfoSymbol1 = rootView.findViewById(id);
            if (productInfoSymbol1 == null) {
                break missingId;
            }

            id = R.id.productInfoSymbol2;
            ImageView productInfoSymbol2 = rootView.findViewById(id);
            if (productInfoSymbol2 == null) {
                break missingId;
            }

            id = R.id.productInfoSymbol3;
            ImageView productInfoSymbol3 = rootView.findViewById(id);
            if (productInfoSymbol3 == null) {
                break missingId;
            }

            id = R.id.productInfoSymbol4;
            ImageView productInfoSymbol4 = rootView.findViewById(id);
            if (productInfoSymbol4 == null) {
                break missingId;
            }

            id = R.id.productInfoTerms;
            TextView productInfoTerms = rootView.findViewById(id);
            if (productInfoTerms == null) {
                break missingId;
            }

            id = R.id.productInfoText1;
            TextView productInfoText1 = rootView.findViewById(id);
            if (productInfoText1 == null) {
                break missingId;
            }

            id = R.id.productInfoText2;
            TextView productInfoText2 = rootView.findViewById(id);
            if (productInfoText2 == null) {
                break missingId;
            }

            id = R.id.productInfoText3;
            TextView productInfoText3 = rootView.findViewById(id);
            if (productInfoText3 == null) {
                break missingId;
            }

            id = R.id.productInfoText4;
            TextView productInfoText4 = rootView.findViewById(id);
            if (productInfoText4 == null) {
                break missingId;
            }

            id = R.id.productInfoTitle;
            TextView productInfoTitle = rootView.findViewById(id);
            if (productInfoTitle == null) {
                break missingId;
            }

            id = R.id.productTitle;
            TextView productTitle = rootView.findViewById(id);
            if (productTitle == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and constraintLayout
            // are the same object.
            return new InsertionProductInfoItemBinding((ConstraintLayout) rootView, checkIcon,
                    constraintLayout, productInfoImage, productInfoSymbol1, productInfoSymbol2,
                    productInfoSymbol3, productInfoSymbol4, productInfoTerms, productInfoText1,
                    productInfoText2, productInfoText3, productInfoText4, productInfoTitle,
                    productTitle);
        }
        // This line is reached only through a break, so id is always the ID of a lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
