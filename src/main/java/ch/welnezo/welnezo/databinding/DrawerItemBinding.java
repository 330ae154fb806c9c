/*
 * Binds the drawer item layout to its LinearLayout root and four children: imgIcon, txtTitle, and
 * two count TextViews, txtCount and txtCountHighlight. inflate produces the view and bind resolves
 * every child by id. Any child missing aborts with an exception naming it. Each instance wraps
 * exactly one inflated row.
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

public final class DrawerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * txtCount and txtCountHighlight are distinct required views; bind fails if either id is absent,
   * even if the other is present.
   */
  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCountHighlight;

  @NonNull
  public final TextView txtTitle;

  private DrawerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtCount, @NonNull TextView txtCountHighlight,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtCount = txtCount;
    this.txtCountHighlight = txtCountHighlight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the item root for bind; with
    // attachToParent true the root is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup, so on a break it identifies the first child not found; order
    // is imgIcon, txtCount, txtCountHighlight, txtTitle.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtCountHighlight;
      TextView txtCountHighlight = rootView.findViewById(id);
      if (txtCountHighlight == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // four lookups succeeded.
      return new DrawerItemBinding((LinearLayout) rootView, imgIcon, txtCount, txtCountHighlight,
          txtTitle);
    }
    // Reports the missing child by resource name rather than numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
