/*
 * Binds one product-bundle entry: a title, a description, a ProductRadioGroup of options and a
 * teaser layout. bind finds the four child views by ID, then reuses the root as teaserContainer.
 * It builds the binding only if all four were found; otherwise it throws, naming the first absent
 * ID.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.feature.insertion.R;
import ch.welnezo.feature.insertion.views.ProductRadioGroup;

public final class InsertionProductBundleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productDescription;

  /**
   * A ProductRadioGroup from this module, so the layout must declare that class or a subclass
   * under this ID.
   */
  @NonNull
  public final ProductRadioGroup productOptions;

  /**
   * Found by ID under the root, unlike teaserContainer, which is the root itself.
   */
  @NonNull
  public final LinearLayout productTeasers;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final LinearLayout teaserContainer;

  private InsertionProductBundleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productDescription, @NonNull ProductRadioGroup productOptions,
      @NonNull LinearLayout productTeasers, @NonNull TextView productTitle,
      @NonNull LinearLayout teaserContainer) {
    this.rootView = rootView;
    this.productDescription = productDescription;
    this.productOptions = productOptions;
    this.productTeasers = productTeasers;
    this.productTitle = productTitle;
    this.teaserContainer = teaserContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionProductBundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false at inflation. An attach, if asked for, is done by addView afterwards,
   * which fails on a null parent.
   */
  @NonNull
  public static InsertionProductBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insertion_product_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertionProductBundleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.productDescription;
      TextView productDescription = (TextView) rootView.findViewById(id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productOptions;
      ProductRadioGroup productOptions = (ProductRadioGroup) rootView.findViewById(id);
      if (productOptions == null) {
        break missingId;
      }

      id = R.id.productTeasers;
      LinearLayout productTeasers = (LinearLayout) rootView.findViewById(id);
      if (productTeasers == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = (TextView) rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a root that holds every ID but is not a
      // LinearLayout still fails here with ClassCastException.
      LinearLayout teaserContainer = (LinearLayout) rootView;

      return new InsertionProductBundleItemBinding((LinearLayout) rootView, productDescription,
          productOptions, productTeasers, productTitle, teaserContainer);
    }
    // Example: without productTeasers, id is R.id.productTeasers and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
