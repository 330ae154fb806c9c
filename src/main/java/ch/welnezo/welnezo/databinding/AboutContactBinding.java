/*
 * Binds the views of the about_contact layout to typed fields: a title, an email row, a phone row
 * and two opening-hours rows. inflate() builds the layout and hands its root to bind(). bind()
 * finds each child by id in a fixed order and fails with a NullPointerException on the first one
 * that is absent. AboutActivityBinding calls bind() directly on views already inside its own
 * layout, so the same class serves both embedded blocks and standalone inflation.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class AboutContactBinding implements ViewBinding {
  /**
   * Root of the contact block. For an embedded block it is the view found by the outer binding,
   * not a newly inflated one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView emailDesc;

  @NonNull
  public final ImageView emailIcon;

  /**
   * emailLayout and phoneLayout are the row containers. They are held as well as their text and
   * icon children, so each container and its contents can be reached separately.
   */
  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView openingHours1Text;

  @NonNull
  public final TextView openingHours1Title;

  /**
   * Only the second opening-hours row has its container bound. The first row is reachable through
   * its title and text alone.
   */
  @NonNull
  public final TableRow openingHours2Layout;

  @NonNull
  public final TextView openingHours2Text;

  @NonNull
  public final TextView openingHours2Title;

  @NonNull
  public final TextView phoneDesc;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneText;

  private AboutContactBinding(@NonNull LinearLayout rootView, @NonNull TextView contactTitle,
      @NonNull TextView emailDesc, @NonNull ImageView emailIcon, @NonNull LinearLayout emailLayout,
      @NonNull TextView emailText, @NonNull TextView openingHours1Text,
      @NonNull TextView openingHours1Title, @NonNull TableRow openingHours2Layout,
      @NonNull TextView openingHours2Text, @NonNull TextView openingHours2Title,
      @NonNull TextView phoneDesc, @NonNull ImageView phoneIcon, @NonNull LinearLayout phoneLayout,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.contactTitle = contactTitle;
    this.emailDesc = emailDesc;
    this.emailIcon = emailIcon;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.openingHours1Text = openingHours1Text;
    this.openingHours1Title = openingHours1Title;
    this.openingHours2Layout = openingHours2Layout;
    this.openingHours2Text = openingHours2Text;
    this.openingHours2Title = openingHours2Title;
    this.phoneDesc = phoneDesc;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutContactBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so layout attributes on the root element get no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so the method returns the
    // contact layout itself. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.about_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contactTitle;
      // Each lookup sets id before calling findViewById, so when a lookup returns null the shared
      // id variable names exactly that view.
      TextView contactTitle = rootView.findViewById(id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.emailDesc;
      TextView emailDesc = rootView.findViewById(id);
      if (emailDesc == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = rootView.findViewById(id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.openingHours1Text;
      TextView openingHours1Text = rootView.findViewById(id);
      if (openingHours1Text == null) {
        break missingId;
      }

      id = R.id.openingHours1Title;
      TextView openingHours1Title = rootView.findViewById(id);
      if (openingHours1Title == null) {
        break missingId;
      }

      id = R.id.openingHours2Layout;
      TableRow openingHours2Layout = rootView.findViewById(id);
      if (openingHours2Layout == null) {
        break missingId;
      }

      id = R.id.openingHours2Text;
      TextView openingHours2Text = rootView.findViewById(id);
      if (openingHours2Text == null) {
        break missingId;
      }

      id = R.id.openingHours2Title;
      TextView openingHours2Title = rootView.findViewById(id);
      if (openingHours2Title == null) {
        break missingId;
      }

      id = R.id.phoneDesc;
      TextView phoneDesc = rootView.findViewById(id);
      if (phoneDesc == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // The cast requires the root of about_contact to be a LinearLayout. A root of another type
      // throws ClassCastException here.
      return new AboutContactBinding((LinearLayout) rootView, contactTitle, emailDesc, emailIcon,
          emailLayout, emailText, openingHours1Text, openingHours1Title, openingHours2Layout,
          openingHours2Text, openingHours2Title, phoneDesc, phoneIcon, phoneLayout, phoneText);
    }
    // If, for example, phoneText is missing, every earlier lookup succeeded and id is
    // R.id.phoneText. getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
