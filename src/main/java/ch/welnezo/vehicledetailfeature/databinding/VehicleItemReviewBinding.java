/*
 * Binds vehicle_item_review, a CardView holding a rating bar and two text views for content and
 * date. bind looks the three children up in a fixed order and leaves the labeled block at the
 * first missing one. Otherwise it returns a binding whose root is the card.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatRatingBar rbStarRating;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private VehicleItemReviewBinding(@NonNull CardView rootView,
      @NonNull AppCompatRatingBar rbStarRating, @NonNull TextView tvContent,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rbStarRating = rbStarRating;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. Attachment is the separate addView step,
    // which requires parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemReviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order matters only for the error message: with both the rating bar and tv_date absent,
      // the error names rb_star_rating because it is checked first.
      id = R.id.rb_star_rating;
      AppCompatRatingBar rbStarRating = rootView.findViewById(id);
      if (rbStarRating == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Casting to CardView happens last and throws ClassCastException if the layout root has
      // another type.
      return new VehicleItemReviewBinding((CardView) rootView, rbStarRating, tvContent, tvDate);
    }
    // Only a failed lookup gets here. The resource name, not the raw integer, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
