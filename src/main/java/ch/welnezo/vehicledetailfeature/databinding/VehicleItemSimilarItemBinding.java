/*
 * Binds vehicle_item_similar_item, a CardView with an image, name, price and info text, plus a
 * FrameLayout holding an empty-state text and background. inflate creates the tree and calls bind,
 * which looks up all seven children in a fixed order. bind leaves the labeled block at the first
 * missing child and throws a NullPointerException carrying its resource name. When every child is
 * present, the root is cast and all views go to the private constructor; the binding itself
 * changes no visibility or content.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemSimilarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatTextView, so the layout's empty view must be that class or a subclass. A
   * plain TextView would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView empty;

  /**
   * Typed only as View, so any view type with the empty_background id satisfies bind.
   */
  @NonNull
  public final View emptyBackground;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private VehicleItemSimilarItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView empty, @NonNull View emptyBackground,
      @NonNull FrameLayout emptyLayout, @NonNull ImageView image, @NonNull TextView info,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyBackground = emptyBackground;
    this.emptyLayout = emptyLayout;
    this.image = image;
    this.info = info;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.vehicle_item_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemSimilarItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order follows the id names alphabetically, so with both image and price missing the
      // message names image. Each typed lookup also throws ClassCastException if the found view
      // has an incompatible class.
      id = R.id.empty;
      AppCompatTextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_background;
      View emptyBackground = rootView.findViewById(id);
      if (emptyBackground == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      FrameLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root must be a CardView. The cast runs only once all seven children are found.
      return new VehicleItemSimilarItemBinding((CardView) rootView, empty, emptyBackground,
          emptyLayout, image, info, name, price);
    }
    // Reached only via break. id still holds the failed lookup, and its resource name becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
