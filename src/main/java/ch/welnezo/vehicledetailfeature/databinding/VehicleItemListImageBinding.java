/*
 * Holds the vehicle_item_list_image layout, whose root is a ListItemImageView that is also exposed
 * as listItem, so both fields point at one view. inflate builds it and hands it to bind, which has
 * no children to look up.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ListItemImageView;

public final class VehicleItemListImageBinding implements ViewBinding {
  @NonNull
  private final ListItemImageView rootView;

  @NonNull
  public final ListItemImageView listItem;

  private VehicleItemListImageBinding(@NonNull ListItemImageView rootView,
      @NonNull ListItemImageView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ListItemImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemListImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one; the caller adds and sizes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_item_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemListImageBinding bind(@NonNull View rootView) {
    // The explicit null check gives a null root a NullPointerException with message rootView;
    // otherwise a root of another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VehicleItemListImageBinding((ListItemImageView) rootView,
         (ListItemImageView) rootView);
  }
}
