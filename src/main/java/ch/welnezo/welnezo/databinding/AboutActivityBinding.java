/*
 * Binds the views of the about_activity layout to typed fields. inflate() creates the layout,
 * optionally adds it to a parent, and passes the root to bind(). bind() looks up each child by id,
 * builds AboutContactBinding objects for the two nested contact blocks, and stores everything in
 * one object with final fields. A missing view stops bind() with a NullPointerException naming the
 * resource id, so a layout change that drops or renames an id shows up when the screen is
 * inflated.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class AboutActivityBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(). Its declared type matches the cast in bind().
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressSectionTitle;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView gdprCMPButton;

  @NonNull
  public final TextView gdprSectionTitle;

  @NonNull
  public final TextView gdprTextLink;

  /**
   * Nested binding for the member contact block, built by AboutContactBinding.bind() from the view
   * with id memberContactLayout.
   */
  @NonNull
  public final AboutContactBinding memberContactLayout;

  @NonNull
  public final Button moreAppsButton;

  @NonNull
  public final TextView moreAppsMessage;

  @NonNull
  public final TextView moreAppsTitle;

  /**
   * Second nested binding of the same contact type, found under the id privateContactLayout.
   */
  @NonNull
  public final AboutContactBinding privateContactLayout;

  @NonNull
  public final Toolbar toolbar;

  private AboutActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressSectionTitle, @NonNull TextView addressText,
      @NonNull TextView addressTitle, @NonNull TextView gdprCMPButton,
      @NonNull TextView gdprSectionTitle, @NonNull TextView gdprTextLink,
      @NonNull AboutContactBinding memberContactLayout, @NonNull Button moreAppsButton,
      @NonNull TextView moreAppsMessage, @NonNull TextView moreAppsTitle,
      @NonNull AboutContactBinding privateContactLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressSectionTitle = addressSectionTitle;
    this.addressText = addressText;
    this.addressTitle = addressTitle;
    this.gdprCMPButton = gdprCMPButton;
    this.gdprSectionTitle = gdprSectionTitle;
    this.gdprTextLink = gdprTextLink;
    this.memberContactLayout = memberContactLayout;
    this.moreAppsButton = moreAppsButton;
    this.moreAppsMessage = moreAppsMessage;
    this.moreAppsTitle = moreAppsTitle;
    this.privateContactLayout = privateContactLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so the root element's layout attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout params. Attaching happens
    // below, which keeps the layout root, not the parent, as the view handed to bind(). When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addressSectionTitle;
      TextView addressSectionTitle = rootView.findViewById(id);
      if (addressSectionTitle == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.gdprCMPButton;
      TextView gdprCMPButton = rootView.findViewById(id);
      if (gdprCMPButton == null) {
        break missingId;
      }

      id = R.id.gdprSectionTitle;
      TextView gdprSectionTitle = rootView.findViewById(id);
      if (gdprSectionTitle == null) {
        break missingId;
      }

      id = R.id.gdprTextLink;
      TextView gdprTextLink = rootView.findViewById(id);
      if (gdprTextLink == null) {
        break missingId;
      }

      id = R.id.memberContactLayout;
      View memberContactLayout = rootView.findViewById(id);
      if (memberContactLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the container is found. A view missing inside the contact
      // block therefore throws from AboutContactBinding with its own id, before the remaining
      // views here are checked.
      AboutContactBinding binding_memberContactLayout = AboutContactBinding.bind(memberContactLayout);

      id = R.id.moreAppsButton;
      Button moreAppsButton = rootView.findViewById(id);
      if (moreAppsButton == null) {
        break missingId;
      }

      id = R.id.moreAppsMessage;
      TextView moreAppsMessage = rootView.findViewById(id);
      if (moreAppsMessage == null) {
        break missingId;
      }

      id = R.id.moreAppsTitle;
      TextView moreAppsTitle = rootView.findViewById(id);
      if (moreAppsTitle == null) {
        break missingId;
      }

      id = R.id.privateContactLayout;
      View privateContactLayout = rootView.findViewById(id);
      if (privateContactLayout == null) {
        break missingId;
      }
      AboutContactBinding binding_privateContactLayout = AboutContactBinding.bind(privateContactLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. Any other root type fails here
      // with a ClassCastException.
      return new AboutActivityBinding((CoordinatorLayout) rootView, addressSectionTitle,
          addressText, addressTitle, gdprCMPButton, gdprSectionTitle, gdprTextLink,
          binding_memberContactLayout, moreAppsButton, moreAppsMessage, moreAppsTitle,
          binding_privateContactLayout, toolbar);
    }
    // id still holds the view that failed. After a null toolbar lookup, for example, it is
    // R.id.toolbar, and getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
