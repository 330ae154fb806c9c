/*
 * Binds a layout whose root view is itself a ListItemTextStrikeView, so rootView and listItem
 * refer to the same object. Both inflate overloads lead into bind, which null-checks and casts the
 * root instead of searching for children by id.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ListItemTextStrikeView;

public final class VehicleItemListTextStrikeBinding implements ViewBinding {
  @NonNull
  private final ListItemTextStrikeView rootView;

  @NonNull
  public final ListItemTextStrikeView listItem;

  private VehicleItemListTextStrikeBinding(@NonNull ListItemTextStrikeView rootView,
      @NonNull ListItemTextStrikeView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ListItemTextStrikeView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemListTextStrikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemListTextStrikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params without attaching the view.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_item_list_text_strike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemListTextStrikeBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check bind would build a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list item. A root of another type makes this cast throw ClassCastException.
    ListItemTextStrikeView listItem = (ListItemTextStrikeView) rootView;

    return new VehicleItemListTextStrikeBinding((ListItemTextStrikeView) rootView, listItem);
  }
}
