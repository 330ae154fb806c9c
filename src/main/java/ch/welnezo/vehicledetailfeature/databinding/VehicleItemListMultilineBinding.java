/*
 * Binds the vehicle_item_list_multiline layout, a RelativeLayout root with three required
 * children: a plain View dummyCenter, a TextView label and a RecyclerView. inflate creates the
 * tree and passes it to bind, which finds the children in that order. The first null result breaks
 * out of the labelled block, and the ID stored just before it becomes the resource name in the
 * NullPointerException message.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemListMultilineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dummyCenter;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recycler;

  private VehicleItemListMultilineBinding(@NonNull RelativeLayout rootView,
      @NonNull View dummyCenter, @NonNull TextView label, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.dummyCenter = dummyCenter;
    this.label = label;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemListMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemListMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_item_list_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemListMultilineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dummyCenter;
      // dummyCenter is looked up as a plain View, so any view type carrying this ID satisfies the
      // check.
      View dummyCenter = rootView.findViewById(id);
      if (dummyCenter == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the RelativeLayout cast comes after
      // them, so missing children are reported before a wrong root type.
      return new VehicleItemListMultilineBinding((RelativeLayout) rootView, dummyCenter, label,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
