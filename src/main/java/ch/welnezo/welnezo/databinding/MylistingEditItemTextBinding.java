/*
 * Binds the mylisting_edit_item_text layout, whose root is a TextInputLayout wrapping a
 * TextInputEditText. bind looks up only the edit text by id; the textInputLayout field is the root
 * itself, so rootView and textInputLayout always refer to the same view. A missing edit text
 * raises NullPointerException naming its id.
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

public final class MylistingEditItemTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText edtValue;

  /**
   * Same object as the root view; bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  private MylistingEditItemTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText edtValue, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static MylistingEditItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_edit_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtValue;
      TextInputEditText edtValue = rootView.findViewById(id);
      if (edtValue == null) {
        break missingId;
      }

      // No id lookup, so no null check; the cast throws ClassCastException if the root is not a
      // TextInputLayout.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new MylistingEditItemTextBinding((TextInputLayout) rootView, edtValue,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
