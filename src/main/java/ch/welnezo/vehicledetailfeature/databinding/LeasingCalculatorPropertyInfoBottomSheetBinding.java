/*
 * Binds the two text views of the leasing calculator's property info bottom sheet layout, whose
 * root must be a ScrollView. inflate creates the layout and passes it to bind. bind looks up the
 * info text and then the title, and builds an instance only when both exist; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.textview.MaterialTextView;

public final class LeasingCalculatorPropertyInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView leasingPropertyInfoText;

  @NonNull
  public final MaterialTextView leasingPropertyInfoTitle;

  private LeasingCalculatorPropertyInfoBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView leasingPropertyInfoText,
      @NonNull MaterialTextView leasingPropertyInfoTitle) {
    this.rootView = rootView;
    this.leasingPropertyInfoText = leasingPropertyInfoText;
    this.leasingPropertyInfoTitle = leasingPropertyInfoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasingCalculatorPropertyInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; the caller adds the returned root
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasingCalculatorPropertyInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the ScrollView root, which bind needs for its cast.
    // If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.leasing_calculator_property_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasingCalculatorPropertyInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leasing_property_info_text;
      MaterialTextView leasingPropertyInfoText = rootView.findViewById(id);
      if (leasingPropertyInfoText == null) {
        break missingId;
      }

      id = R.id.leasing_property_info_title;
      MaterialTextView leasingPropertyInfoTitle = rootView.findViewById(id);
      if (leasingPropertyInfoTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a layout with the right children but a
      // different root type fails with ClassCastException instead.
      return new LeasingCalculatorPropertyInfoBottomSheetBinding((ScrollView) rootView,
          leasingPropertyInfoText, leasingPropertyInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
