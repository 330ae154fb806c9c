/*
 * Wraps the topvehicles_item layout, a CardView root with a vehicle image, a price text and a
 * dealer logo. inflate creates the tree and hands it to bind. bind looks up the three ids in order
 * and throws, naming the missing id, if any of them is absent.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class TopvehiclesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Like vehicleImage, a plain ImageView, so any image loading is left to the caller.
   */
  @NonNull
  public final ImageView dealerLogo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView vehicleImage;

  private TopvehiclesItemBinding(@NonNull CardView rootView, @NonNull ImageView dealerLogo,
      @NonNull TextView priceText, @NonNull ImageView vehicleImage) {
    this.rootView = rootView;
    this.dealerLogo = dealerLogo;
    this.priceText = priceText;
    this.vehicleImage = vehicleImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopvehiclesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopvehiclesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the attachToParent check below decides whether
    // the view is added.
    View root = inflater.inflate(R.layout.topvehicles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopvehiclesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order dealerLogo, priceText, vehicleImage decides which id is named when more than one
      // is missing.
      id = R.id.dealerLogo;
      ImageView dealerLogo = rootView.findViewById(id);
      if (dealerLogo == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = rootView.findViewById(id);
      if (vehicleImage == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new TopvehiclesItemBinding((CardView) rootView, dealerLogo, priceText, vehicleImage);
    }
    // The resource name is looked up from the view's own Resources, so the message shows the id's
    // entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
