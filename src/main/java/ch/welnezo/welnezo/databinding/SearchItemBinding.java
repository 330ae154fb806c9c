/*
 * Binds the search_item layout's clear button, title and value texts. Here the layout's views are
 * inflated straight into a caller-supplied parent rather than under a root of their own. inflate
 * therefore requires a parent, and binds that parent, so getRoot returns the container rather than
 * a view from the layout. bind searches whatever view it receives for the three ids and throws
 * naming the first one it cannot find.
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

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  private SearchItemBinding(@NonNull View rootView, @NonNull ImageView btnClear,
      @NonNull TextView txtTitle, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, there is no parentless overload, and a null parent is rejected up
    // front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no attach flag, LayoutInflater adds the inflated content to parent
    // and returns parent itself. The return value is therefore ignored.
    inflater.inflate(R.layout.search_item, parent);
    // The search runs through parent, so if parent already holds views with the same ids,
    // findViewById may return those instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      // The root is stored uncast, so bind accepts any View that contains the three ids.
      return new SearchItemBinding(rootView, btnClear, txtTitle, txtValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
