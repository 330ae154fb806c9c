/*
 * Wraps the vehicle_item_action layout in a typed holder: the inflate overloads create the view
 * tree and hand it to bind, which looks up the required child by ID and either returns the holder
 * or throws naming the missing view. The FrameLayout root doubles as frameAction, so both fields
 * refer to one object.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final FrameLayout frameAction;

  private VehicleItemActionBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView action,
      @NonNull FrameLayout frameAction) {
    this.rootView = rootView;
    this.action = action;
    this.frameAction = frameAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params for
    // the root without adding it; the add happens below only when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.vehicle_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemActionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.action;
      AppCompatTextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      FrameLayout frameAction = (FrameLayout) rootView;

      return new VehicleItemActionBinding((FrameLayout) rootView, action, frameAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
