/*
 * Binds the insertion_data_product_item_header layout, a LinearLayout with one TextView,
 * productHeaderInfo. The inflate overloads hand the inflated view to bind. It either returns a
 * binding with that text view set or throws, naming the view's ID.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class InsertionDataProductItemHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView productHeaderInfo;

    private InsertionDataProductItemHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView productHeaderInfo) {
        this.rootView = rootView;
        this.productHeaderInfo = productHeaderInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsertionDataProductItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsertionDataProductItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout parameters only. The view is attached by addView below, so
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.insertion_data_product_item_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InsertionDataProductItemHeaderBinding bind(@NonNull View rootView) {
        // Look up the required view; if it is missing, report its ID.
        int id;
        // With a single lookup, a break here always leaves id as R.id.productHeaderInfo, and the
        // message names that view.
        missingId: {
            id = R.id.productHeaderInfo;
            TextView productHeaderInfo = rootView.findViewById(id);
            if (productHeaderInfo == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, the cast throws ClassCastException instead of the
            // missing-view error.
            return new InsertionDataProductItemHeaderBinding((LinearLayout) rootView,
                    productHeaderInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
