/*
 * Binds the histogram-holder layout, rooted in a ConstraintLayout, to twenty-one typed fields. For
 * each level from one to five there is a ProgressBar, an ImageView and a TextView, and there are
 * further text views, a rating bar and a guideline. The inflate overloads load
 * R.layout.histogram_holder and pass it to bind, which finds each id in a fixed order and stops
 * with a NullPointerException naming the first id that is absent. A binding is only built once
 * every lookup succeeds, so all fields are non-null; callers still fill in the values themselves,
 * since nothing here sets text or progress.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class HistogramHolderBinding implements ViewBinding {
  /**
   * Handed back unchanged by getRoot, typed as ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageRating;

  @NonNull
  public final TextView dealerName;

  /**
   * Start of the per-level views: each level's ProgressBar, ImageView and TextView come from
   * matching five_, four_, three_, two_ and one_ prefixed ids, and a mix-up between these ids
   * would silently show one level's data in another level's row.
   */
  @NonNull
  public final ProgressBar fiveBar;

  @NonNull
  public final ImageView fiveStarDrawable;

  @NonNull
  public final TextView fiveStarNumber;

  @NonNull
  public final ProgressBar fourBar;

  @NonNull
  public final ImageView fourStarDrawable;

  @NonNull
  public final TextView fourStarNumber;

  /**
   * A ConstraintLayout Guideline only positions other views and is not drawn, but bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar oneBar;

  @NonNull
  public final ImageView oneStarDrawable;

  @NonNull
  public final TextView oneStarNumber;

  /**
   * Typed as AppCompatRatingBar, so the view with id rating_bar must be that class or a subclass,
   * or assigning the result of findViewById throws ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final ProgressBar threeBar;

  @NonNull
  public final ImageView threeStarDrawable;

  @NonNull
  public final TextView threeStarNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar twoBar;

  @NonNull
  public final ImageView twoStarDrawable;

  @NonNull
  public final TextView twoStarNumber;

  /**
   * Private; bind calls it only after all twenty-one views were found, so none of these arguments
   * can be null.
   */
  private HistogramHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageRating, @NonNull TextView dealerName, @NonNull ProgressBar fiveBar,
      @NonNull ImageView fiveStarDrawable, @NonNull TextView fiveStarNumber,
      @NonNull ProgressBar fourBar, @NonNull ImageView fourStarDrawable,
      @NonNull TextView fourStarNumber, @NonNull Guideline guideline, @NonNull ProgressBar oneBar,
      @NonNull ImageView oneStarDrawable, @NonNull TextView oneStarNumber,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView ratingCount,
      @NonNull ProgressBar threeBar, @NonNull ImageView threeStarDrawable,
      @NonNull TextView threeStarNumber, @NonNull TextView title, @NonNull ProgressBar twoBar,
      @NonNull ImageView twoStarDrawable, @NonNull TextView twoStarNumber) {
    this.rootView = rootView;
    this.averageRating = averageRating;
    this.dealerName = dealerName;
    this.fiveBar = fiveBar;
    this.fiveStarDrawable = fiveStarDrawable;
    this.fiveStarNumber = fiveStarNumber;
    this.fourBar = fourBar;
    this.fourStarDrawable = fourStarDrawable;
    this.fourStarNumber = fourStarNumber;
    this.guideline = guideline;
    this.oneBar = oneBar;
    this.oneStarDrawable = oneStarDrawable;
    this.oneStarNumber = oneStarNumber;
    this.ratingBar = ratingBar;
    this.ratingCount = ratingCount;
    this.threeBar = threeBar;
    this.threeStarDrawable = threeStarDrawable;
    this.threeStarNumber = threeStarNumber;
    this.title = title;
    this.twoBar = twoBar;
    this.twoStarDrawable = twoStarDrawable;
    this.twoStarNumber = twoStarNumber;
  }

  /**
   * Always returns the view bind was given, never a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistogramHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, and manual attaching keeps root
   * pointing at the inflated layout rather than at the parent. A true attachToParent with a null
   * parent throws at addView.
   */
  @NonNull
  public static HistogramHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.histogram_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suits a view that was inflated elsewhere, for example by a list adapter, as well as the
   * inflate path above.
   */
  @NonNull
  public static HistogramHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed check breaks out of this labelled block, and later ids are never looked up.
    // For example, if guideline were missing, the eight lookups before it would succeed, id would
    // hold R.id.guideline, and the exception would name it even if later views were also absent.
    missingId: {
      id = R.id.averageRating;
      TextView averageRating = rootView.findViewById(id);
      if (averageRating == null) {
        break missingId;
      }

      id = R.id.dealer_name;
      TextView dealerName = rootView.findViewById(id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.five_bar;
      ProgressBar fiveBar = rootView.findViewById(id);
      if (fiveBar == null) {
        break missingId;
      }

      id = R.id.five_star_drawable;
      ImageView fiveStarDrawable = rootView.findViewById(id);
      if (fiveStarDrawable == null) {
        break missingId;
      }

      id = R.id.five_star_number;
      TextView fiveStarNumber = rootView.findViewById(id);
      if (fiveStarNumber == null) {
        break missingId;
      }

      id = R.id.four_bar;
      ProgressBar fourBar = rootView.findViewById(id);
      if (fourBar == null) {
        break missingId;
      }

      id = R.id.four_star_drawable;
      ImageView fourStarDrawable = rootView.findViewById(id);
      if (fourStarDrawable == null) {
        break missingId;
      }

      id = R.id.four_star_number;
      TextView fourStarNumber = rootView.findViewById(id);
      if (fourStarNumber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.one_bar;
      ProgressBar oneBar = rootView.findViewById(id);
      if (oneBar == null) {
        break missingId;
      }

      id = R.id.one_star_drawable;
      ImageView oneStarDrawable = rootView.findViewById(id);
      if (oneStarDrawable == null) {
        break missingId;
      }

      id = R.id.one_star_number;
      TextView oneStarNumber = rootView.findViewById(id);
      if (oneStarNumber == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_count;
      TextView ratingCount = rootView.findViewById(id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.three_bar;
      ProgressBar threeBar = rootView.findViewById(id);
      if (threeBar == null) {
        break missingId;
      }

      id = R.id.three_star_drawable;
      ImageView threeStarDrawable = rootView.findViewById(id);
      if (threeStarDrawable == null) {
        break missingId;
      }

      id = R.id.three_star_number;
      TextView threeStarNumber = rootView.findViewById(id);
      if (threeStarNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two_bar;
      ProgressBar twoBar = rootView.findViewById(id);
      if (twoBar == null) {
        break missingId;
      }

      id = R.id.two_star_drawable;
      ImageView twoStarDrawable = rootView.findViewById(id);
      if (twoStarDrawable == null) {
        break missingId;
      }

      id = R.id.two_star_number;
      TextView twoStarNumber = rootView.findViewById(id);
      if (twoStarNumber == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after every child lookup has
      // already passed.
      return new HistogramHolderBinding((ConstraintLayout) rootView, averageRating, dealerName,
          fiveBar, fiveStarDrawable, fiveStarNumber, fourBar, fourStarDrawable, fourStarNumber,
          guideline, oneBar, oneStarDrawable, oneStarNumber, ratingBar, ratingCount, threeBar,
          threeStarDrawable, threeStarNumber, title, twoBar, twoStarDrawable, twoStarNumber);
    }
    // Reached only through a break, so id names exactly the lookup that returned null;
    // getResourceName turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
