/*
 * Wraps a product radio button layout: inflate builds the view tree from its layout resource,
 * optionally adds it to a parent, and passes the root to bind, which finds both text views by ID
 * and returns a binding holding them, or throws naming the first ID not found.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.feature.insertion.R;

public final class ProductRadioButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView pricingText;

  private ProductRadioButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull TextView pricingText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.pricingText = pricingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, not the parent; attaching happens
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_radio_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRadioButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking, so a break leaves id on the ID that was missing, e.g.
    // pricingText when only labelText is found.
    missingId: {
      id = R.id.labelText;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.pricingText;
      TextView pricingText = (TextView) rootView.findViewById(id);
      if (pricingText == null) {
        break missingId;
      }

      return new ProductRadioButtonLayoutBinding((ConstraintLayout) rootView, labelText,
          pricingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
