/*
 * Binds a RelativeLayout-rooted layout whose one named child is itself wrapped in a
 * ComponentEmptyListBinding. bind finds that child by id and throws a NullPointerException naming
 * the id if it is absent. Otherwise it hands the child to ComponentEmptyListBinding.bind, so
 * callers reach its views through the emptyLayout field.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class VehiclelastsearchesItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComponentEmptyListBinding emptyLayout;

  private VehiclelastsearchesItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentEmptyListBinding emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclelastsearchesItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclelastsearchesItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehiclelastsearches_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclelastsearchesItemEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Only the found child view is passed on. Any exception this call raises is not caught here
      // and propagates unchanged, outside this class's missing-id handling.
      ComponentEmptyListBinding binding_emptyLayout = ComponentEmptyListBinding.bind(emptyLayout);

      return new VehiclelastsearchesItemEmptyBinding((RelativeLayout) rootView, binding_emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
