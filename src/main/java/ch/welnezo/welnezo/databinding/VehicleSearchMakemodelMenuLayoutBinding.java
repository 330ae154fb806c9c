/*
 * Wraps the vehicle_search_makemodel_menu_layout layout, a RelativeLayout root that contains a
 * SearchEditText. inflate creates the tree and passes it to bind, which finds that one field by
 * id. If the id is absent, bind throws a NullPointerException naming it.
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
import ch.welnezo.welnezo.presentation.shared.views.SearchEditText;

public final class VehicleSearchMakemodelMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom view type, so the view with this id in the layout must be a SearchEditText.
   */
  @NonNull
  public final SearchEditText searchEditText;

  private VehicleSearchMakemodelMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchEditText searchEditText) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSearchMakemodelMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSearchMakemodelMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; passing false keeps attaching under the control of the
    // flag below.
    View root = inflater.inflate(R.layout.vehicle_search_makemodel_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSearchMakemodelMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only lookup, so a failure here is the only way to reach the exception below.
      id = R.id.searchEditText;
      SearchEditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout, and any other root type throws
      // ClassCastException.
      return new VehicleSearchMakemodelMenuLayoutBinding((RelativeLayout) rootView, searchEditText);
    }
    // Converts the id of the missing searchEditText into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
