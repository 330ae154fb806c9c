/*
 * Wraps the info-message layout and exposes its two text views as fields, resolved once when the
 * binding is built. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order. It either returns a fully populated binding or throws, naming the first ID it could not
 * find.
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

public final class ComponentInfoMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInfoMessage;

  @NonNull
  public final TextView txtInfoTitle;

  private ComponentInfoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInfoMessage, @NonNull TextView txtInfoTitle) {
    this.rootView = rootView;
    this.txtInfoMessage = txtInfoMessage;
    this.txtInfoTitle = txtInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInfoMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.txtInfoMessage;
      TextView txtInfoMessage = rootView.findViewById(id);
      if (txtInfoMessage == null) {
        break missingId;
      }

      id = R.id.txtInfoTitle;
      TextView txtInfoTitle = rootView.findViewById(id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ComponentInfoMessageBinding((LinearLayout) rootView, txtInfoMessage,
          txtInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
