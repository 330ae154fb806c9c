/*
 * Holds typed references to every view of the review_holder layout: the rating bar, date, comment,
 * recommendation and "as described" texts with their symbol views, and the reply title and
 * comment. The ConstraintLayout root is exposed twice, as getRoot and as holderView. bind walks
 * nine child ids in a fixed order, stopping at the first absent one to throw with its name. Only a
 * complete set reaches the private constructor. Both inflate overloads delegate to bind after
 * inflating, so the same checks apply to freshly inflated and reused views.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ReviewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asDescribed;

  @NonNull
  public final TextView asDescribedSymbol;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  /**
   * holderView is the very same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout holderView;

  /**
   * The rating bar is typed as AppCompatRatingBar, so the layout must use that class or a subclass
   * of it for the lookup to succeed.
   */
  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView recommendSymbol;

  @NonNull
  public final TextView replyComment;

  @NonNull
  public final TextView replyTitle;

  private ReviewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asDescribed,
      @NonNull TextView asDescribedSymbol, @NonNull TextView comment, @NonNull TextView date,
      @NonNull ConstraintLayout holderView, @NonNull AppCompatRatingBar rating,
      @NonNull TextView recommend, @NonNull TextView recommendSymbol, @NonNull TextView replyComment,
      @NonNull TextView replyTitle) {
    this.rootView = rootView;
    this.asDescribed = asDescribed;
    this.asDescribedSymbol = asDescribedSymbol;
    this.comment = comment;
    this.date = date;
    this.holderView = holderView;
    this.rating = rating;
    this.recommend = recommend;
    this.recommendSymbol = recommendSymbol;
    this.replyComment = replyComment;
    this.replyTitle = replyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view. That view is what
    // bind and getRoot need. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.review_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewHolderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent, the exception names the first
      // one in the sequence.
      id = R.id.as_described;
      TextView asDescribed = rootView.findViewById(id);
      if (asDescribed == null) {
        break missingId;
      }

      id = R.id.as_described_symbol;
      TextView asDescribedSymbol = rootView.findViewById(id);
      if (asDescribedSymbol == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // holderView comes from casting the root, not from a lookup, so it can never be missing and
      // needs no id or null check. A root of another type throws ClassCastException here, before
      // the remaining lookups.
      ConstraintLayout holderView = (ConstraintLayout) rootView;

      id = R.id.rating;
      AppCompatRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.recommend_symbol;
      TextView recommendSymbol = rootView.findViewById(id);
      if (recommendSymbol == null) {
        break missingId;
      }

      id = R.id.reply_comment;
      TextView replyComment = rootView.findViewById(id);
      if (replyComment == null) {
        break missingId;
      }

      id = R.id.reply_title;
      TextView replyTitle = rootView.findViewById(id);
      if (replyTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. Since holderView is the same reference,
      // both constructor arguments point to one layout.
      return new ReviewHolderBinding((ConstraintLayout) rootView, asDescribed, asDescribedSymbol,
          comment, date, holderView, rating, recommend, recommendSymbol, replyComment, replyTitle);
    }
    // id holds whichever lookup failed last. For example, if reply_comment is absent, the message
    // names reply_comment even though reply_title was never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
