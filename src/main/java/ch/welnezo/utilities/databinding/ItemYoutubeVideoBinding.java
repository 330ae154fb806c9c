/*
 * Binds the item_youtube_video layout, whose root is itself the YouTubePlayerView. The binding
 * therefore holds one view under two fields, and getRoot and youtubePlayer return the same object.
 * inflate creates the layout without attaching it and can add it to the parent before passing it
 * to bind.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.utilities.R;

import com.google.android.youtube.player.YouTubePlayerView;

public final class ItemYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final YouTubePlayerView rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private ItemYoutubeVideoBinding(@NonNull YouTubePlayerView rootView,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public YouTubePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_youtube_video, parent, false);
    // addView runs only when asked; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYoutubeVideoBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding whose views are null could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // No child lookup is needed because the root is cast directly; a root of any other type
      // throws ClassCastException.
      YouTubePlayerView youtubePlayer = (YouTubePlayerView) rootView;

      return new ItemYoutubeVideoBinding((YouTubePlayerView) rootView, youtubePlayer);
  }
}
