/*
 * Wraps the vehicle_detail_item_tag_item layout, whose root is a single TextView. inflate creates
 * it and bind stores it in both rootView and tvTagItem. No ids are looked up, so this binding
 * never throws the missing-id exception.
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

public final class VehicleDetailItemTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTagItem;

  private VehicleDetailItemTagItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvTagItem) {
    this.rootView = rootView;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailItemTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailItemTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.vehicle_detail_item_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailItemTagItemBinding bind(@NonNull View rootView) {
    // Passing null here throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tag view, so both fields share one TextView; a root that is not a
    // TextView throws ClassCastException.
    TextView tvTagItem = (TextView) rootView;
    return new VehicleDetailItemTagItemBinding((TextView) rootView, tvTagItem);
  }
}
