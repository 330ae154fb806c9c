/*
 * Wraps the vehicle_item_expand layout, whose root is an ExpandView exposed both as the root and
 * as expand, plus a RecyclerView child. inflate builds the tree and calls bind, which casts the
 * root, then finds the recycler and throws with its resource name if it is absent.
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

public final class VehicleItemExpandBinding implements ViewBinding {
  @NonNull
  private final ExpandView rootView;

  @NonNull
  public final ExpandView expand;

  @NonNull
  public final RecyclerView recycler;

  private VehicleItemExpandBinding(@NonNull ExpandView rootView, @NonNull ExpandView expand,
      @NonNull RecyclerView recycler) {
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
  public static VehicleItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_item_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemExpandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when the recycler is present.
      ExpandView expand = (ExpandView) rootView;

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new VehicleItemExpandBinding((ExpandView) rootView, expand, recycler);
    }
    // Reached only by the break above, where id still holds R.id.recycler, so the message carries
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
