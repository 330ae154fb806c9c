/*
 * Binds the notification_item_dealer_review_invitation layout, a CardView root holding a delete
 * image, a review button and a title text. Inflating or binding an existing view both go through
 * bind. bind resolves the three children in a fixed order and builds the binding only when all are
 * present; otherwise it throws naming the missing one. Callers then use the public fields to set
 * the title and attach click handling to the two buttons.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class NotificationItemDealerReviewInvitationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final TextView title;

  private NotificationItemDealerReviewInvitationBinding(@NonNull CardView rootView,
      @NonNull ImageView deleteButton, @NonNull Button reviewButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.reviewButton = reviewButton;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemDealerReviewInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned root must still be added to a container, and it
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemDealerReviewInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the view returned here is
    // always the layout root and not the parent. That is what bind expects.
    View root = inflater.inflate(R.layout.notification_item_dealer_review_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemDealerReviewInvitationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deleteButton;
      // deleteButton is an ImageView, not a Button, so the lookup type must match the layout's
      // view class or the assignment fails with ClassCastException.
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      Button reviewButton = rootView.findViewById(id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast.
      return new NotificationItemDealerReviewInvitationBinding((CardView) rootView, deleteButton,
          reviewButton, title);
    }
    // Only a failed lookup gets here, and id then holds the resource name that is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
