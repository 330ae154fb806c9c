/*
 * Binds the three children of a FrameLayout-rooted layout to final fields: a zoomable PhotoView, a
 * ProgressBar and a YouTubePlayerView. inflate builds the tree and passes its root to bind. bind
 * looks the children up by ID in that order and throws NullPointerException naming the first one
 * it cannot find.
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

import com.google.android.youtube.player.YouTubePlayerView;

import uk.co.senab.photoview.PhotoView;

public final class ItemVehicleGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imgImage;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final YouTubePlayerView youtube;

  private ItemVehicleGalleryBinding(@NonNull FrameLayout rootView, @NonNull PhotoView imgImage,
      @NonNull ProgressBar progressbar, @NonNull YouTubePlayerView youtube) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.progressbar = progressbar;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attaching happens on the next
    // line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. So if imgImage is found but progressbar is not, id is
    // left at R.id.progressbar and that name ends up in the message.
    missingId: {
      id = R.id.imgImage;
      PhotoView imgImage = rootView.findViewById(id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.youtube;
      YouTubePlayerView youtube = rootView.findViewById(id);
      if (youtube == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a FrameLayout.
      return new ItemVehicleGalleryBinding((FrameLayout) rootView, imgImage, progressbar, youtube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
