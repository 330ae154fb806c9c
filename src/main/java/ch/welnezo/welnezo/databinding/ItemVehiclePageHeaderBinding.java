/*
 * Wraps a layout whose root view is itself a TextView, so the one exposed field and the root are
 * the same object.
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

public final class ItemVehiclePageHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSectionTitle;

  private ItemVehiclePageHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehiclePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehiclePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehiclePageHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave the binding holding null, so a null root is rejected up
    // front with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by ID because the root itself is the title view; a root of any other type
    // throws ClassCastException here.
    TextView txtSectionTitle = (TextView) rootView;

    return new ItemVehiclePageHeaderBinding((TextView) rootView, txtSectionTitle);
  }
}
