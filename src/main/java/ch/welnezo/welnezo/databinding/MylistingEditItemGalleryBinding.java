/*
 * Binds the mylisting_edit_item_gallery layout: an add-image button, an edit-image TextView
 * inside-layout group, a parallax view group, a photo indicator text, a FrameLayout for the edit
 * button and a DetailGalleryViewPager, all under a RelativeLayout root. Both inflate methods end
 * in bind, which looks up the six children in declaration order and returns a binding only when
 * every one is found. The first missing id stops the lookups and is named in a
 * NullPointerException.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.As24Button;
import ch.welnezo.welnezo.shared.views.DetailGalleryViewPager;
import ch.welnezo.welnezo.shared.views.ParallaxRecyclerViewViewGroup;

public final class MylistingEditItemGalleryBinding implements ViewBinding {
  /**
   * Declared with the fully qualified name, which is the same type as the imported RelativeLayout.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final As24Button btnAddImage;

  /**
   * Typed as TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnEditImage;

  @NonNull
  public final ParallaxRecyclerViewViewGroup parallaxView;

  @NonNull
  public final TextView txtPhotoIndicator;

  @NonNull
  public final FrameLayout vgEditImageButton;

  @NonNull
  public final DetailGalleryViewPager viewPager;

  private MylistingEditItemGalleryBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull As24Button btnAddImage, @NonNull TextView btnEditImage,
      @NonNull ParallaxRecyclerViewViewGroup parallaxView, @NonNull TextView txtPhotoIndicator,
      @NonNull FrameLayout vgEditImageButton, @NonNull DetailGalleryViewPager viewPager) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnEditImage = btnEditImage;
    this.parallaxView = parallaxView;
    this.txtPhotoIndicator = txtPhotoIndicator;
    this.vgEditImageButton = vgEditImageButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation, so parent must not be null when attachToParent
   * is true.
   */
  @NonNull
  public static MylistingEditItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_edit_item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditItemGalleryBinding bind(@NonNull View rootView) {
    // Lookups follow a fixed order; e.g. if btnAddImage, btnEditImage and parallaxView are found
    // but txtPhotoIndicator is not, the break leaves id as txtPhotoIndicator and the remaining two
    // are never looked up.
    int id;
    missingId: {
      id = R.id.btnAddImage;
      As24Button btnAddImage = rootView.findViewById(id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnEditImage;
      TextView btnEditImage = rootView.findViewById(id);
      if (btnEditImage == null) {
        break missingId;
      }

      id = R.id.parallaxView;
      ParallaxRecyclerViewViewGroup parallaxView = rootView.findViewById(id);
      if (parallaxView == null) {
        break missingId;
      }

      id = R.id.txtPhotoIndicator;
      TextView txtPhotoIndicator = rootView.findViewById(id);
      if (txtPhotoIndicator == null) {
        break missingId;
      }

      id = R.id.vgEditImageButton;
      FrameLayout vgEditImageButton = rootView.findViewById(id);
      if (vgEditImageButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      DetailGalleryViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type fails with ClassCastException.
      return new MylistingEditItemGalleryBinding((RelativeLayout) rootView, btnAddImage,
          btnEditImage, parallaxView, txtPhotoIndicator, vgEditImageButton, viewPager);
    }
    // Reached only through a break; resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
