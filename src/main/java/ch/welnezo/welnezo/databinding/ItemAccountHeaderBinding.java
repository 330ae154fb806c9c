/*
 * Holds typed references to the item_account_header layout: a ConstraintLayout root, three
 * MaterialTextView children and one ImageView. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id and returns a binding only when all four are found.
 * Callers then set content through the public final fields and use getRoot as the view to place in
 * a container.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView accountTitle;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final MaterialTextView manageAccount;

  @NonNull
  public final ImageView profileImage;

  private ItemAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView accountTitle, @NonNull MaterialTextView email,
      @NonNull MaterialTextView manageAccount, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.email = email;
    this.manageAccount = manageAccount;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false makes
    // inflate return the layout's own top view instead of parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_account_header, parent, false);
    // The view is attached by hand after inflating, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.accountTitle;
      MaterialTextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.manageAccount;
      MaterialTextView manageAccount = rootView.findViewById(id);
      if (manageAccount == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemAccountHeaderBinding((ConstraintLayout) rootView, accountTitle, email,
          manageAccount, profileImage);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the absent
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
