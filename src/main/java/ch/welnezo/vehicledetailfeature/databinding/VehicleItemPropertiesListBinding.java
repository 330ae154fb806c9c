/*
 * Binds a layout whose root is a RecyclerView and exposes it twice, as getRoot and as recycler.
 * inflate builds the view from vehicle_item_properties_list and hands it to bind, which only
 * checks for null and casts. The binding sets no adapter or layout manager.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemPropertiesListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private VehicleItemPropertiesListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemPropertiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemPropertiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. Attachment happens in the next step
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_item_properties_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemPropertiesListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. A layout root that is not a RecyclerView makes this cast throw
    // ClassCastException, while a null root was already rejected above.
    RecyclerView recycler = (RecyclerView) rootView;

    return new VehicleItemPropertiesListBinding((RecyclerView) rootView, recycler);
  }
}
