/*
 * Binds the item_search_parameter_multichoice layout, a single MaterialCheckBox. It has the same
 * shape as ItemSearchParameterBinding but uses its own layout resource. bind casts the root and
 * exposes it both through getRoot and through text1.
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

public final class ItemSearchParameterMultichoiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  /**
   * Refers to the same checkbox as rootView, not to a child of it.
   */
  @NonNull
  public final MaterialCheckBox text1;

  private ItemSearchParameterMultichoiceBinding(@NonNull MaterialCheckBox rootView,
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
  public static ItemSearchParameterMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the checkbox stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchParameterMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the checkbox rather than parent, which bind then casts.
    View root = inflater.inflate(R.layout.item_search_parameter_multichoice, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParameterMultichoiceBinding bind(@NonNull View rootView) {
    // @NonNull does not block null at run time, so it is checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a MaterialCheckBox.
    MaterialCheckBox text1 = (MaterialCheckBox) rootView;

    return new ItemSearchParameterMultichoiceBinding((MaterialCheckBox) rootView, text1);
  }
}
