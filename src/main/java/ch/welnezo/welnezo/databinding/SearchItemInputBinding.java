/*
 * Binds the search_item_input layout's title text and an S24EditText value field. Like the plain
 * search item, the views are inflated directly into a required parent, and that parent becomes the
 * bound root. bind looks up the title and value by id, in that order, and throws with the resource
 * name of the first one missing.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.S24EditText;

public final class SearchItemInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final S24EditText txtValue;

  private SearchItemInputBinding(@NonNull View rootView, @NonNull TextView txtTitle,
      @NonNull S24EditText txtValue) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Inflating with a non-null parent and no attach flag adds the content to parent. bind below
    // is then run on parent.
    inflater.inflate(R.layout.search_item_input, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchItemInputBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValue;
      // findViewById is generic, so a view under txtValue of another class fails with
      // ClassCastException at this assignment instead of yielding null.
      S24EditText txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      // The root is kept as a plain View, with no cast.
      return new SearchItemInputBinding(rootView, txtTitle, txtValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
