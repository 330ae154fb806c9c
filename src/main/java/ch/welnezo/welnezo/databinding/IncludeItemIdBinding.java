/*
 * Wraps the include_item_id layout, whose root is itself a TextView, and exposes that view as
 * itemID. Both inflate overloads end in bind, which can also take a view inflated elsewhere.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class IncludeItemIdBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Refers to the same object as rootView, because bind passes the one root to both fields.
     */
    @NonNull
    public final TextView itemID;

    private IncludeItemIdBinding(@NonNull TextView rootView, @NonNull TextView itemID) {
        this.rootView = rootView;
        this.itemID = itemID;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeItemIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeItemIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The view is attached by addView below,
        // so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.include_item_id, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IncludeItemIdBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException rather than with a
        // missing-view message.
        TextView itemID = (TextView) rootView;

        return new IncludeItemIdBinding((TextView) rootView, itemID);
    }
}
