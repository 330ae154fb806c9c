/*
 * Binds the views of the edit-listing confirmation layout to typed public fields, so callers reach
 * each widget without repeated lookups. The inflate methods build the tree from the layout
 * resource and hand its root to bind. bind finds each required child by ID, casts it, and passes
 * all of them to the private constructor. A binding is returned only when every lookup succeeds;
 * otherwise bind throws, naming the first ID it could not find.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityEditListingConfirmationPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object in contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkMarkIcon;

  @NonNull
  public final ScrollView confirmPageScrollView;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final TextView contactTitle;

  /**
   * Not a child lookup: bind casts the root itself, so this field holds the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final MaterialButton createAnotherListingButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView feedbackDescription;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recapDescription;

  @NonNull
  public final TextView recapTitle;

  @NonNull
  public final TextView referenceVehicleId;

  @NonNull
  public final Button shareOpinionButton;

  @NonNull
  public final TextView thankYouTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view
   * against null.
   */
  private ActivityEditListingConfirmationPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkMarkIcon, @NonNull ScrollView confirmPageScrollView,
      @NonNull MaterialButton contactButton, @NonNull TextView contactTitle,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout coordinatorLayout,
      @NonNull MaterialButton createAnotherListingButton, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView feedbackDescription,
      @NonNull TextView feedbackTitle, @NonNull Guideline guideline,
      @NonNull ProgressBar progressBar, @NonNull TextView recapDescription,
      @NonNull TextView recapTitle, @NonNull TextView referenceVehicleId,
      @NonNull Button shareOpinionButton, @NonNull TextView thankYouTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkMarkIcon = checkMarkIcon;
    this.confirmPageScrollView = confirmPageScrollView;
    this.contactButton = contactButton;
    this.contactTitle = contactTitle;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.createAnotherListingButton = createAnotherListingButton;
    this.divider = divider;
    this.divider2 = divider2;
    this.feedbackDescription = feedbackDescription;
    this.feedbackTitle = feedbackTitle;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.recapDescription = recapDescription;
    this.recapTitle = recapTitle;
    this.referenceVehicleId = referenceVehicleId;
    this.shareOpinionButton = shareOpinionButton;
    this.thankYouTitle = thankYouTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityEditListingConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params can be resolved against
   * it. Attach is always false at inflation; when requested, attaching is done afterwards by
   * addView. Calling with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static ActivityEditListingConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_listing_confirmation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if bind throws, the root may already sit inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree that holds all the listed IDs, but the root must be a LinearLayout. That cast
   * happens at the contentLayout step, after the first four lookups, and fails there with
   * ClassCastException.
   */
  @NonNull
  public static ActivityEditListingConfirmationPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this labelled block on a null result leaves
    // it holding the ID that was not found.
    missingId: {
      id = R.id.checkMarkIcon;
      // findViewById searches the root and its descendants. A view of another class under this ID
      // throws ClassCastException, which bypasses the missing-ID message below.
      ImageView checkMarkIcon = (ImageView) rootView.findViewById(id);
      if (checkMarkIcon == null) {
        break missingId;
      }

      id = R.id.confirmPageScrollView;
      ScrollView confirmPageScrollView = (ScrollView) rootView.findViewById(id);
      if (confirmPageScrollView == null) {
        break missingId;
      }

      id = R.id.contactButton;
      MaterialButton contactButton = (MaterialButton) rootView.findViewById(id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.contactTitle;
      TextView contactTitle = (TextView) rootView.findViewById(id);
      if (contactTitle == null) {
        break missingId;
      }

      // No lookup here, so id keeps its previous value, R.id.contactTitle.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // This resource ID is written with an underscore, unlike the camel-case field it fills,
      // which is held as a FrameLayout.
      id = R.id.coordinator_layout;
      FrameLayout coordinatorLayout = (FrameLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.createAnotherListingButton;
      MaterialButton createAnotherListingButton = (MaterialButton) rootView.findViewById(id);
      if (createAnotherListingButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // Both dividers are kept as plain View, so no cast is made and any widget type is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.feedbackDescription;
      TextView feedbackDescription = (TextView) rootView.findViewById(id);
      if (feedbackDescription == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = (TextView) rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recapDescription;
      TextView recapDescription = (TextView) rootView.findViewById(id);
      if (recapDescription == null) {
        break missingId;
      }

      id = R.id.recapTitle;
      TextView recapTitle = (TextView) rootView.findViewById(id);
      if (recapTitle == null) {
        break missingId;
      }

      id = R.id.referenceVehicleId;
      TextView referenceVehicleId = (TextView) rootView.findViewById(id);
      if (referenceVehicleId == null) {
        break missingId;
      }

      id = R.id.shareOpinionButton;
      Button shareOpinionButton = (Button) rootView.findViewById(id);
      if (shareOpinionButton == null) {
        break missingId;
      }

      id = R.id.thankYouTitle;
      TextView thankYouTitle = (TextView) rootView.findViewById(id);
      if (thankYouTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; rootView fills both the root argument and the
      // contentLayout argument.
      return new ActivityEditListingConfirmationPageBinding((LinearLayout) rootView, checkMarkIcon,
          confirmPageScrollView, contactButton, contactTitle, contentLayout, coordinatorLayout,
          createAnotherListingButton, divider, divider2, feedbackDescription, feedbackTitle,
          guideline, progressBar, recapDescription, recapTitle, referenceVehicleId,
          shareOpinionButton, thankYouTitle, toolbar);
    }
    // Example: if divider2 is absent, id still holds R.id.divider2. getResourceName then gives its
    // full name in the form package:type/entry, and the message ends with id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
