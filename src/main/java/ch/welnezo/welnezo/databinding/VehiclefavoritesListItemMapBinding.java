/*
 * Binds a FrameLayout-rooted layout holding a single MaterialButton. Inflating hands the root to
 * bind, which looks up that one button by id. It either wraps the button with the root or throws a
 * NullPointerException naming the id.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public final class VehiclefavoritesListItemMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton showOnMapButton;

  private VehiclefavoritesListItemMapBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton showOnMapButton) {
    this.rootView = rootView;
    this.showOnMapButton = showOnMapButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclefavoritesListItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclefavoritesListItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehiclefavorites_list_item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclefavoritesListItemMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // With only one lookup, a missing-view failure in this block always reports showOnMapButton
      // in the exception message.
      id = R.id.showOnMapButton;
      MaterialButton showOnMapButton = (MaterialButton) rootView.findViewById(id);
      if (showOnMapButton == null) {
        break missingId;
      }

      return new VehiclefavoritesListItemMapBinding((FrameLayout) rootView, showOnMapButton);
    }
    // getResourceName expands the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
