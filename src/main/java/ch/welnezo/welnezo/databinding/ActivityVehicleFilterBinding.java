/*
 * Binds the activity_vehicle_filter layout, a ConstraintLayout root holding a next button, header
 * and content texts, an image and a guideline, to typed fields. The inflate overloads inflate the
 * layout detached, optionally add it to a parent and then call bind. bind resolves the root and
 * the five child views, throwing with the first missing ID's name, and only then constructs the
 * binding.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Built only by bind, so each field is non-null; activityInsertionFilter and the private root
 * refer to the same view.
 */
public final class ActivityVehicleFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityInsertionFilter;

  @NonNull
  public final ExtendedFloatingActionButton buttonNext;

  @NonNull
  public final TextView filterContent;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final Guideline guideline;

  private ActivityVehicleFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityInsertionFilter,
      @NonNull ExtendedFloatingActionButton buttonNext, @NonNull TextView filterContent,
      @NonNull TextView filterHeader, @NonNull ImageView filterImage, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.activityInsertionFilter = activityInsertionFilter;
    this.buttonNext = buttonNext;
    this.filterContent = filterContent;
    this.filterHeader = filterHeader;
    this.filterImage = filterImage;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so that bind receives the inflated root, not the parent
    // that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_vehicle_filter, parent, false);
    // addView on a null parent fails, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleFilterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Labelled block: each missing view breaks out with id still set to that view's ID, and the
    // code after the block turns it into a message.
    missingId: {
      // The root needs no lookup because it is itself this container, but the cast throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout activityInsertionFilter = (ConstraintLayout) rootView;

      id = R.id.button_next;
      ExtendedFloatingActionButton buttonNext = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.filter_content;
      TextView filterContent = (TextView) rootView.findViewById(id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.filter_header;
      TextView filterHeader = (TextView) rootView.findViewById(id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.filter_image;
      ImageView filterImage = (ImageView) rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      // The guideline is checked last, so it is named only when the four views before it were all
      // found.
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as activityInsertionFilter, so
      // both getRoot() and that field give the same object.
      return new ActivityVehicleFilterBinding((ConstraintLayout) rootView,
          activityInsertionFilter, buttonNext, filterContent, filterHeader, filterImage, guideline);
    }
    // The message ends with the package:type/entry name that getResourceName returns, for example
    // one ending in id/filter_image if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
