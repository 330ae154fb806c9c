/*
 * Binds the item_price_reduction_toggle layout, a ConstraintLayout with a title text and a switch,
 * to typed fields. inflate creates the layout and hands its root to bind. bind finds both children
 * by id and fails with a NullPointerException naming the first missing one.
 */
package com.welnezo.feature.traces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnezo.feature.traces.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPriceReductionToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView priceReductionTitle;

  @NonNull
  public final SwitchMaterial priceReductionToggle;

  private ItemPriceReductionToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView priceReductionTitle, @NonNull SwitchMaterial priceReductionToggle) {
    this.rootView = rootView;
    this.priceReductionTitle = priceReductionTitle;
    this.priceReductionToggle = priceReductionToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceReductionToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceReductionToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself only when asked; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_price_reduction_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceReductionToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The title is looked up before the toggle, so when both are missing the message names
    // priceReductionTitle.
    missingId: {
      id = R.id.priceReductionTitle;
      MaterialTextView priceReductionTitle = rootView.findViewById(id);
      if (priceReductionTitle == null) {
        break missingId;
      }

      id = R.id.priceReductionToggle;
      SwitchMaterial priceReductionToggle = rootView.findViewById(id);
      if (priceReductionToggle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new ItemPriceReductionToggleBinding((ConstraintLayout) rootView, priceReductionTitle,
          priceReductionToggle);
    }
    // Only reached after a failed lookup; id still holds that lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
