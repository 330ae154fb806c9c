/*
 * Connects the warranty editing form layout to typed view references. inflate builds the view tree
 * from R.layout.editing_vehicledata_warranty and passes its root to bind. bind looks up nine
 * required children by ID and returns a binding that holds them all, or throws. Because every
 * field is final and set once, callers read the public fields to fill or read the date,
 * description, duration and km inputs and their wrapping TextInputLayouts. A layout that lacks any
 * of the nine IDs fails when bind runs, not later when a field is used.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditingVehicledataWarrantyBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the root to NestedScrollView only after all lookups
   * succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText dateInputEditText;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final TextInputEditText descriptionInputEditText;

  @NonNull
  public final TextInputLayout descriptionInputLayout;

  @NonNull
  public final TextInputEditText durationInputEditText;

  @NonNull
  public final TextInputLayout durationInputLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextInputEditText kmInputEditText;

  @NonNull
  public final TextInputLayout kmInputLayout;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * was found.
   */
  private EditingVehicledataWarrantyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText dateInputEditText, @NonNull TextInputLayout dateInputLayout,
      @NonNull TextInputEditText descriptionInputEditText,
      @NonNull TextInputLayout descriptionInputLayout,
      @NonNull TextInputEditText durationInputEditText, @NonNull TextInputLayout durationInputLayout,
      @NonNull LinearLayout formLayout, @NonNull TextInputEditText kmInputEditText,
      @NonNull TextInputLayout kmInputLayout) {
    this.rootView = rootView;
    this.dateInputEditText = dateInputEditText;
    this.dateInputLayout = dateInputLayout;
    this.descriptionInputEditText = descriptionInputEditText;
    this.descriptionInputLayout = descriptionInputLayout;
    this.durationInputEditText = durationInputEditText;
    this.durationInputLayout = durationInputLayout;
    this.formLayout = formLayout;
    this.kmInputEditText = kmInputEditText;
    this.kmInputLayout = kmInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact view given to bind, so adding it to a hierarchy moves the whole form with
    // it.
    return rootView;
  }

  @NonNull
  public static EditingVehicledataWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingVehicledataWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the layout root. A non-null parent is still used to build matching layout params,
    // and addView attaches afterwards.
    View root = inflater.inflate(R.layout.editing_vehicledata_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingVehicledataWarrantyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id names
    // the first view not found. Later views are not checked, so one failure reports only one
    // missing ID.
    missingId: {
      id = R.id.dateInputEditText;
      TextInputEditText dateInputEditText = rootView.findViewById(id);
      if (dateInputEditText == null) {
        break missingId;
      }

      id = R.id.dateInputLayout;
      TextInputLayout dateInputLayout = rootView.findViewById(id);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = R.id.descriptionInputEditText;
      TextInputEditText descriptionInputEditText = rootView.findViewById(id);
      if (descriptionInputEditText == null) {
        break missingId;
      }

      id = R.id.descriptionInputLayout;
      TextInputLayout descriptionInputLayout = rootView.findViewById(id);
      if (descriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.durationInputEditText;
      TextInputEditText durationInputEditText = rootView.findViewById(id);
      if (durationInputEditText == null) {
        break missingId;
      }

      id = R.id.durationInputLayout;
      TextInputLayout durationInputLayout = rootView.findViewById(id);
      if (durationInputLayout == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.kmInputEditText;
      TextInputEditText kmInputEditText = rootView.findViewById(id);
      if (kmInputEditText == null) {
        break missingId;
      }

      id = R.id.kmInputLayout;
      TextInputLayout kmInputLayout = rootView.findViewById(id);
      if (kmInputLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new EditingVehicledataWarrantyBinding((NestedScrollView) rootView, dateInputEditText,
          dateInputLayout, descriptionInputEditText, descriptionInputLayout, durationInputEditText,
          durationInputLayout, formLayout, kmInputEditText, kmInputLayout);
    }
    // Turns the numeric ID into its resource name so the exception names the view. For example, a
    // missing kmInputLayout gives a name ending in id/kmInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
