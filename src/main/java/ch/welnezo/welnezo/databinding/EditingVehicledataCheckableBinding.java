/*
 * Wraps the editing_vehicledata_checkable layout, whose only view is an AppCompatCheckBox root,
 * and exposes that checkbox as checkableView. bind does no ID lookups; it only rejects a null root
 * and casts it.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class EditingVehicledataCheckableBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  /**
   * Same object as rootView, since the layout has no child views to find.
   */
  @NonNull
  public final AppCompatCheckBox checkableView;

  private EditingVehicledataCheckableBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkableView) {
    this.rootView = rootView;
    this.checkableView = checkableView;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingVehicledataCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingVehicledataCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editing_vehicledata_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingVehicledataCheckableBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in the
    // binding and fail only later, when it is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    AppCompatCheckBox checkableView = (AppCompatCheckBox) rootView;

    return new EditingVehicledataCheckableBinding((AppCompatCheckBox) rootView, checkableView);
  }
}
