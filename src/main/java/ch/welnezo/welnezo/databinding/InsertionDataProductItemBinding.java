/*
 * Binds the insertion_data_product_item layout, a CardView containing a divider, a CheckBox held
 * as productTitle, and text views for info, price and a more-info button. Both inflate overloads
 * delegate to bind, which resolves the five children in order and throws on the first one missing,
 * so every field of a returned binding is set. The card itself is reached through getRoot.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class InsertionDataProductItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as plain View, so a widget of any type with ID divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView moreInfoButton;

    @NonNull
    public final TextView productInfo;

    @NonNull
    public final TextView productPrice;

    /**
     * Although it is named as a title, this field is a CheckBox, so it carries a checked state in
     * addition to its text.
     */
    @NonNull
    public final CheckBox productTitle;

    private InsertionDataProductItemBinding(@NonNull CardView rootView, @NonNull View divider,
            @NonNull TextView moreInfoButton, @NonNull TextView productInfo,
            @NonNull TextView productPrice, @NonNull CheckBox productTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.moreInfoButton = moreInfoButton;
        this.productInfo = productInfo;
        this.productPrice = productPrice;
        this.productTitle = productTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static InsertionDataProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsertionDataProductItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters only. The conditional addView below does the
        // attaching and dereferences parent, so parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.insertion_data_product_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InsertionDataProductItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // For example, with divider and moreInfoButton present but productInfo absent, id is
        // R.id.productInfo when the block is left, and productPrice and productTitle are never
        // searched.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.moreInfoButton;
            TextView moreInfoButton = rootView.findViewById(id);
            if (moreInfoButton == null) {
                break missingId;
            }

            id = R.id.productInfo;
            TextView productInfo = rootView.findViewById(id);
            if (productInfo == null) {
                break missingId;
            }

            id = R.id.productPrice;
            TextView productPrice = rootView.findViewById(id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.productTitle;
            CheckBox productTitle = rootView.findViewById(id);
            if (productTitle == null) {
                break missingId;
            }

            // The root is cast to CardView. A layout with another root type throws
            // ClassCastException here instead of the missing-view error.
            return new InsertionDataProductItemBinding((CardView) rootView, divider, moreInfoButton,
                    productInfo, productPrice, productTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
