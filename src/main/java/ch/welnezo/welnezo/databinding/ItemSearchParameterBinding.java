/*
 * Binds the item_search_parameter layout, whose only view is a MaterialCheckBox. bind casts the
 * root and stores it both as rootView and as text1, so the two references point at one checkbox.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemSearchParameterBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  /**
   * The same object as rootView; its checked state and text are the root's own.
   */
  @NonNull
  public final MaterialCheckBox text1;

  private ItemSearchParameterBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the checkbox detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the checkbox itself rather than parent, so the cast below applies to
    // it.
    View root = inflater.inflate(R.layout.item_search_parameter, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParameterBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named exception, since the annotation is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a MaterialCheckBox.
    MaterialCheckBox text1 = (MaterialCheckBox) rootView;

    return new ItemSearchParameterBinding((MaterialCheckBox) rootView, text1);
  }
}
