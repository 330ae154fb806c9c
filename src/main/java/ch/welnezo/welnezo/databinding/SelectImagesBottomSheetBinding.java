/*
 * Wraps the select_images_bottom_sheet layout, which offers a camera row and a gallery row, each
 * with its own title, plus an icon and a heading. inflate creates the tree and passes it to bind.
 * bind takes the root as bottomSheetContent and then resolves six child ids in order, throwing on
 * the first one that is missing. Callers get the two row layouts, which they can use for example
 * as tap targets.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class SelectImagesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself to this field rather than
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final LinearLayout imageFromCameraLayout;

  @NonNull
  public final TextView imageFromCameraTitle;

  @NonNull
  public final LinearLayout imageFromGalleryLayout;

  @NonNull
  public final TextView imageFromGalleryTitle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView title;

  private SelectImagesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull LinearLayout imageFromCameraLayout,
      @NonNull TextView imageFromCameraTitle, @NonNull LinearLayout imageFromGalleryLayout,
      @NonNull TextView imageFromGalleryTitle, @NonNull ImageView imgIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.imageFromCameraLayout = imageFromCameraLayout;
    this.imageFromCameraTitle = imageFromCameraTitle;
    this.imageFromGalleryLayout = imageFromGalleryLayout;
    this.imageFromGalleryTitle = imageFromGalleryTitle;
    this.imgIcon = imgIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params only; it is added to the parent below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.select_images_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImagesBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-id exception.
      LinearLayout bottomSheetContent = (LinearLayout) rootView;

      // Because a LinearLayout is asked for, a view with this id but a different, unrelated class
      // fails with ClassCastException rather than returning null.
      id = R.id.imageFromCameraLayout;
      LinearLayout imageFromCameraLayout = rootView.findViewById(id);
      if (imageFromCameraLayout == null) {
        break missingId;
      }

      id = R.id.imageFromCameraTitle;
      TextView imageFromCameraTitle = rootView.findViewById(id);
      if (imageFromCameraTitle == null) {
        break missingId;
      }

      id = R.id.imageFromGalleryLayout;
      LinearLayout imageFromGalleryLayout = rootView.findViewById(id);
      if (imageFromGalleryLayout == null) {
        break missingId;
      }

      id = R.id.imageFromGalleryTitle;
      TextView imageFromGalleryTitle = rootView.findViewById(id);
      if (imageFromGalleryTitle == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The last lookup; after it succeeds, all six ids are known to be present under the root.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SelectImagesBottomSheetBinding((LinearLayout) rootView, bottomSheetContent,
          imageFromCameraLayout, imageFromCameraTitle, imageFromGalleryLayout,
          imageFromGalleryTitle, imgIcon, title);
    }
    // Reached only by a break, so id always holds the id of the child view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
