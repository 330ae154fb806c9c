/*
 * Binds the mylisting_sheet_item_header layout, whose root is a lone TextView, so the binding
 * holds only the root and bind does no child lookups.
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

public final class MylistingSheetItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MylistingSheetItemHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * getRoot returns the TextView type directly, so callers can set text without a cast.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_sheet_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingSheetItemHeaderBinding bind(@NonNull View rootView) {
    // With nothing to look up, the only checked failure is a null root, reported with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a TextView, this cast throws ClassCastException.
    TextView rootView2 = (TextView) rootView;
    return new MylistingSheetItemHeaderBinding(rootView2);
  }
}
