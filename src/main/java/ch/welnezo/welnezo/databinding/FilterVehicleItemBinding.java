/*
 * Binds a card item layout whose CardView root holds a MaterialButton and two TextViews. inflate
 * creates it from R.layout.filter_vehicle_item, and bind resolves the three children by ID. The
 * root is kept both as rootView and as card, so the card needs no lookup of its own.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public final class FilterVehicleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, taken from the cast at the start of bind, so it is present
   * whenever the binding exists.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView variantName;

  @NonNull
  public final TextView vehicleProps;

  private FilterVehicleItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull MaterialButton nextButton, @NonNull TextView variantName,
      @NonNull TextView vehicleProps) {
    this.rootView = rootView;
    this.card = card;
    this.nextButton = nextButton;
    this.variantName = variantName;
    this.vehicleProps = vehicleProps;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to CardView before the lookups, so a root of another type fails with
   * ClassCastException before any missing child is reported.
   */
  @NonNull
  public static FilterVehicleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView card = (CardView) rootView;

    int id;
    missingId: {
      // The order of lookups is next_button, variant_name, vehicle_props. The first one missing
      // stops the search, and its ID remains in id.
      id = R.id.next_button;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.variant_name;
      TextView variantName = rootView.findViewById(id);
      if (variantName == null) {
        break missingId;
      }

      id = R.id.vehicle_props;
      TextView vehicleProps = rootView.findViewById(id);
      if (vehicleProps == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as the root and as card.
      return new FilterVehicleItemBinding((CardView) rootView, card, nextButton, variantName,
          vehicleProps);
    }
    // Converts the stored ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
