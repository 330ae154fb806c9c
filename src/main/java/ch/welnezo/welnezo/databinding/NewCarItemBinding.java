/*
 * Binds the new_car_item layout, a LinearLayout holding two MaterialCheckBox views with ids
 * check_new_car and check_used_car, exposed as checkNewCar and checkUsedCar. inflate builds the
 * tree and bind resolves both boxes. If one is absent, bind throws a NullPointerException with the
 * resource name of the first box not found.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class NewCarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkNewCar;

  @NonNull
  public final MaterialCheckBox checkUsedCar;

  private NewCarItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox checkNewCar,
      @NonNull MaterialCheckBox checkUsedCar) {
    this.rootView = rootView;
    this.checkNewCar = checkNewCar;
    this.checkUsedCar = checkUsedCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCarItemBinding bind(@NonNull View rootView) {
    int id;
    // check_new_car is looked up first, so it is the id reported when both boxes are missing.
    missingId: {
      id = R.id.check_new_car;
      // Assigning the result to MaterialCheckBox performs a cast, so a view of another class at
      // this id throws ClassCastException.
      MaterialCheckBox checkNewCar = rootView.findViewById(id);
      if (checkNewCar == null) {
        break missingId;
      }

      id = R.id.check_used_car;
      MaterialCheckBox checkUsedCar = rootView.findViewById(id);
      if (checkUsedCar == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new NewCarItemBinding((LinearLayout) rootView, checkNewCar, checkUsedCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
