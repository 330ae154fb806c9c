/*
 * Binds the view_stub_snackbar layout, whose root is a FrameLayout, to typed fields for an info
 * text, the root frame and a progress frame. The inflate overloads lead to bind, which looks up
 * the two child ids and throws, naming the first one that is missing.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class ViewStubSnackbarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView feedbackInfo;

  public final FrameLayout feedbackLayout;

  public final FrameLayout feedbackProgress;

  private ViewStubSnackbarBinding(FrameLayout rootView, TextView feedbackInfo,
      FrameLayout feedbackLayout, FrameLayout feedbackProgress) {
    this.rootView = rootView;
    this.feedbackInfo = feedbackInfo;
    this.feedbackLayout = feedbackLayout;
    this.feedbackProgress = feedbackProgress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewStubSnackbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStubSnackbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned view is the
    // layout root, not parent. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.view_stub_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStubSnackbarBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error
    int id;
    missingId: {
      id = R.id.feedback_info;
      TextView feedbackInfo = (TextView) rootView.findViewById(id);
      if (feedbackInfo == null) {
        break missingId;
      }

      // The root itself, not a looked-up child, so it needs no null check and is the same object
      // getRoot returns.
      FrameLayout feedbackLayout = (FrameLayout) rootView;

      id = R.id.feedback_progress;
      FrameLayout feedbackProgress = (FrameLayout) rootView.findViewById(id);
      if (feedbackProgress == null) {
        break missingId;
      }

      return new ViewStubSnackbarBinding((FrameLayout) rootView, feedbackInfo, feedbackLayout,
          feedbackProgress);
    }
    // id here is feedback_info or feedback_progress, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
