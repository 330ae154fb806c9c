/*
 * Binds the mylisting_edit_gallery_item_empty layout, a LinearLayout4x3 root holding one message
 * TextView. bind looks up that text view and throws with its resource name if it is absent; the
 * inflate methods only create the view tree and hand it to bind.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.LinearLayout4x3;

public final class MylistingEditGalleryItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout4x3 rootView;

  @NonNull
  public final TextView txtMessage;

  private MylistingEditGalleryItemEmptyBinding(@NonNull LinearLayout4x3 rootView,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout4x3 getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditGalleryItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added by addView, so
   * parent must not be null then.
   */
  @NonNull
  public static MylistingEditGalleryItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_edit_gallery_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditGalleryItemEmptyBinding bind(@NonNull View rootView) {
    // With only one lookup, a break always leaves id as txtMessage.
    int id;
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout4x3.
      return new MylistingEditGalleryItemEmptyBinding((LinearLayout4x3) rootView, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
