/*
 * Binds the views of the activity_dealer_reviews layout to typed fields: a LinearLayout root that
 * holds a fragment container and a Material toolbar. inflate builds the view tree and then
 * delegates to bind. bind looks up each child by id and either returns a binding or throws an
 * exception naming the first id it could not find. The children are exposed as public final
 * fields, and getRoot() returns the LinearLayout root.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.dealerreviewfeature.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDealerReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fDealerReviews;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDealerReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fDealerReviews, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fDealerReviews = fDealerReviews;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the new view tree is attached to nothing and gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent set to false, and the attach is done by
    // hand below. The parent is still passed so that the root receives layout parameters suited to
    // it.
    View root = inflater.inflate(R.layout.activity_dealer_reviews, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The one-argument inflate passes null and false, which skips this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerReviewsBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed. For example, if the toolbar is missing, id equals R.id.toolbar
    // and the message names that resource.
    missingId: {
      id = R.id.f_dealer_reviews;
      FragmentContainerView fDealerReviews = rootView.findViewById(id);
      if (fDealerReviews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a LinearLayout; a root of any other
      // type throws ClassCastException here.
      return new ActivityDealerReviewsBinding((LinearLayout) rootView, fDealerReviews, toolbar);
    }
    // getResourceName turns the numeric id back into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
