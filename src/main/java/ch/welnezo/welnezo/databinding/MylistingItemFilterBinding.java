/*
 * Binds the mylisting_item_filter layout, whose root is itself a single RadioButton with no bound
 * children, so bind only checks and casts the root.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class MylistingItemFilterBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private MylistingItemFilterBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingItemFilterBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so a null root is the only case this method reports by
    // name, and the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails here with a ClassCastException.
    RadioButton rootView2 = (RadioButton) rootView;
    return new MylistingItemFilterBinding(rootView2);
  }
}
