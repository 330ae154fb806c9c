/*
 * Binds the mylisting_edit_gallery_item_image layout: an ImageView4x3 and a ProgressBar under a
 * FrameLayout root. Both inflate methods end in bind, which looks up the two children in order and
 * returns a binding only when both exist. A failed lookup raises NullPointerException naming the
 * first missing id.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.ImageView4x3;

public final class MylistingEditGalleryItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView4x3 imageView;

  @NonNull
  public final ProgressBar progressbar;

  private MylistingEditGalleryItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView4x3 imageView, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditGalleryItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; addView attaches afterwards, so parent is required when
   * attachToParent is true.
   */
  @NonNull
  public static MylistingEditGalleryItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_edit_gallery_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditGalleryItemImageBinding bind(@NonNull View rootView) {
    // Lookups run imageView first, so if both children are missing the message names imageView,
    // not progressbar.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView4x3 imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type fails with ClassCastException.
      return new MylistingEditGalleryItemImageBinding((FrameLayout) rootView, imageView,
          progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
