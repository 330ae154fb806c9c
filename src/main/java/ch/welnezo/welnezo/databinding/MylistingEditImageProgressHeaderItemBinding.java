/*
 * Binds the mylisting_edit_image_progress_header_item layout, whose root is a single TextView with
 * no child views, so bind only checks for null and casts.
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

public final class MylistingEditImageProgressHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MylistingEditImageProgressHeaderItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditImageProgressHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static MylistingEditImageProgressHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_edit_image_progress_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditImageProgressHeaderItemBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView, and casting null does not throw, so without this
    // check a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a TextView.
    return new MylistingEditImageProgressHeaderItemBinding((TextView) rootView);
  }
}
