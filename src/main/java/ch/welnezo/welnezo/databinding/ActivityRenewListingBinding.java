/*
 * Binds the fifteen views of the activity_renew_listing layout, under a LinearLayout root, to
 * typed fields. Both inflate overloads inflate the layout without attaching it and then pass the
 * root to bind, adding it to the parent first only when asked. bind checks the fifteen IDs in a
 * fixed order and builds the binding only if every one is found. Otherwise it throws, naming the
 * first missing ID.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The fields are public and final but are filled only through bind, so each holds a non-null view
 * of the declared type for the binding's whole life.
 */
public final class ActivityRenewListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicPackageLayout;

  @NonNull
  public final ExtendedFloatingActionButton btnNext;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout plusPackageLayout;

  @NonNull
  public final LinearLayout premiumPackageLayout;

  @NonNull
  public final LinearLayout productPageContainer;

  @NonNull
  public final NestedScrollView productPageScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recapLayout;

  @NonNull
  public final TextView recapPricing;

  @NonNull
  public final TextView recapTitle;

  @NonNull
  public final TextView termConditionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout unlimitedPackageLayout;

  /**
   * The constructor only stores the views it is given; all checking happens in bind before it is
   * called.
   */
  private ActivityRenewListingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicPackageLayout, @NonNull ExtendedFloatingActionButton btnNext,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView pageTitle,
      @NonNull LinearLayout plusPackageLayout, @NonNull LinearLayout premiumPackageLayout,
      @NonNull LinearLayout productPageContainer, @NonNull NestedScrollView productPageScrollView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout recapLayout,
      @NonNull TextView recapPricing, @NonNull TextView recapTitle,
      @NonNull TextView termConditionText, @NonNull Toolbar toolbar,
      @NonNull LinearLayout unlimitedPackageLayout) {
    this.rootView = rootView;
    this.basicPackageLayout = basicPackageLayout;
    this.btnNext = btnNext;
    this.coordinatorLayout = coordinatorLayout;
    this.pageTitle = pageTitle;
    this.plusPackageLayout = plusPackageLayout;
    this.premiumPackageLayout = premiumPackageLayout;
    this.productPageContainer = productPageContainer;
    this.productPageScrollView = productPageScrollView;
    this.progressBar = progressBar;
    this.recapLayout = recapLayout;
    this.recapPricing = recapPricing;
    this.recapTitle = recapTitle;
    this.termConditionText = termConditionText;
    this.toolbar = toolbar;
    this.unlimitedPackageLayout = unlimitedPackageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false: the root comes back detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent in place of the inflated
    // root; the manual addView below gives the same attachment while bind still sees the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_renew_listing, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewListingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Every lookup that returns null breaks out of this block with id left at the ID that was
    // being checked, so the code after the block reports exactly that ID. If, say, both btnNext
    // and toolbar are missing, only btnNext is named because it is checked first.
    missingId: {
      id = R.id.basicPackageLayout;
      LinearLayout basicPackageLayout = (LinearLayout) rootView.findViewById(id);
      if (basicPackageLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ExtendedFloatingActionButton btnNext = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // The field is named coordinatorLayout while its ID is coordinator_layout; the lookup goes
      // by the ID, so renaming either side in the layout must keep this line in step.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = (TextView) rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.plusPackageLayout;
      LinearLayout plusPackageLayout = (LinearLayout) rootView.findViewById(id);
      if (plusPackageLayout == null) {
        break missingId;
      }

      id = R.id.premiumPackageLayout;
      LinearLayout premiumPackageLayout = (LinearLayout) rootView.findViewById(id);
      if (premiumPackageLayout == null) {
        break missingId;
      }

      id = R.id.productPageContainer;
      LinearLayout productPageContainer = (LinearLayout) rootView.findViewById(id);
      if (productPageContainer == null) {
        break missingId;
      }

      id = R.id.productPageScrollView;
      NestedScrollView productPageScrollView = (NestedScrollView) rootView.findViewById(id);
      if (productPageScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recapLayout;
      LinearLayout recapLayout = (LinearLayout) rootView.findViewById(id);
      if (recapLayout == null) {
        break missingId;
      }

      id = R.id.recapPricing;
      TextView recapPricing = (TextView) rootView.findViewById(id);
      if (recapPricing == null) {
        break missingId;
      }

      id = R.id.recapTitle;
      TextView recapTitle = (TextView) rootView.findViewById(id);
      if (recapTitle == null) {
        break missingId;
      }

      id = R.id.termConditionText;
      TextView termConditionText = (TextView) rootView.findViewById(id);
      if (termConditionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unlimitedPackageLayout;
      LinearLayout unlimitedPackageLayout = (LinearLayout) rootView.findViewById(id);
      if (unlimitedPackageLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // though all fifteen lookups passed.
      return new ActivityRenewListingBinding((LinearLayout) rootView, basicPackageLayout, btnNext,
          coordinatorLayout, pageTitle, plusPackageLayout, premiumPackageLayout, productPageContainer,
          productPageScrollView, progressBar, recapLayout, recapPricing, recapTitle,
          termConditionText, toolbar, unlimitedPackageLayout);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception
    // message points at the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
