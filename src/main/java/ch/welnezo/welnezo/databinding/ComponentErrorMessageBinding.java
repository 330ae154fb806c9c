/*
 * Binds the component_error_message layout, a LinearLayout root with a title text and a message
 * text, to typed fields. Both inflate overloads inflate the layout detached, optionally add it to
 * a parent, and pass the root to bind. bind looks up the two texts and either builds the binding
 * or throws, naming the missing ID.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

/**
 * Only bind can create an instance, and only after both texts are found, so the two public fields
 * are non-null.
 */
public final class ComponentErrorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtErrorTitle;

  private ComponentErrorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtErrorTitle) {
    this.rootView = rootView;
    this.txtErrorMessage = txtErrorMessage;
    this.txtErrorTitle = txtErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand, not by the inflater, so bind always sees the layout's root; a
    // true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentErrorMessageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // The message text is checked before the title, so if both are missing only txtErrorMessage is
    // named.
    missingId: {
      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = (TextView) rootView.findViewById(id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtErrorTitle;
      TextView txtErrorTitle = (TextView) rootView.findViewById(id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even with both
      // texts present.
      return new ComponentErrorMessageBinding((LinearLayout) rootView, txtErrorMessage,
          txtErrorTitle);
    }
    // getResourceName turns the missing ID into its package:type/entry name, for example one
    // ending in id/txtErrorTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
