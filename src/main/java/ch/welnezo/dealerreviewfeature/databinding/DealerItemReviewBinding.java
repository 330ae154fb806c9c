/*
 * Binds the views of the dealer_item_review layout, whose ConstraintLayout root holds a rating
 * bar, several text views, two image views and a LinearLayout named answer. inflate creates the
 * tree and passes its root to bind. bind looks up ten ids under the root, takes mainLayout from
 * the root itself, and throws naming the first id it cannot find. The resulting object keeps final
 * references to all eleven views plus the root.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.dealerreviewfeature.R;

public final class DealerItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout answer;

  @NonNull
  public final ImageView answerBorder;

  @NonNull
  public final TextView commentReview;

  @NonNull
  public final TextView contentAnswer;

  @NonNull
  public final TextView dateReview;

  @NonNull
  public final ImageView iconInfo;

  /**
   * Not looked up by id. bind assigns the root itself to this field, so mainLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatRatingBar ratings;

  @NonNull
  public final TextView reviewerInfo;

  @NonNull
  public final TextView titleAnswer;

  @NonNull
  public final TextView tvReviewerName;

  /**
   * Arguments arrive positionally from bind in field order. Several of them share the TextView
   * type, so reordering only one side would bind the wrong text views without any error.
   */
  private DealerItemReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answer, @NonNull ImageView answerBorder,
      @NonNull TextView commentReview, @NonNull TextView contentAnswer,
      @NonNull TextView dateReview, @NonNull ImageView iconInfo,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatRatingBar ratings,
      @NonNull TextView reviewerInfo, @NonNull TextView titleAnswer,
      @NonNull TextView tvReviewerName) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerBorder = answerBorder;
    this.commentReview = commentReview;
    this.contentAnswer = contentAnswer;
    this.dateReview = dateReview;
    this.iconInfo = iconInfo;
    this.mainLayout = mainLayout;
    this.ratings = ratings;
    this.reviewerInfo = reviewerInfo;
    this.titleAnswer = titleAnswer;
    this.tvReviewerName = tvReviewerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root itself, which bind requires.
    // Passing parent still lets it supply LayoutParams for that root.
    View root = inflater.inflate(R.layout.dealer_item_review, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added before bind runs, so
    // it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerItemReviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.answer;
      LinearLayout answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      // The ids here mix camelCase and snake_case, such as answerBorder, icon_info and
      // tv_reviewer_name. Field names are camelCase either way, so the id to look up is the one
      // written here, not the field name.
      id = R.id.answerBorder;
      ImageView answerBorder = rootView.findViewById(id);
      if (answerBorder == null) {
        break missingId;
      }

      id = R.id.commentReview;
      TextView commentReview = rootView.findViewById(id);
      if (commentReview == null) {
        break missingId;
      }

      id = R.id.contentAnswer;
      TextView contentAnswer = rootView.findViewById(id);
      if (contentAnswer == null) {
        break missingId;
      }

      id = R.id.dateReview;
      TextView dateReview = rootView.findViewById(id);
      if (dateReview == null) {
        break missingId;
      }

      id = R.id.icon_info;
      ImageView iconInfo = rootView.findViewById(id);
      if (iconInfo == null) {
        break missingId;
      }

      // Assigned by casting the root rather than by lookup, so it needs no null check. The cast
      // runs after the first six lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException only once those views have been found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.ratings;
      AppCompatRatingBar ratings = rootView.findViewById(id);
      if (ratings == null) {
        break missingId;
      }

      id = R.id.reviewerInfo;
      TextView reviewerInfo = rootView.findViewById(id);
      if (reviewerInfo == null) {
        break missingId;
      }

      id = R.id.titleAnswer;
      TextView titleAnswer = rootView.findViewById(id);
      if (titleAnswer == null) {
        break missingId;
      }

      id = R.id.tv_reviewer_name;
      TextView tvReviewerName = rootView.findViewById(id);
      if (tvReviewerName == null) {
        break missingId;
      }

      return new DealerItemReviewBinding((ConstraintLayout) rootView, answer, answerBorder,
          commentReview, contentAnswer, dateReview, iconInfo, mainLayout, ratings, reviewerInfo,
          titleAnswer, tvReviewerName);
    }
    // Reached only through a break. id holds the id of the lookup that failed, never anything tied
    // to mainLayout, because that step does not set id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
