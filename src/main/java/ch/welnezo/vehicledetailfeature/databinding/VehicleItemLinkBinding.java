/*
 * Binds the vehicle_item_link layout, a LinearLayout root holding a ButtonLayout link and two
 * TextViews, section_description and section_label. The inflate overloads create the tree and
 * defer to bind, which checks the three children in that order. A missing child stops the search
 * at once and produces a NullPointerException naming it; otherwise the root is cast and the holder
 * returned.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ButtonLayout;

public final class VehicleItemLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonLayout link;

  @NonNull
  public final TextView sectionDescription;

  @NonNull
  public final TextView sectionLabel;

  private VehicleItemLinkBinding(@NonNull LinearLayout rootView, @NonNull ButtonLayout link,
      @NonNull TextView sectionDescription, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.link = link;
    this.sectionDescription = sectionDescription;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; adding it is done just below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.link;
      ButtonLayout link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.section_description;
      TextView sectionDescription = rootView.findViewById(id);
      if (sectionDescription == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = rootView.findViewById(id);
      if (sectionLabel == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so missing children are reported before a root of
      // another type throws ClassCastException.
      return new VehicleItemLinkBinding((LinearLayout) rootView, link, sectionDescription,
          sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
