/*
 * Wraps the R.layout.item_space_24 layout, which has no child views to look up, so the binding
 * holds only its root, typed as plain View.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class ItemSpace24Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemSpace24Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpace24Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpace24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since the root is added by hand.
        View root = inflater.inflate(R.layout.item_space_24, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpace24Binding bind(@NonNull View rootView) {
        // With no child lookups there is no id to report, so a null root is rejected here, with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSpace24Binding(rootView);
    }
}
