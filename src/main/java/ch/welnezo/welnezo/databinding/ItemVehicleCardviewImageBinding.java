/*
 * Holds typed references to the three views of the item_vehicle_cardview_image layout under a
 * FrameLayout root: the FrameLayout with id fl_spinner, a photo ImageView and a ProgressBar. The
 * inflate overloads create the view tree and hand it to bind. bind requires all three ids to
 * resolve under the root and otherwise throws a NullPointerException naming the first one missing.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ItemVehicleCardviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSpinner;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ProgressBar progressbar;

  private ItemVehicleCardviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSpinner, @NonNull ImageView imgPhoto, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.flSpinner = flSpinner;
    this.imgPhoto = imgPhoto;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleCardviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleCardviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root and can be cast in bind. The
    // parent is joined only by addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_cardview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleCardviewImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookup order is fl_spinner, imgPhoto, progressbar. If fl_spinner and progressbar are both
    // missing, only fl_spinner is named.
    missingId: {
      id = R.id.fl_spinner;
      FrameLayout flSpinner = (FrameLayout) rootView.findViewById(id);
      if (flSpinner == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = (ImageView) rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new ItemVehicleCardviewImageBinding((FrameLayout) rootView, flSpinner, imgPhoto,
          progressbar);
    }
    // Only reached through a break, so id names the view that was not found, rendered by
    // getResourceName in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
