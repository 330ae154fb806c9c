/*
 * Holds the vehicle_item_list_multiline_text layout, whose root is a TextView also exposed as
 * multilineText. inflate builds the view and hands it to bind, which performs no ID lookups and
 * only checks and casts the root.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemListMultilineTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView multilineText;

  private VehicleItemListMultilineTextBinding(@NonNull TextView rootView,
      @NonNull TextView multilineText) {
    this.rootView = rootView;
    this.multilineText = multilineText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemListMultilineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemListMultilineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; the view joins
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_item_list_multiline_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemListMultilineTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same cast root, so multilineText and getRoot() return one object.
    return new VehicleItemListMultilineTextBinding((TextView) rootView, (TextView) rootView);
  }
}
