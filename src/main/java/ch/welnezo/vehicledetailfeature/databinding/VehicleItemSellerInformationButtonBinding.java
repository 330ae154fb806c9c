/*
 * Binds vehicle_item_seller_information_button, whose root is itself a ButtonLayout, exposed as
 * bSellerInformation and through getRoot. inflate creates the view and hands it to bind, which
 * only checks for null and casts, so no child lookups take place.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ButtonLayout;

public final class VehicleItemSellerInformationButtonBinding implements ViewBinding {
  @NonNull
  private final ButtonLayout rootView;

  @NonNull
  public final ButtonLayout bSellerInformation;

  private VehicleItemSellerInformationButtonBinding(@NonNull ButtonLayout rootView,
      @NonNull ButtonLayout bSellerInformation) {
    this.rootView = rootView;
    this.bSellerInformation = bSellerInformation;
  }

  @Override
  @NonNull
  public ButtonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemSellerInformationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemSellerInformationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step. When attachToParent is true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_item_seller_information_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemSellerInformationButtonBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ButtonLayout.
    ButtonLayout bSellerInformation = (ButtonLayout) rootView;

    return new VehicleItemSellerInformationButtonBinding((ButtonLayout) rootView,
        bSellerInformation);
  }
}
