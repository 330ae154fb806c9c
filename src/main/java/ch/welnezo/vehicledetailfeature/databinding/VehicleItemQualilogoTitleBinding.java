/*
 * Binds vehicle_item_qualilogo_title, a LinearLayout holding a spacer view, an image and two text
 * views. inflate builds the tree and calls bind, which finds each required child by id, stops at
 * the first one absent and reports it by resource name. Only when all four are found does bind
 * cast the root and build the binding.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemQualilogoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as a plain View, so bind accepts any view type carrying this id.
   */
  @NonNull
  public final View dummyCenter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  private VehicleItemQualilogoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View dummyCenter, @NonNull ImageView image, @NonNull TextView label,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dummyCenter = dummyCenter;
    this.image = image;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemQualilogoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemQualilogoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, lends layout params without attaching. Attaching is done just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_item_qualilogo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemQualilogoTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, a layout with no label leaves id equal to R.id.label. A null rootView fails
      // at this first lookup with NullPointerException.
      id = R.id.dummyCenter;
      View dummyCenter = rootView.findViewById(id);
      if (dummyCenter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported first. A root that
      // is not a LinearLayout throws ClassCastException.
      return new VehicleItemQualilogoTitleBinding((LinearLayout) rootView, dummyCenter, image,
          label, title);
    }
    // Reached only through a break, because the success path returns inside the block.
    // getResourceName turns the number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
