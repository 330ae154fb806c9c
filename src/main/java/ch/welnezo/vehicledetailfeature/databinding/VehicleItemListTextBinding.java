/*
 * Holds the vehicle_item_list_text layout, whose root is a ListItemTextView also exposed as
 * listItem. inflate creates the view and passes it to bind, which has no children to find and only
 * validates and casts the root.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ListItemTextView;

public final class VehicleItemListTextBinding implements ViewBinding {
  @NonNull
  private final ListItemTextView rootView;

  @NonNull
  public final ListItemTextView listItem;

  private VehicleItemListTextBinding(@NonNull ListItemTextView rootView,
      @NonNull ListItemTextView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ListItemTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_item_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemListTextBinding bind(@NonNull View rootView) {
    // Without an ID lookup, this check is what reports a null root, as a NullPointerException with
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException; on success listItem and getRoot() are the
    // same view.
    return new VehicleItemListTextBinding((ListItemTextView) rootView,
         (ListItemTextView) rootView);
  }
}
