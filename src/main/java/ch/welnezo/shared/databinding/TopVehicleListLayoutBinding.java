/*
 * Wraps the top_vehicle_list_layout layout, whose root is itself the RecyclerView. bind has no
 * children to find and only checks and casts the root.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.R;

public final class TopVehicleListLayoutBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    private TopVehicleListLayoutBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static TopVehicleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopVehicleListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against the parent but not attached, so the list takes the parent's layout
        // parameters; addView attaches it when requested.
        View root = inflater.inflate(R.layout.top_vehicle_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopVehicleListLayoutBinding bind(@NonNull View rootView) {
        // Rejects null with the message rootView, since a null would otherwise pass the cast. A
        // non-null view of another type throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TopVehicleListLayoutBinding((RecyclerView) rootView);
    }
}
