/*
 * Binds the contact item layout, whose root is a ConstraintLayout, to its contactTitle,
 * contactDesc and contactIcon children. contactLayout is not looked up: it is the root view
 * itself. contactTitle, contactDesc and contactIcon are found by id in bind, in the order
 * contactDesc, contactIcon, contactTitle. The first one missing aborts binding with a
 * NullPointerException naming its id.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class DealerpagesContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactDesc;

  @NonNull
  public final ImageView contactIcon;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final TextView contactTitle;

  private DealerpagesContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactDesc, @NonNull ImageView contactIcon,
      @NonNull ConstraintLayout contactLayout, @NonNull TextView contactTitle) {
    this.rootView = rootView;
    this.contactDesc = contactDesc;
    this.contactIcon = contactIcon;
    this.contactLayout = contactLayout;
    this.contactTitle = contactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerpagesContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerpagesContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the returned view is the ConstraintLayout root that
    // bind casts; attachment to parent, when requested, happens on the following lines.
    View root = inflater.inflate(R.layout.dealerpages_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerpagesContactItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup so the catch-all path below can report exactly which child
    // was absent.
    missingId: {
      id = R.id.contactDesc;
      TextView contactDesc = rootView.findViewById(id);
      if (contactDesc == null) {
        break missingId;
      }

      id = R.id.contactIcon;
      ImageView contactIcon = rootView.findViewById(id);
      if (contactIcon == null) {
        break missingId;
      }

      // No lookup here, because the root is also contactLayout. The cast sits after the
      // contactIcon check, so a missing contactDesc or contactIcon is reported before a wrong root
      // type throws ClassCastException.
      ConstraintLayout contactLayout = (ConstraintLayout) rootView;

      id = R.id.contactTitle;
      TextView contactTitle = rootView.findViewById(id);
      if (contactTitle == null) {
        break missingId;
      }

      // rootView and contactLayout are passed as the same object, so the rootView and
      // contactLayout fields end up holding the same reference.
      return new DealerpagesContactItemBinding((ConstraintLayout) rootView, contactDesc,
          contactIcon, contactLayout, contactTitle);
    }
    // Only a break reaches this line; id then holds whichever of contactDesc, contactIcon or
    // contactTitle was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
