/*
 * Binds the views of an input property item whose layout is inflated straight into a given parent
 * rather than into a root of its own. The result gives callers the edit text, the input layout
 * around it and the info button. getRoot returns whatever view bind received, which after inflate
 * is the parent itself. bind looks the views up in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class LeasingCalculatorPropertyItemInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText leasingPropertyEditText;

  @NonNull
  public final MaterialButton leasingPropertyInfoButton;

  @NonNull
  public final TextInputLayout leasingPropertyTextInputLayout;

  private LeasingCalculatorPropertyItemInputBinding(@NonNull View rootView,
      @NonNull TextInputEditText leasingPropertyEditText,
      @NonNull MaterialButton leasingPropertyInfoButton,
      @NonNull TextInputLayout leasingPropertyTextInputLayout) {
    this.rootView = rootView;
    this.leasingPropertyEditText = leasingPropertyEditText;
    this.leasingPropertyInfoButton = leasingPropertyInfoButton;
    this.leasingPropertyTextInputLayout = leasingPropertyTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasingCalculatorPropertyItemInputBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required; a null one fails here with the message parent before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // This inflate overload has no attachToRoot flag, so the inflated views are added to parent at
    // once. bind then runs on parent and searches all of its descendants, so each of the three IDs
    // should appear only once under parent, because findViewById returns the first match it meets.
    inflater.inflate(R.layout.leasing_calculator_property_item_input, parent);
    return bind(parent);
  }

  @NonNull
  public static LeasingCalculatorPropertyItemInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leasing_property_edit_text;
      TextInputEditText leasingPropertyEditText = rootView.findViewById(id);
      if (leasingPropertyEditText == null) {
        break missingId;
      }

      id = R.id.leasing_property_info_button;
      MaterialButton leasingPropertyInfoButton = rootView.findViewById(id);
      if (leasingPropertyInfoButton == null) {
        break missingId;
      }

      id = R.id.leasing_property_text_input_layout;
      TextInputLayout leasingPropertyTextInputLayout = rootView.findViewById(id);
      if (leasingPropertyTextInputLayout == null) {
        break missingId;
      }

      return new LeasingCalculatorPropertyItemInputBinding(rootView, leasingPropertyEditText,
          leasingPropertyInfoButton, leasingPropertyTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
