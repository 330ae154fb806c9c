/*
 * Binds the three views of the activity_rating_form_success layout: a toolbar and two text views
 * under a LinearLayout root. It follows the same path as the form binding: inflate hands the new
 * root to bind, which looks up each id in turn and throws naming the first one that is absent.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.dealerreviewfeature.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityRatingFormSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSuccessText;

  @NonNull
  public final TextView tvSuccessTitle;

  private ActivityRatingFormSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvSuccessText,
      @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSuccessText = tvSuccessText;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingFormSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingFormSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rating_form_success, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added before bind runs, so
    // it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingFormSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run toolbar first, then tv_success_text, then tv_success_title. If a layout lacks
      // two of them, the earlier one is the id reported.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_success_text;
      TextView tvSuccessText = rootView.findViewById(id);
      if (tvSuccessText == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = rootView.findViewById(id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. With any other root type it throws
      // ClassCastException, even though all three views were found.
      return new ActivityRatingFormSuccessBinding((LinearLayout) rootView, toolbar, tvSuccessText,
          tvSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
