/*
 * Holds the vehicle_item_equipment_bullet_text layout, whose root is a TextView that also serves
 * as content. The inflate overloads build the view and defer to bind, which rejects null and casts
 * the root twice to the same object.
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

public final class VehicleItemEquipmentBulletTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private VehicleItemEquipmentBulletTextBinding(@NonNull TextView rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemEquipmentBulletTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach means the root gets no layout params from a parent; the caller
    // must set them or add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemEquipmentBulletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_item_equipment_bullet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemEquipmentBulletTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new VehicleItemEquipmentBulletTextBinding((TextView) rootView, (TextView) rootView);
  }
}
