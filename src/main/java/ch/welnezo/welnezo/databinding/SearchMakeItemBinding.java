/*
 * Binds the search_make_item layout, a RelativeLayout root containing a selection image, a name
 * text and a section title text. Both inflate overloads end in bind, which resolves the three
 * children by id in a fixed order. The binding is created only if none is missing; otherwise the
 * failure names the id. The public fields give direct, typed access, so callers need no lookups of
 * their own.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class SearchMakeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSectionTitle;

  private SearchMakeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelected,
      @NonNull TextView txtName, @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.txtName = txtName;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMakeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMakeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which keeps root pointing at the inflated
    // RelativeLayout. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.search_make_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMakeItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order here decides which id is reported when more than one is missing. For example,
      // with both imgSelected and txtName absent, only imgSelected is named.
      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      TextView txtSectionTitle = rootView.findViewById(id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and fails with ClassCastException if the layout root
      // changes type.
      return new SearchMakeItemBinding((RelativeLayout) rootView, imgSelected, txtName,
          txtSectionTitle);
    }
    // getResourceName resolves id to its full resource name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
