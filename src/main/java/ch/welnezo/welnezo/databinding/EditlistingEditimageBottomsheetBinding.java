/*
 * Binds the image editing bottom sheet layout. Its LinearLayout root holds a title TextView, an
 * ImageView and two LinearLayout rows, each with its own TextView. inflate creates the tree from
 * R.layout.editlisting_editimage_bottomsheet. bind then fills the final fields and throws if any
 * of the six child IDs is absent. The root is exposed twice, through getRoot() and through
 * bottomSheetContent.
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

public final class EditlistingEditimageBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it from a cast of the root rather than from a lookup,
   * so it can never be reported missing, and changes through either reference affect one view.
   */
  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final LinearLayout deleteButtonLayout;

  @NonNull
  public final TextView deleteButtonTitle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout makeMainButtonLayout;

  @NonNull
  public final TextView makeMainButtonTitle;

  @NonNull
  public final TextView title;

  private EditlistingEditimageBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull LinearLayout deleteButtonLayout,
      @NonNull TextView deleteButtonTitle, @NonNull ImageView imgIcon,
      @NonNull LinearLayout makeMainButtonLayout, @NonNull TextView makeMainButtonTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.deleteButtonLayout = deleteButtonLayout;
    this.deleteButtonTitle = deleteButtonTitle;
    this.imgIcon = imgIcon;
    this.makeMainButtonLayout = makeMainButtonLayout;
    this.makeMainButtonTitle = makeMainButtonTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditlistingEditimageBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditlistingEditimageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. Attaching to parent, when
    // asked for, happens separately through addView.
    View root = inflater.inflate(R.layout.editlisting_editimage_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout before any child lookup, so a root of the wrong type throws
   * ClassCastException even when every child exists.
   */
  @NonNull
  public static EditlistingEditimageBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout bottomSheetContent = (LinearLayout) rootView;

    int id;
    // id holds the ID being tried, so a break reports the first absent view in lookup order:
    // deleteButtonLayout, deleteButtonTitle, imgIcon, makeMainButtonLayout, makeMainButtonTitle,
    // title.
    missingId: {
      id = R.id.deleteButtonLayout;
      LinearLayout deleteButtonLayout = rootView.findViewById(id);
      if (deleteButtonLayout == null) {
        break missingId;
      }

      id = R.id.deleteButtonTitle;
      TextView deleteButtonTitle = rootView.findViewById(id);
      if (deleteButtonTitle == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.makeMainButtonLayout;
      LinearLayout makeMainButtonLayout = rootView.findViewById(id);
      if (makeMainButtonLayout == null) {
        break missingId;
      }

      id = R.id.makeMainButtonTitle;
      TextView makeMainButtonTitle = rootView.findViewById(id);
      if (makeMainButtonTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through the earlier cast, as bottomSheetContent.
      return new EditlistingEditimageBottomsheetBinding((LinearLayout) rootView, bottomSheetContent,
          deleteButtonLayout, deleteButtonTitle, imgIcon, makeMainButtonLayout, makeMainButtonTitle,
          title);
    }
    // getResourceName turns the failing ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
