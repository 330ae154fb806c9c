/*
 * Wraps the editing_vehiclebase layout, whose root is a DetailScrollView, and exposes twelve child
 * views plus the root as typed fields. The children are a gallery pager with its indicator, the
 * add and edit image controls, text input layouts for color, kilometer and price, and text views
 * for the registration date and type name. The inflate methods build the tree and pass it to bind,
 * which checks the twelve children by ID in field order and casts the root for the scrollView
 * field. Any absent child stops binding with a NullPointerException naming that ID, so the layout
 * and this class must agree on IDs and view types.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.As24Button;
import ch.welnezo.welnezo.shared.views.DetailGalleryViewPager;
import ch.welnezo.welnezo.shared.views.DetailScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditingVehiclebaseBinding implements ViewBinding {
  @NonNull
  private final DetailScrollView rootView;

  @NonNull
  public final As24Button addImageButton;

  @NonNull
  public final LinearLayout editImageButtonLayout;

  @NonNull
  public final TextView editImageButtonTitle;

  @NonNull
  public final TextView galleryPhotoIndicator;

  @NonNull
  public final DetailGalleryViewPager galleryViewPager;

  /**
   * Same object as rootView, taken in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final DetailScrollView scrollView;

  @NonNull
  public final TextInputLayout vehicleColor;

  /**
   * The only inner edit text bound directly. The kilometer and price inputs are reachable only
   * through their TextInputLayout wrappers, for example via vehiclePrice.getEditText().
   */
  @NonNull
  public final TextInputEditText vehicleColorEditText;

  @NonNull
  public final TextInputLayout vehicleKilometer;

  @NonNull
  public final TextInputLayout vehiclePrice;

  @NonNull
  public final TextView vehicleRegDate;

  @NonNull
  public final TextView vehicleTypeName;

  @NonNull
  public final LinearLayout vgFocusView;

  /**
   * Stores references only, so every field points at the live view found in the inflated tree, and
   * changes made through the binding show on screen.
   */
  private EditingVehiclebaseBinding(@NonNull DetailScrollView rootView,
      @NonNull As24Button addImageButton, @NonNull LinearLayout editImageButtonLayout,
      @NonNull TextView editImageButtonTitle, @NonNull TextView galleryPhotoIndicator,
      @NonNull DetailGalleryViewPager galleryViewPager, @NonNull DetailScrollView scrollView,
      @NonNull TextInputLayout vehicleColor, @NonNull TextInputEditText vehicleColorEditText,
      @NonNull TextInputLayout vehicleKilometer, @NonNull TextInputLayout vehiclePrice,
      @NonNull TextView vehicleRegDate, @NonNull TextView vehicleTypeName,
      @NonNull LinearLayout vgFocusView) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.editImageButtonLayout = editImageButtonLayout;
    this.editImageButtonTitle = editImageButtonTitle;
    this.galleryPhotoIndicator = galleryPhotoIndicator;
    this.galleryViewPager = galleryViewPager;
    this.scrollView = scrollView;
    this.vehicleColor = vehicleColor;
    this.vehicleColorEditText = vehicleColorEditText;
    this.vehicleKilometer = vehicleKilometer;
    this.vehiclePrice = vehiclePrice;
    this.vehicleRegDate = vehicleRegDate;
    this.vehicleTypeName = vehicleTypeName;
    this.vgFocusView = vgFocusView;
  }

  @Override
  @NonNull
  public DetailScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingVehiclebaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the scroll view
    // starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingVehiclebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the DetailScrollView root itself, which bind casts.
    // The optional attach happens afterwards by hand.
    View root = inflater.inflate(R.layout.editing_vehiclebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingVehiclebaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addImageButton;
      As24Button addImageButton = rootView.findViewById(id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.editImageButtonLayout;
      LinearLayout editImageButtonLayout = rootView.findViewById(id);
      if (editImageButtonLayout == null) {
        break missingId;
      }

      id = R.id.editImageButtonTitle;
      TextView editImageButtonTitle = rootView.findViewById(id);
      if (editImageButtonTitle == null) {
        break missingId;
      }

      id = R.id.galleryPhotoIndicator;
      TextView galleryPhotoIndicator = rootView.findViewById(id);
      if (galleryPhotoIndicator == null) {
        break missingId;
      }

      id = R.id.galleryViewPager;
      DetailGalleryViewPager galleryViewPager = rootView.findViewById(id);
      if (galleryViewPager == null) {
        break missingId;
      }

      // No lookup is needed because the root is the scroll view. This step can fail only with
      // ClassCastException, never with null, and leaves id unchanged until the next lookup sets
      // it.
      DetailScrollView scrollView = (DetailScrollView) rootView;

      id = R.id.vehicleColor;
      TextInputLayout vehicleColor = rootView.findViewById(id);
      if (vehicleColor == null) {
        break missingId;
      }

      id = R.id.vehicleColorEditText;
      TextInputEditText vehicleColorEditText = rootView.findViewById(id);
      if (vehicleColorEditText == null) {
        break missingId;
      }

      id = R.id.vehicleKilometer;
      TextInputLayout vehicleKilometer = rootView.findViewById(id);
      if (vehicleKilometer == null) {
        break missingId;
      }

      id = R.id.vehiclePrice;
      TextInputLayout vehiclePrice = rootView.findViewById(id);
      if (vehiclePrice == null) {
        break missingId;
      }

      id = R.id.vehicleRegDate;
      TextView vehicleRegDate = rootView.findViewById(id);
      if (vehicleRegDate == null) {
        break missingId;
      }

      id = R.id.vehicleTypeName;
      TextView vehicleTypeName = rootView.findViewById(id);
      if (vehicleTypeName == null) {
        break missingId;
      }

      id = R.id.vgFocusView;
      LinearLayout vgFocusView = rootView.findViewById(id);
      if (vgFocusView == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once through scrollView, so two fields share
      // one object.
      return new EditingVehiclebaseBinding((DetailScrollView) rootView, addImageButton,
          editImageButtonLayout, editImageButtonTitle, galleryPhotoIndicator, galleryViewPager,
          scrollView, vehicleColor, vehicleColorEditText, vehicleKilometer, vehiclePrice,
          vehicleRegDate, vehicleTypeName, vgFocusView);
    }
    // For example, if every view up to vehiclePrice is found but vehicleRegDate is not, id is
    // R.id.vehicleRegDate here and the message ends in id/vehicleRegDate. vehicleTypeName and
    // vgFocusView are never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
