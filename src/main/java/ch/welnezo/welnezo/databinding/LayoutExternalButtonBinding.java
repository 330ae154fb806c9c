/*
 * Inflates a layout's icon and message views straight into a caller-supplied parent and binds
 * them, with that parent as the binding's root. There is no parentless inflate, since these views
 * are added to the parent rather than returned as a tree of their own.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class LayoutExternalButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView externalFlatButtonIcon;

  @NonNull
  public final TextView externalFlatButtonMessage;

  private LayoutExternalButtonBinding(@NonNull View rootView,
      @NonNull ImageView externalFlatButtonIcon, @NonNull TextView externalFlatButtonMessage) {
    this.rootView = rootView;
    this.externalFlatButtonIcon = externalFlatButtonIcon;
    this.externalFlatButtonMessage = externalFlatButtonMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExternalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind searches parent itself.
    // If parent already holds views with these IDs, findViewById returns whichever it meets first.
    inflater.inflate(R.layout.layout_external_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExternalButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the exception names the first ID not found. For
    // example, it names externalFlatButtonMessage when only the icon exists.
    missingId: {
      id = R.id.externalFlatButtonIcon;
      ImageView externalFlatButtonIcon = rootView.findViewById(id);
      if (externalFlatButtonIcon == null) {
        break missingId;
      }

      id = R.id.externalFlatButtonMessage;
      TextView externalFlatButtonMessage = rootView.findViewById(id);
      if (externalFlatButtonMessage == null) {
        break missingId;
      }

      return new LayoutExternalButtonBinding((View) rootView, externalFlatButtonIcon,
          externalFlatButtonMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
