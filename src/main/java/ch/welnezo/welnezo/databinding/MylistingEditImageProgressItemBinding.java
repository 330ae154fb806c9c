/*
 * Binds the mylisting_edit_image_progress_item layout: a SquareImageView, a status ImageView and
 * two separate ProgressBars under a RelativeLayout root. Both inflate methods end in bind, which
 * looks up the four children in a fixed order and returns a binding only when all are found. The
 * two progress bars have distinct ids, progressbar and uploadingProgressBar, and are kept in
 * separate fields.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.SquareImageView;

public final class MylistingEditImageProgressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Looked up by its own id, separate from progressbar; bind fails if this one is absent even when
   * progressbar exists.
   */
  @NonNull
  public final ProgressBar uploadingProgressBar;

  private MylistingEditImageProgressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView imageView, @NonNull ProgressBar progressbar,
      @NonNull ImageView statusIcon, @NonNull ProgressBar uploadingProgressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressbar = progressbar;
    this.statusIcon = statusIcon;
    this.uploadingProgressBar = uploadingProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditImageProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; addView does it afterwards, which needs a non-null parent
   * if attachToParent is true.
   */
  @NonNull
  public static MylistingEditImageProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_edit_image_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditImageProgressItemBinding bind(@NonNull View rootView) {
    // id records the id being checked; e.g. with imageView and progressbar found but statusIcon
    // absent, the break leaves id as statusIcon and the message names it.
    int id;
    missingId: {
      id = R.id.imageView;
      SquareImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.uploadingProgressBar;
      ProgressBar uploadingProgressBar = rootView.findViewById(id);
      if (uploadingProgressBar == null) {
        break missingId;
      }

      // Cast to RelativeLayout throws ClassCastException if the root is another type.
      return new MylistingEditImageProgressItemBinding((RelativeLayout) rootView, imageView,
          progressbar, statusIcon, uploadingProgressBar);
    }
    // Only reachable through a break; getResourceName gives the readable id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
