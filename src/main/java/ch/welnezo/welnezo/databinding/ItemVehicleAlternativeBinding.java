/*
 * Holds typed references to nine views of the item_vehicle_alternative layout under a
 * RelativeLayout root. They include a photo with a progress bar, name, price, info and "new"
 * texts, a StrikeTextView for the original price, and the vgImages and vgInfo groups. Callers
 * either inflate the layout or pass an existing root to bind. bind looks up each id in a fixed
 * order and creates the object only when every view exists and casts to its declared type. A
 * missing id ends in a NullPointerException that names it.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.StrikeTextView;

public final class ItemVehicleAlternativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNew;

  /**
   * StrikeTextView is a project class, so the view with this id must be a StrikeTextView or a
   * subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final StrikeTextView txtOriginPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final FrameLayout vgImages;

  @NonNull
  public final RelativeLayout vgInfo;

  /**
   * Only bind calls this private constructor, and it passes views that have each passed a null
   * check, so every field is set once to a found view.
   */
  private ItemVehicleAlternativeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPhoto, @NonNull ProgressBar progressbar, @NonNull TextView txtInfo,
      @NonNull TextView txtName, @NonNull TextView txtNew, @NonNull StrikeTextView txtOriginPrice,
      @NonNull TextView txtPrice, @NonNull FrameLayout vgImages, @NonNull RelativeLayout vgInfo) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.progressbar = progressbar;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtNew = txtNew;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.vgImages = vgImages;
    this.vgInfo = vgInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to the parent afterward, so it gets the
    // parent's layout parameters. The attach step needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_vehicle_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleAlternativeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // findViewById searches rootView itself and all of its descendants, so each id may sit at any
    // depth of the layout.
    missingId: {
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

      id = R.id.txtInfo;
      TextView txtInfo = (TextView) rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNew;
      TextView txtNew = (TextView) rootView.findViewById(id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txtOriginPrice;
      // A view with this id that is not a StrikeTextView makes the cast throw ClassCastException,
      // not take the missing-view path.
      StrikeTextView txtOriginPrice = (StrikeTextView) rootView.findViewById(id);
      if (txtOriginPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.vgImages;
      FrameLayout vgImages = (FrameLayout) rootView.findViewById(id);
      if (vgImages == null) {
        break missingId;
      }

      id = R.id.vgInfo;
      RelativeLayout vgInfo = (RelativeLayout) rootView.findViewById(id);
      if (vgInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemVehicleAlternativeBinding((RelativeLayout) rootView, imgPhoto, progressbar,
          txtInfo, txtName, txtNew, txtOriginPrice, txtPrice, vgImages, vgInfo);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, and
    // getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
