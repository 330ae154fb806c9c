/*
 * Binds the loading-message text view inside a parent that the layout is inflated into directly,
 * so the binding's root is that parent rather than a view of its own. A failed lookup raises an
 * exception carrying the missing ID's resource name.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ComponentLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtLoadingMessage;

  private ComponentLoadingBinding(@NonNull View rootView, @NonNull TextView txtLoadingMessage) {
    this.rootView = rootView;
    this.txtLoadingMessage = txtLoadingMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because, unlike the other inflate methods, this one always attaches to
    // the parent and then binds the parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, which is why bind receives
    // parent and not the view inflate returns.
    inflater.inflate(R.layout.component_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtLoadingMessage;
      TextView txtLoadingMessage = rootView.findViewById(id);
      if (txtLoadingMessage == null) {
        break missingId;
      }

      return new ComponentLoadingBinding(rootView, txtLoadingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
