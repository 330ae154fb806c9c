/*
 * Wraps the item_empty_space layout. Its root FrameLayout is the only view kept, so bind does no
 * child lookups and cannot fail for a missing id.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.R;

public final class ItemEmptySpaceBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private ItemEmptySpaceBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_empty_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptySpaceBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message rootView. Without this check a null would
        // pass the cast below and be stored, while a non-null view that is not a FrameLayout fails
        // at that cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemEmptySpaceBinding((FrameLayout) rootView);
    }
}
