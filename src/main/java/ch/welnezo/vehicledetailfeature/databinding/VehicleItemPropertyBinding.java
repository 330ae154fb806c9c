/*
 * Binds the vehicle_item_property layout, whose root is a PropertyTileView, and holds it as both
 * rootView and property. Callers go through inflate, or through bind for an existing view, and
 * each path ends in the private constructor.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.PropertyTileView;

public final class VehicleItemPropertyBinding implements ViewBinding {
  @NonNull
  private final PropertyTileView rootView;

  @NonNull
  public final PropertyTileView property;

  private VehicleItemPropertyBinding(@NonNull PropertyTileView rootView,
      @NonNull PropertyTileView property) {
    this.rootView = rootView;
    this.property = property;
  }

  @Override
  @NonNull
  public PropertyTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false never attaches, so the optional manual addView below is the only
    // attachment. Calling with attachToParent true and a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.vehicle_item_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemPropertyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id because the root is the tile. A root of any other type throws
    // ClassCastException.
    PropertyTileView property = (PropertyTileView) rootView;

    return new VehicleItemPropertyBinding((PropertyTileView) rootView, property);
  }
}
