/*
 * Wraps a layout whose root is itself a CheckBox. bind does no id lookup and exposes that one view
 * as both getRoot and checkbox.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class EditingContactDataCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkbox;

  private EditingContactDataCheckboxBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingContactDataCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingContactDataCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the CheckBox itself; attaching follows
    // separately, needing a non-null parent.
    View root = inflater.inflate(R.layout.editing_contact_data_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingContactDataCheckboxBinding bind(@NonNull View rootView) {
    // Checks null explicitly despite the annotation, failing with the message rootView before the
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; checkbox and rootView end up
    // holding the same object.
    CheckBox checkbox = (CheckBox) rootView;

    return new EditingContactDataCheckboxBinding((CheckBox) rootView, checkbox);
  }
}
