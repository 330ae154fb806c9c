/*
 * Binds the item_sub_title layout, whose root is itself the subtitle text view, so bind does no
 * lookups and only casts the root view.
 */
package com.welnezo.feature.traces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnezo.feature.traces.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSubTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView subTitle;

  private ItemSubTitleBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView subTitle) {
    this.rootView = rootView;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTitleBinding bind(@NonNull View rootView) {
    // Explicit check, because the annotation does not stop a null argument at run time; a null
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast throws ClassCastException if the layout's root is not a
    // MaterialTextView.
    MaterialTextView subTitle = (MaterialTextView) rootView;

    return new ItemSubTitleBinding((MaterialTextView) rootView, subTitle);
  }
}
