/*
 * Binds a layout with a LinearLayout root and two MaterialButtons found under the ids btnGoToLogin
 * and btnGoToSearch. Inflating passes the root to bind, which resolves the buttons in order. It
 * throws a NullPointerException naming the first id not found.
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

import com.google.android.material.button.MaterialButton;

public final class VehiclefavoritesListItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGoToLogin;

  @NonNull
  public final MaterialButton btnGoToSearch;

  private VehiclefavoritesListItemEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGoToLogin, @NonNull MaterialButton btnGoToSearch) {
    this.rootView = rootView;
    this.btnGoToLogin = btnGoToLogin;
    this.btnGoToSearch = btnGoToSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclefavoritesListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclefavoritesListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehiclefavorites_list_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclefavoritesListItemEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // btnGoToLogin is checked first, so it is the name reported when both buttons are absent.
      id = R.id.btnGoToLogin;
      MaterialButton btnGoToLogin = (MaterialButton) rootView.findViewById(id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.btnGoToSearch;
      MaterialButton btnGoToSearch = (MaterialButton) rootView.findViewById(id);
      if (btnGoToSearch == null) {
        break missingId;
      }

      return new VehiclefavoritesListItemEmptyBinding((LinearLayout) rootView, btnGoToLogin,
          btnGoToSearch);
    }
    // Reached only after a break, when id holds the failed lookup. getResourceName converts it to
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
