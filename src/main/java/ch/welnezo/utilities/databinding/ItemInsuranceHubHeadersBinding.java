/*
 * Binds item_insurance_hub_headers, a LinearLayout with a description MaterialTextView and a title
 * MaterialTextView. inflate turns the layout into views and hands the root to bind, which finds
 * the description first and the title second. bind throws a NullPointerException naming whichever
 * ID is not found, so both fields are set whenever a binding exists.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.utilities.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemInsuranceHubHeadersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textInsuranceDescription;

  @NonNull
  public final MaterialTextView textInsuranceTitle;

  private ItemInsuranceHubHeadersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textInsuranceDescription,
      @NonNull MaterialTextView textInsuranceTitle) {
    this.rootView = rootView;
    this.textInsuranceDescription = textInsuranceDescription;
    this.textInsuranceTitle = textInsuranceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceHubHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceHubHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; the addView below does it, and that call needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_insurance_hub_headers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceHubHeadersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both IDs are missing, only text_insurance_description is reported, because the first
    // failed lookup leaves the block.
    missingId: {
      id = R.id.text_insurance_description;
      MaterialTextView textInsuranceDescription = rootView.findViewById(id);
      if (textInsuranceDescription == null) {
        break missingId;
      }

      id = R.id.text_insurance_title;
      MaterialTextView textInsuranceTitle = rootView.findViewById(id);
      if (textInsuranceTitle == null) {
        break missingId;
      }

      return new ItemInsuranceHubHeadersBinding((LinearLayout) rootView, textInsuranceDescription,
          textInsuranceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
