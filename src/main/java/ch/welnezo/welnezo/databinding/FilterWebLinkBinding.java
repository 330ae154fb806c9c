/*
 * Binds a layout with a LinearLayout root and two TextViews, manual_button and not_found_message,
 * exposed as manualButton and notFoundMessage. inflate creates the tree from
 * R.layout.filter_web_link, and bind either returns both children or throws naming the first one
 * absent.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class FilterWebLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manualButton;

  @NonNull
  public final TextView notFoundMessage;

  private FilterWebLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView manualButton,
      @NonNull TextView notFoundMessage) {
    this.rootView = rootView;
    this.manualButton = manualButton;
    this.notFoundMessage = notFoundMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with a non-null parent, it
    // still takes layout params from that parent before the optional addView.
    View root = inflater.inflate(R.layout.filter_web_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterWebLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // manual_button is checked first, so if both views are missing, only manual_button is named in
    // the exception.
    missingId: {
      id = R.id.manual_button;
      TextView manualButton = rootView.findViewById(id);
      if (manualButton == null) {
        break missingId;
      }

      id = R.id.not_found_message;
      TextView notFoundMessage = rootView.findViewById(id);
      if (notFoundMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed.
      return new FilterWebLinkBinding((LinearLayout) rootView, manualButton, notFoundMessage);
    }
    // Resolves the failing ID to a name like one ending in id/not_found_message for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
