/*
 * Binds the item_loading layout: a LinearLayout root holding an included sub-layout under the id
 * loadingLayout. inflate builds the tree and calls bind. bind finds the included view, wraps it
 * with ComponentLoadingBinding.bind and stores that nested binding alongside the root.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout. Its inner views are reached through this object only.
   */
  @NonNull
  public final ComponentLoadingBinding loadingLayout;

  private ItemLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the LinearLayout root instead of parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.loadingLayout;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Only the presence of the included root is checked in this method; anything further is left
      // to ComponentLoadingBinding.bind.
      ComponentLoadingBinding binding_loadingLayout = ComponentLoadingBinding.bind(loadingLayout);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemLoadingBinding((LinearLayout) rootView, binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
