/*
 * Binds the views of a read-only property item that shows a label and a value next to an info
 * button. The layout is added directly to the caller's parent, and bind then resolves the three
 * views under that parent, returning an instance only when all are present. getRoot returns the
 * view bind was given, which is the parent when inflate is used.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

public final class LeasingCalculatorPropertyItemValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton leasingPropertyInfoButton;

  @NonNull
  public final MaterialTextView leasingPropertyLabel;

  @NonNull
  public final MaterialTextView leasingPropertyValue;

  private LeasingCalculatorPropertyItemValueBinding(@NonNull View rootView,
      @NonNull MaterialButton leasingPropertyInfoButton,
      @NonNull MaterialTextView leasingPropertyLabel,
      @NonNull MaterialTextView leasingPropertyValue) {
    this.rootView = rootView;
    this.leasingPropertyInfoButton = leasingPropertyInfoButton;
    this.leasingPropertyLabel = leasingPropertyLabel;
    this.leasingPropertyValue = leasingPropertyValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasingCalculatorPropertyItemValueBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked up front so a null parent fails with the message parent instead of failing inside
    // the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.leasing_calculator_property_item_value, parent);
    // Binding the parent rather than a new root means the search spans all of parent's children.
    // The three IDs therefore need to be unique there for the new item's views to be the ones
    // returned.
    return bind(parent);
  }

  @NonNull
  public static LeasingCalculatorPropertyItemValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leasing_property_info_button;
      MaterialButton leasingPropertyInfoButton = rootView.findViewById(id);
      if (leasingPropertyInfoButton == null) {
        break missingId;
      }

      id = R.id.leasing_property_label;
      MaterialTextView leasingPropertyLabel = rootView.findViewById(id);
      if (leasingPropertyLabel == null) {
        break missingId;
      }

      id = R.id.leasing_property_value;
      MaterialTextView leasingPropertyValue = rootView.findViewById(id);
      if (leasingPropertyValue == null) {
        break missingId;
      }

      return new LeasingCalculatorPropertyItemValueBinding(rootView, leasingPropertyInfoButton,
          leasingPropertyLabel, leasingPropertyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
