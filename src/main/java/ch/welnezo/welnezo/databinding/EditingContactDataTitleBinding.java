/*
 * Wraps a layout whose root is a single TextView, exposing it as both getRoot and tvTitle with no
 * id lookup in bind.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class EditingContactDataTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private EditingContactDataTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingContactDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingContactDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the TextView itself, which bind
    // casts; a later addView requires a non-null parent.
    View root = inflater.inflate(R.layout.editing_contact_data_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingContactDataTitleBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation; a null root fails with the message rootView rather
    // than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView or a subclass throws ClassCastException; tvTitle and
    // rootView hold the same object.
    TextView tvTitle = (TextView) rootView;

    return new EditingContactDataTitleBinding((TextView) rootView, tvTitle);
  }
}
