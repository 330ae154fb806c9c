/*
 * Binds the vehicle_item_expand_equipment layout: an ExpandView root that is also stored as
 * expand, and a RecyclerView found by ID. The inflate overloads create the tree and pass it to
 * bind, which either returns the filled holder or throws naming the missing child.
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
import ch.scout24.components.ExpandView;

public final class VehicleItemExpandEquipmentBinding implements ViewBinding {
  @NonNull
  private final ExpandView rootView;

  @NonNull
  public final ExpandView expand;

  @NonNull
  public final RecyclerView recycler;

  private VehicleItemExpandEquipmentBinding(@NonNull ExpandView rootView,
      @NonNull ExpandView expand, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.expand = expand;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ExpandView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemExpandEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemExpandEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater only borrows parent's layout params; adding to
    // parent is done separately when attachToParent is true, and fails on a null parent.
    View root = inflater.inflate(R.layout.vehicle_item_expand_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemExpandEquipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ExpandView expand = (ExpandView) rootView;

      id = R.id.recycler;
      // findViewById searches the root and its descendants; null here jumps to the throw with id
      // left as R.id.recycler.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new VehicleItemExpandEquipmentBinding((ExpandView) rootView, expand, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
