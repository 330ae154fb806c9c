/*
 * Wraps the editing_vehicledata_input layout, whose root is a TextInputLayout holding a
 * TextInputEditText, and exposes both views. bind finds the edit text by ID and casts the root for
 * the textInputLayout field, so textInputLayout and getRoot return the same object.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditingVehicledataInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Found below the root by ID. If the layout lacks textInputEditText, bind throws
   * NullPointerException naming that ID.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private EditingVehicledataInputBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingVehicledataInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingVehicledataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the TextInputLayout root itself, which bind
    // casts. parent only contributes layout parameters until the manual attach below.
    View root = inflater.inflate(R.layout.editing_vehicledata_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingVehicledataInputBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = rootView.findViewById(id);
      if (textInputEditText == null) {
        break missingId;
      }

      // The wrapper is the root itself, so no lookup is made. In
      // EditingVehicledataSelectableBinding, by contrast, a TextInputLayout under this same field
      // name is a child found by ID.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new EditingVehicledataInputBinding((TextInputLayout) rootView, textInputEditText,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
