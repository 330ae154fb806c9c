/*
 * Binds one list row to typed fields for its text label and check-mark image, so callers skip
 * repeated view lookups. Both inflate overloads end in bind, which finds each child by id and
 * throws a NullPointerException naming the first one it cannot find. After construction the fields
 * never change.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class VehicleSearchMakemodelResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionLabel;

  @NonNull
  public final ImageView selectedCheckMark;

  private VehicleSearchMakemodelResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionLabel, @NonNull ImageView selectedCheckMark) {
    this.rootView = rootView;
    this.optionLabel = optionLabel;
    this.selectedCheckMark = selectedCheckMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSearchMakemodelResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSearchMakemodelResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching happens in the addView
    // below, so attachToParent set true with a null parent fails there.
    View root = inflater.inflate(R.layout.vehicle_search_makemodel_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSearchMakemodelResultItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent the message names optionLabel.
      id = R.id.optionLabel;
      TextView optionLabel = (TextView) rootView.findViewById(id);
      if (optionLabel == null) {
        break missingId;
      }

      id = R.id.selectedCheckMark;
      ImageView selectedCheckMark = (ImageView) rootView.findViewById(id);
      if (selectedCheckMark == null) {
        break missingId;
      }

      return new VehicleSearchMakemodelResultItemBinding((LinearLayout) rootView, optionLabel,
          selectedCheckMark);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
