/*
 * Binds a text input layout whose root is a Material TextInputLayout holding a TextInputEditText.
 * bind resolves the edit text by id. bind reuses the root itself as textInputLayout. getRoot and
 * textInputLayout therefore return the same view.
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

public final class EditingContactDataInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Typed as Material TextInputEditText; the element with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private EditingContactDataInputBinding(@NonNull TextInputLayout rootView,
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
  public static EditingContactDataInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingContactDataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the TextInputLayout root that bind casts; attachment,
    // when asked for, happens after and needs a non-null parent.
    View root = inflater.inflate(R.layout.editing_contact_data_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingContactDataInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A single lookup, so a break always leaves id equal to R.id.textInputEditText.
    missingId: {
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = rootView.findViewById(id);
      if (textInputEditText == null) {
        break missingId;
      }

      // No lookup for the layout: the root is cast and stored, so a root of another class fails
      // here with ClassCastException.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new EditingContactDataInputBinding((TextInputLayout) rootView, textInputEditText,
          textInputLayout);
    }
    // Builds the failure message from the resource name of the missing edit text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
