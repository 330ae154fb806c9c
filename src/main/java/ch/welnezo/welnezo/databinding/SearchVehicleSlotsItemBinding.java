/*
 * Wraps the search_vehicle_slots_item layout, whose only required child is the add-vehicle-slot
 * button. inflate creates the tree and hands it to bind, which finds the button by id. If the
 * button is missing, bind throws a NullPointerException that names the id.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class SearchVehicleSlotsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddVehicleSlot;

  private SearchVehicleSlotsItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddVehicleSlot) {
    this.rootView = rootView;
    this.btnAddVehicleSlot = btnAddVehicleSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVehicleSlotsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVehicleSlotsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_vehicle_slots_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVehicleSlotsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so on a break the error message always names btnAddVehicleSlot.
      id = R.id.btnAddVehicleSlot;
      Button btnAddVehicleSlot = rootView.findViewById(id);
      if (btnAddVehicleSlot == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new SearchVehicleSlotsItemBinding((LinearLayout) rootView, btnAddVehicleSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
