/*
 * Binds a dropdown field layout whose root is a Material TextInputLayout wrapping an
 * AutoCompleteTextView. textInputLayout is not looked up: it is the root view itself. Only the
 * text field is resolved by id in bind. If that id is missing, bind throws an exception naming it.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputLayout;

public final class EditingContactDataDropdownMenuBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Shares the id textInputEditText with the plain input binding, but here the lookup is typed as
   * AutoCompleteTextView, so the element in this layout must be that class or a subclass.
   */
  @NonNull
  public final AutoCompleteTextView textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private EditingContactDataDropdownMenuBinding(@NonNull TextInputLayout rootView,
      @NonNull AutoCompleteTextView textInputEditText, @NonNull TextInputLayout textInputLayout) {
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
  public static EditingContactDataDropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingContactDataDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the TextInputLayout root itself for bind; when attachToParent is true
    // the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.editing_contact_data_dropdown_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingContactDataDropdownMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one child is looked up, so on a break id is always R.id.textInputEditText.
    missingId: {
      id = R.id.textInputEditText;
      AutoCompleteTextView textInputEditText = rootView.findViewById(id);
      if (textInputEditText == null) {
        break missingId;
      }

      // The root doubles as textInputLayout; a root of another class throws ClassCastException,
      // and this happens only after the child lookup succeeded.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new EditingContactDataDropdownMenuBinding((TextInputLayout) rootView,
          textInputEditText, textInputLayout);
    }
    // Reached only when the AutoCompleteTextView was not found; the message names its resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
