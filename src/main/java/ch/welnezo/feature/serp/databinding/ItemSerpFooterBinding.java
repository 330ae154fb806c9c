/*
 * Binds the footer item of the result list, a LinearLayout that holds a progress bar and a loading
 * label. inflate creates the layout, and bind looks up the progress bar and then the label by id.
 * The first one missing ends the lookup, and its resource name goes into a NullPointerException.
 * The returned object gives direct access to both views and to the root.
 */
package ch.welnezo.feature.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.feature.serp.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemSerpFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbStateIndicator;

  @NonNull
  public final MaterialTextView tvLoadingLabel;

  private ItemSerpFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbStateIndicator, @NonNull MaterialTextView tvLoadingLabel) {
    this.rootView = rootView;
    this.pbStateIndicator = pbStateIndicator;
    this.tvLoadingLabel = tvLoadingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerpFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerpFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_serp_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerpFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A break leaves id set to the view that was not found; if the progress bar is missing, the
    // label is never looked up.
    missingId: {
      id = R.id.pbStateIndicator;
      ProgressBar pbStateIndicator = rootView.findViewById(id);
      if (pbStateIndicator == null) {
        break missingId;
      }

      id = R.id.tvLoadingLabel;
      MaterialTextView tvLoadingLabel = rootView.findViewById(id);
      if (tvLoadingLabel == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new ItemSerpFooterBinding((LinearLayout) rootView, pbStateIndicator, tvLoadingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
