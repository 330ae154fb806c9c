/*
 * Binds the location search layout: a list of locations, a not-found text and a no-result group,
 * all inside a linear root. bind resolves the three children by id in a fixed order. It then
 * either returns a binding holding all of them or throws, naming the first one it could not find.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ContentSearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView txtLocationNotFound;

  /**
   * Found by its own id, so it is a different view from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout vgNoResult;

  private ContentSearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLocations, @NonNull TextView txtLocationNotFound,
      @NonNull LinearLayout vgNoResult) {
    this.rootView = rootView;
    this.rvLocations = rvLocations;
    this.txtLocationNotFound = txtLocationNotFound;
    this.vgNoResult = vgNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // adding the root after inflation keeps the return value the layout root.
    View root = inflater.inflate(R.layout.content_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is list, text, group, so a layout lacking both the text and the group reports only the
    // text id.
    missingId: {
      id = R.id.rvLocations;
      RecyclerView rvLocations = rootView.findViewById(id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.txtLocationNotFound;
      TextView txtLocationNotFound = rootView.findViewById(id);
      if (txtLocationNotFound == null) {
        break missingId;
      }

      id = R.id.vgNoResult;
      LinearLayout vgNoResult = rootView.findViewById(id);
      if (vgNoResult == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three lookups succeed.
      return new ContentSearchLocationBinding((LinearLayout) rootView, rvLocations,
          txtLocationNotFound, vgNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
