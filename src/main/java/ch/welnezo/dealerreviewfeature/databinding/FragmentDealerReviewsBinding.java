/*
 * Binds the fragment_dealer_reviews layout, a FrameLayout root holding a ProgressBar with id
 * pb_ratings and a RecyclerView with id rv_ratings. Both inflate overloads end in bind, which
 * looks up the two children and builds the binding only if both exist, and otherwise throws naming
 * the first id that is missing.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.dealerreviewfeature.R;

public final class FragmentDealerReviewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbRatings;

  @NonNull
  public final RecyclerView rvRatings;

  private FragmentDealerReviewsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbRatings, @NonNull RecyclerView rvRatings) {
    this.rootView = rootView;
    this.pbRatings = pbRatings;
    this.rvRatings = rvRatings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dealer_reviews, parent, false);
    // Attaching happens here rather than in the inflater, which always receives false, so parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerReviewsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // pb_ratings is checked before rv_ratings, so when both are missing the error names
    // pb_ratings.
    missingId: {
      id = R.id.pb_ratings;
      ProgressBar pbRatings = (ProgressBar) rootView.findViewById(id);
      if (pbRatings == null) {
        break missingId;
      }

      id = R.id.rv_ratings;
      RecyclerView rvRatings = (RecyclerView) rootView.findViewById(id);
      if (rvRatings == null) {
        break missingId;
      }

      // The cast requires the passed view to be the FrameLayout root of this layout; any other
      // root type throws ClassCastException here.
      return new FragmentDealerReviewsBinding((FrameLayout) rootView, pbRatings, rvRatings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
