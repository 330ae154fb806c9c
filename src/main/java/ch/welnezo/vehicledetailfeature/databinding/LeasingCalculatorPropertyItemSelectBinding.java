/*
 * Binds the views of a select-style property item: an info button, an auto-complete text view and
 * the input layout around it. The layout is inflated straight into the caller's parent, so bind
 * runs against that parent and getRoot returns it rather than a view belonging only to the item.
 * The first ID bind cannot resolve, checked in the order info button, text, input layout, is named
 * in the thrown NullPointerException.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class LeasingCalculatorPropertyItemSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton leasingPropertyInfoButton;

  @NonNull
  public final MaterialAutoCompleteTextView leasingPropertyText;

  @NonNull
  public final TextInputLayout leasingPropertyTextInputLayout;

  private LeasingCalculatorPropertyItemSelectBinding(@NonNull View rootView,
      @NonNull MaterialButton leasingPropertyInfoButton,
      @NonNull MaterialAutoCompleteTextView leasingPropertyText,
      @NonNull TextInputLayout leasingPropertyTextInputLayout) {
    this.rootView = rootView;
    this.leasingPropertyInfoButton = leasingPropertyInfoButton;
    this.leasingPropertyText = leasingPropertyText;
    this.leasingPropertyTextInputLayout = leasingPropertyTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasingCalculatorPropertyItemSelectBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before the inflater is called.
    Objects.requireNonNull(parent, "parent");
    // This inflate overload adds the inflated children to parent itself. No cast is needed in bind
    // because the root is kept as a plain View. The lookups cover every descendant of parent, so
    // views from earlier items with the same IDs would be found first.
    inflater.inflate(R.layout.leasing_calculator_property_item_select, parent);
    return bind(parent);
  }

  @NonNull
  public static LeasingCalculatorPropertyItemSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leasing_property_info_button;
      MaterialButton leasingPropertyInfoButton = rootView.findViewById(id);
      if (leasingPropertyInfoButton == null) {
        break missingId;
      }

      id = R.id.leasing_property_text;
      MaterialAutoCompleteTextView leasingPropertyText = rootView.findViewById(id);
      if (leasingPropertyText == null) {
        break missingId;
      }

      id = R.id.leasing_property_text_input_layout;
      TextInputLayout leasingPropertyTextInputLayout = rootView.findViewById(id);
      if (leasingPropertyTextInputLayout == null) {
        break missingId;
      }

      return new LeasingCalculatorPropertyItemSelectBinding(rootView, leasingPropertyInfoButton,
          leasingPropertyText, leasingPropertyTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
