/*
 * Binds the item_vehicle_list_footer layout, a LinearLayout holding a progress bar and a loading
 * label, to typed fields. inflate creates the layout and passes its root to bind. bind looks up
 * both children by id and builds the binding, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.welnezo.feature.traces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnezo.feature.traces.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemVehicleListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbStateIndicator;

  @NonNull
  public final MaterialTextView tvLoadingLabel;

  private ItemVehicleListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbStateIndicator, @NonNull MaterialTextView tvLoadingLabel) {
    this.rootView = rootView;
    this.pbStateIndicator = pbStateIndicator;
    this.tvLoadingLabel = tvLoadingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the explicit addView below does it
    // instead, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleListFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The progress bar is checked first, so if both children are missing the error names
    // pbStateIndicator.
    missingId: {
      id = R.id.pbStateIndicator;
      ProgressBar pbStateIndicator = rootView.findViewById(id);
      if (pbStateIndicator == null) {
        break missingId;
      }

      id = R.id.tvLoadingLabel;
      MaterialTextView tvLoadingLabel = rootView.findViewById(id);
      if (tvLoadingLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemVehicleListFooterBinding((LinearLayout) rootView, pbStateIndicator,
          tvLoadingLabel);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
