/*
 * Binds the item_more layout: a LinearLayout root with a plain View named badgeAnchor, a
 * FrameLayout, an ImageView and a MaterialTextView title. Both inflate overloads create the tree
 * and pass it to bind. bind finds the four children in declaration order and builds the binding
 * only if all of them exist. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only generic View methods are usable on it without a cast.
   */
  @NonNull
  public final View badgeAnchor;

  /**
   * Exposed as a FrameLayout, so callers can add child views to it or change its layout directly.
   */
  @NonNull
  public final FrameLayout featureIconLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MaterialTextView txtTitle;

  private ItemMoreBinding(@NonNull LinearLayout rootView, @NonNull View badgeAnchor,
      @NonNull FrameLayout featureIconLayout, @NonNull ImageView imgIcon,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.badgeAnchor = badgeAnchor;
    this.featureIconLayout = featureIconLayout;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the LinearLayout root rather than parent; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The order matters for the message. If featureIconLayout and txtTitle were both missing, id
      // would stop at R.id.featureIconLayout and only that entry is reported.
      id = R.id.badgeAnchor;
      View badgeAnchor = rootView.findViewById(id);
      if (badgeAnchor == null) {
        break missingId;
      }

      id = R.id.featureIconLayout;
      FrameLayout featureIconLayout = rootView.findViewById(id);
      if (featureIconLayout == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMoreBinding((LinearLayout) rootView, badgeAnchor, featureIconLayout, imgIcon,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
