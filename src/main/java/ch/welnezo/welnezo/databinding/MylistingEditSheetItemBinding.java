/*
 * Binds the mylisting_edit_sheet_item layout, a LinearLayout with two ImageViews and a TextView,
 * to typed fields. Either inflate overload builds the tree and passes it to bind. bind finds
 * imgExternalIcon, imgIcon and txtTitle in that order and fails on the first one missing.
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

public final class MylistingEditSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExternalIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  private MylistingEditSheetItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExternalIcon, @NonNull ImageView imgIcon, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgExternalIcon = imgExternalIcon;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_edit_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup; the code after it turns the stored
    // id into its resource name for the NullPointerException message, so a missing imgIcon yields
    // a message ending in that name.
    missingId: {
      id = R.id.imgExternalIcon;
      ImageView imgExternalIcon = rootView.findViewById(id);
      if (imgExternalIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // findViewById also matches the root itself, but this cast requires the root to be a
      // LinearLayout; otherwise a ClassCastException is thrown after all three lookups succeed.
      return new MylistingEditSheetItemBinding((LinearLayout) rootView, imgExternalIcon, imgIcon,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
