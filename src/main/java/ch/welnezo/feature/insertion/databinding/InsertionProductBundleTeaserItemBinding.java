/*
 * Binds one teaser row, made of a title, a description and an image inside a RelativeLayout root,
 * to typed fields. bind takes the root as the container, finds the three children by ID, and
 * returns the binding only when all are present; otherwise it throws, naming the first absent ID.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.feature.insertion.R;

public final class InsertionProductBundleTeaserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself; bind casts it rather than searching for it.
   */
  @NonNull
  public final RelativeLayout teaserContainer;

  @NonNull
  public final TextView teaserDescription;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final TextView teaserTitle;

  private InsertionProductBundleTeaserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout teaserContainer, @NonNull TextView teaserDescription,
      @NonNull ImageView teaserImage, @NonNull TextView teaserTitle) {
    this.rootView = rootView;
    this.teaserContainer = teaserContainer;
    this.teaserDescription = teaserDescription;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionProductBundleTeaserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertionProductBundleTeaserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false. A requested attach happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.insertion_product_bundle_teaser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertionProductBundleTeaserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root other than a RelativeLayout fails at once
      // with ClassCastException, not with the missing-ID message.
      RelativeLayout teaserContainer = (RelativeLayout) rootView;

      id = R.id.teaserDescription;
      TextView teaserDescription = (TextView) rootView.findViewById(id);
      if (teaserDescription == null) {
        break missingId;
      }

      id = R.id.teaserImage;
      ImageView teaserImage = (ImageView) rootView.findViewById(id);
      if (teaserImage == null) {
        break missingId;
      }

      id = R.id.teaserTitle;
      TextView teaserTitle = (TextView) rootView.findViewById(id);
      if (teaserTitle == null) {
        break missingId;
      }

      return new InsertionProductBundleTeaserItemBinding((RelativeLayout) rootView, teaserContainer,
          teaserDescription, teaserImage, teaserTitle);
    }
    // Example: with no teaserImage view, id holds R.id.teaserImage and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
