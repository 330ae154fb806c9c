/*
 * Binds the product-selection page layout to typed fields: a title, four package sections, a recap
 * area with pricing, terms text, a progress bar, and the scroll and coordinator containers.
 * inflate builds the tree and passes its root to bind. bind looks up thirteen child IDs in a fixed
 * order and builds the binding only when all are found; otherwise it throws, naming the first
 * absent ID.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.feature.insertion.R;

public final class InsertionProductPageLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Unlike the other bindings in this package, no public field is
   * filled by casting the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicPackageLayout;

  /**
   * Held as a CoordinatorLayout under ID coordinator_layout. The confirmation-page binding reads
   * that same ID as a FrameLayout.
   */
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

  /**
   * An AndroidX NestedScrollView, so the layout must use that class or a subclass rather than a
   * plain ScrollView.
   */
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
  public final LinearLayout unlimitedPackageLayout;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private InsertionProductPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicPackageLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView pageTitle, @NonNull LinearLayout plusPackageLayout,
      @NonNull LinearLayout premiumPackageLayout, @NonNull LinearLayout productPageContainer,
      @NonNull NestedScrollView productPageScrollView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recapLayout, @NonNull TextView recapPricing,
      @NonNull TextView recapTitle, @NonNull TextView termConditionText,
      @NonNull LinearLayout unlimitedPackageLayout) {
    this.rootView = rootView;
    this.basicPackageLayout = basicPackageLayout;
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
    this.unlimitedPackageLayout = unlimitedPackageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionProductPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only to resolve layout params, with attach always false.
   * Attaching, when requested, is done by addView, so attachToParent true with a null parent fails
   * there.
   */
  @NonNull
  public static InsertionProductPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insertion_product_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not cast until the constructor call, so a root that is not a LinearLayout fails
   * with ClassCastException only after all thirteen lookups succeed.
   */
  @NonNull
  public static InsertionProductPageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break out of this block leaves id on the view that
    // was missing.
    missingId: {
      id = R.id.basicPackageLayout;
      LinearLayout basicPackageLayout = (LinearLayout) rootView.findViewById(id);
      if (basicPackageLayout == null) {
        break missingId;
      }

      // This resource ID, written with an underscore, fills the camel-case coordinatorLayout
      // field.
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

      // This is the last lookup; getting past it means every required view exists.
      id = R.id.unlimitedPackageLayout;
      LinearLayout unlimitedPackageLayout = (LinearLayout) rootView.findViewById(id);
      if (unlimitedPackageLayout == null) {
        break missingId;
      }

      // The root is cast here for the first time.
      return new InsertionProductPageLayoutBinding((LinearLayout) rootView, basicPackageLayout,
          coordinatorLayout, pageTitle, plusPackageLayout, premiumPackageLayout,
          productPageContainer, productPageScrollView, progressBar, recapLayout, recapPricing,
          recapTitle, termConditionText, unlimitedPackageLayout);
    }
    // Example: if recapPricing is absent, id still holds R.id.recapPricing and the message ends
    // with that resource's full name, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
