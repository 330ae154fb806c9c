/*
 * Holds typed references to the root ConstraintLayout of the yes_no_message layout and four
 * children: an inner ConstraintLayout, a no button, a yes button and a message text view. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the four children
 * by id in a fixed order and either returns the filled binding or throws for the first view it
 * cannot find. The fields are final, so a binding always points at the views found when it was
 * built.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Container of ui elements for yes/no message.
 */
public final class YesNoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appRatingViewGroup;

  @NonNull
  public final MaterialButton buttonAnswerNo;

  @NonNull
  public final MaterialButton buttonAnswerYes;

  @NonNull
  public final MaterialTextView tvMessage;

  private YesNoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appRatingViewGroup, @NonNull MaterialButton buttonAnswerNo,
      @NonNull MaterialButton buttonAnswerYes, @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.appRatingViewGroup = appRatingViewGroup;
    this.buttonAnswerNo = buttonAnswerNo;
    this.buttonAnswerYes = buttonAnswerYes;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YesNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YesNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; attaching happens through addView when
    // attachToParent is true. The parent, when given, still shapes the layout params, and it must
    // be non-null if attaching is requested.
    View root = inflater.inflate(R.layout.yes_no_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YesNoMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The lookups run in the order appRatingViewGroup, buttonAnswerNo, buttonAnswerYes, tvMessage.
    // A null result breaks out with id naming that view, so if both buttons were missing only
    // buttonAnswerNo would be reported.
    missingId: {
      id = R.id.appRatingViewGroup;
      ConstraintLayout appRatingViewGroup = rootView.findViewById(id);
      if (appRatingViewGroup == null) {
        break missingId;
      }

      id = R.id.buttonAnswerNo;
      MaterialButton buttonAnswerNo = rootView.findViewById(id);
      if (buttonAnswerNo == null) {
        break missingId;
      }

      id = R.id.buttonAnswerYes;
      MaterialButton buttonAnswerYes = rootView.findViewById(id);
      if (buttonAnswerYes == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed. The child views are
      // passed in the constructor's parameter order.
      return new YesNoMessageBinding((ConstraintLayout) rootView, appRatingViewGroup, buttonAnswerNo,
          buttonAnswerYes, tvMessage);
    }
    // Only reached through a break, so id always holds the id of a view that was not found. Its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
