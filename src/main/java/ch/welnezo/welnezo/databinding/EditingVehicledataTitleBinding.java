/*
 * Wraps the editing_vehicledata_title layout, a single TextView root, and exposes it only through
 * getRoot. bind rejects null and casts, following the same pattern as
 * EditingVehicledataDetailTitleBinding but for a different layout resource.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class EditingVehicledataTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EditingVehicledataTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingVehicledataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the TextView starts
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingVehicledataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editing_vehicledata_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingVehicledataTitleBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EditingVehicledataTitleBinding((TextView) rootView);
  }
}
