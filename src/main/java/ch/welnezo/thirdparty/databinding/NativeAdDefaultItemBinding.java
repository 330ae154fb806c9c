/*
 * Holds typed references to the views of the native_ad_default_item layout: a MaterialCardView
 * root with a container, description, main image, sponsored label and title. Both inflate
 * overloads end in bind, which looks up each child by ID in a fixed order. bind fails fast with a
 * NullPointerException naming the first ID it cannot find, so callers never receive a binding with
 * null fields.
 */
package ch.welnezo.thirdparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.thirdparty.R;

import com.google.android.material.card.MaterialCardView;

public final class NativeAdDefaultItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView adDescriptionView;

  @NonNull
  public final ImageView adMainImageView;

  @NonNull
  public final TextView adSponsoredView;

  @NonNull
  public final TextView adTitleView;

  private NativeAdDefaultItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout adContainer, @NonNull TextView adDescriptionView,
      @NonNull ImageView adMainImageView, @NonNull TextView adSponsoredView,
      @NonNull TextView adTitleView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adDescriptionView = adDescriptionView;
    this.adMainImageView = adMainImageView;
    this.adSponsoredView = adSponsoredView;
    this.adTitleView = adTitleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the view itself. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.native_ad_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a MaterialCardView. The cast happens only after
   * all five children are found, so a missing child is reported first.
   */
  @NonNull
  public static NativeAdDefaultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still holds the
    // missing view's ID. For example, if adMainImageView is absent, the first two lookups succeed
    // and the exception names adMainImageView's resource.
    missingId: {
      id = R.id.adContainer;
      ConstraintLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adDescriptionView;
      TextView adDescriptionView = rootView.findViewById(id);
      if (adDescriptionView == null) {
        break missingId;
      }

      id = R.id.adMainImageView;
      ImageView adMainImageView = rootView.findViewById(id);
      if (adMainImageView == null) {
        break missingId;
      }

      id = R.id.adSponsoredView;
      TextView adSponsoredView = rootView.findViewById(id);
      if (adSponsoredView == null) {
        break missingId;
      }

      id = R.id.adTitleView;
      TextView adTitleView = rootView.findViewById(id);
      if (adTitleView == null) {
        break missingId;
      }

      return new NativeAdDefaultItemBinding((MaterialCardView) rootView, adContainer,
          adDescriptionView, adMainImageView, adSponsoredView, adTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
