/*
 * Wraps the vehicle_result_no_object_item layout, a RelativeLayout root that holds an included
 * empty-list layout. inflate creates the tree and passes it to bind. bind finds the included view
 * by id and hands it to ComponentEmptyListBinding.bind, so the nested binding's fields become
 * reachable through emptyLayout.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class VehicleResultNoObjectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the included layout's children through
   * its fields.
   */
  @NonNull
  public final ComponentEmptyListBinding emptyLayout;

  private VehicleResultNoObjectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentEmptyListBinding emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResultNoObjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleResultNoObjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done below if it is requested.
    View root = inflater.inflate(R.layout.vehicle_result_no_object_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleResultNoObjectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // Taken as a plain View because the type of the included root is checked by the nested bind,
      // not here.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested layout comes from
      // ComponentEmptyListBinding.bind and is not caught here.
      ComponentEmptyListBinding binding_emptyLayout = ComponentEmptyListBinding.bind(emptyLayout);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VehicleResultNoObjectItemBinding((RelativeLayout) rootView, binding_emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
