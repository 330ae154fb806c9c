/*
 * Binds the insertion_data_product_item_footer layout, whose root is a single Button exposed as
 * previewButton. No child lookup is needed, so bind only checks for null and casts the root.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class InsertionDataProductItemFooterBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    /**
     * This is the same object as rootView and getRoot(), because both fields receive the one cast
     * root.
     */
    @NonNull
    public final Button previewButton;

    private InsertionDataProductItemFooterBinding(@NonNull Button rootView,
            @NonNull Button previewButton) {
        this.rootView = rootView;
        this.previewButton = previewButton;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static InsertionDataProductItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsertionDataProductItemFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout parameters only. Attaching is left to addView below, which
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.insertion_data_product_item_footer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InsertionDataProductItemFooterBinding bind(@NonNull View rootView) {
        // A null root is reported by the name rootView rather than by a view ID, because there is
        // no child to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Button previewButton = (Button) rootView;

        return new InsertionDataProductItemFooterBinding((Button) rootView, previewButton);
    }
}
