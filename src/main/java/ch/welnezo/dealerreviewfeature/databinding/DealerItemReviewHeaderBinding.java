/*
 * Holds typed references to the views of the dealer_item_review_header layout: a ConstraintLayout
 * root with an averageRating TextView, an AppCompatRatingBar, a rating_count TextView, a
 * Guideline, and five ProgressBar and TextView pairs named one to five. Callers either inflate the
 * layout through one of the two inflate overloads or hand an already inflated root to bind. Both
 * paths end in bind, which finds each of the fourteen children by id and builds the binding only
 * when all of them are present. Every field is final and set once in the private constructor, so a
 * binding always points at the views of the single root it was built from.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.dealerreviewfeature.R;

public final class DealerItemReviewHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageRating;

  /**
   * The star fields come in pairs by name, one ProgressBar and one TextView for each of one to
   * five, and bind looks each up from ids such as five_bar and five_star_number.
   */
  @NonNull
  public final ProgressBar fiveBar;

  @NonNull
  public final TextView fiveStarNumber;

  @NonNull
  public final ProgressBar fourBar;

  @NonNull
  public final TextView fourStarNumber;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar oneBar;

  @NonNull
  public final TextView oneStarNumber;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final ProgressBar threeBar;

  @NonNull
  public final TextView threeStarNumber;

  @NonNull
  public final ProgressBar twoBar;

  @NonNull
  public final TextView twoStarNumber;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private DealerItemReviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageRating, @NonNull ProgressBar fiveBar,
      @NonNull TextView fiveStarNumber, @NonNull ProgressBar fourBar,
      @NonNull TextView fourStarNumber, @NonNull Guideline guideline, @NonNull ProgressBar oneBar,
      @NonNull TextView oneStarNumber, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView ratingCount, @NonNull ProgressBar threeBar,
      @NonNull TextView threeStarNumber, @NonNull ProgressBar twoBar,
      @NonNull TextView twoStarNumber) {
    this.rootView = rootView;
    this.averageRating = averageRating;
    this.fiveBar = fiveBar;
    this.fiveStarNumber = fiveStarNumber;
    this.fourBar = fourBar;
    this.fourStarNumber = fourStarNumber;
    this.guideline = guideline;
    this.oneBar = oneBar;
    this.oneStarNumber = oneStarNumber;
    this.ratingBar = ratingBar;
    this.ratingCount = ratingCount;
    this.threeBar = threeBar;
    this.threeStarNumber = threeStarNumber;
    this.twoBar = twoBar;
    this.twoStarNumber = twoStarNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerItemReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerItemReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below through addView; the
    // parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.dealer_item_review_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of this layout, because it is cast when the
   * binding is built; a root of another type throws ClassCastException only after all lookups have
   * succeeded.
   */
  @NonNull
  public static DealerItemReviewHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error at the
    // end. Views are checked in a fixed order, so if both five_bar and guideline were missing, id
    // would still hold five_bar and only that view is reported.
    missingId: {
      id = R.id.averageRating;
      TextView averageRating = (TextView) rootView.findViewById(id);
      if (averageRating == null) {
        break missingId;
      }

      id = R.id.five_bar;
      ProgressBar fiveBar = (ProgressBar) rootView.findViewById(id);
      if (fiveBar == null) {
        break missingId;
      }

      id = R.id.five_star_number;
      TextView fiveStarNumber = (TextView) rootView.findViewById(id);
      if (fiveStarNumber == null) {
        break missingId;
      }

      id = R.id.four_bar;
      ProgressBar fourBar = (ProgressBar) rootView.findViewById(id);
      if (fourBar == null) {
        break missingId;
      }

      id = R.id.four_star_number;
      TextView fourStarNumber = (TextView) rootView.findViewById(id);
      if (fourStarNumber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.one_bar;
      ProgressBar oneBar = (ProgressBar) rootView.findViewById(id);
      if (oneBar == null) {
        break missingId;
      }

      id = R.id.one_star_number;
      TextView oneStarNumber = (TextView) rootView.findViewById(id);
      if (oneStarNumber == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = (AppCompatRatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_count;
      TextView ratingCount = (TextView) rootView.findViewById(id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.three_bar;
      ProgressBar threeBar = (ProgressBar) rootView.findViewById(id);
      if (threeBar == null) {
        break missingId;
      }

      id = R.id.three_star_number;
      TextView threeStarNumber = (TextView) rootView.findViewById(id);
      if (threeStarNumber == null) {
        break missingId;
      }

      id = R.id.two_bar;
      ProgressBar twoBar = (ProgressBar) rootView.findViewById(id);
      if (twoBar == null) {
        break missingId;
      }

      id = R.id.two_star_number;
      TextView twoStarNumber = (TextView) rootView.findViewById(id);
      if (twoStarNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view, so every field of the new binding is
      // non-null.
      return new DealerItemReviewHeaderBinding((ConstraintLayout) rootView, averageRating, fiveBar,
          fiveStarNumber, fourBar, fourStarNumber, guideline, oneBar, oneStarNumber, ratingBar,
          ratingCount, threeBar, threeStarNumber, twoBar, twoStarNumber);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
