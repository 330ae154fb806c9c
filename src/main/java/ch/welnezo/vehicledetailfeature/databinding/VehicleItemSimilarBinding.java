/*
 * Binds vehicle_item_similar, a LinearLayout holding a ButtonLayout link, a RecyclerView and a
 * title TextView. inflate creates the tree and calls bind, which fetches the three children in the
 * order link, recycler, title. bind stops at the first missing one and throws a
 * NullPointerException naming it; otherwise it casts the root and builds the binding.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ButtonLayout;

public final class VehicleItemSimilarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonLayout link;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private VehicleItemSimilarBinding(@NonNull LinearLayout rootView, @NonNull ButtonLayout link,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.link = link;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. The optional attachment after it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_item_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemSimilarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If both link and title are missing, the message names link, the first id tried. A null
      // rootView throws NullPointerException right here.
      id = R.id.link;
      ButtonLayout link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found and throws
      // ClassCastException for any other root type.
      return new VehicleItemSimilarBinding((LinearLayout) rootView, link, recycler, title);
    }
    // Only a break reaches this line, with id still set to the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
