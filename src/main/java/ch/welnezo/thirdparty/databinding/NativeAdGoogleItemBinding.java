/*
 * Binds the native_ad_google_item layout, whose MaterialCardView root contains a
 * UnifiedNativeAdView container, a MediaView, and description, sponsored and title text views.
 * inflate creates the hierarchy and delegates to bind, which resolves the five children by ID one
 * after another. bind throws a NullPointerException naming the first missing one, so every public
 * field is non-null once construction succeeds.
 */
package ch.welnezo.thirdparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.thirdparty.R;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class NativeAdGoogleItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final UnifiedNativeAdView adContainer;

  @NonNull
  public final TextView adDescriptionView;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final TextView adSponsoredView;

  @NonNull
  public final TextView adTitleView;

  private NativeAdGoogleItemBinding(@NonNull MaterialCardView rootView,
      @NonNull UnifiedNativeAdView adContainer, @NonNull TextView adDescriptionView,
      @NonNull MediaView adMediaView, @NonNull TextView adSponsoredView,
      @NonNull TextView adTitleView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adDescriptionView = adDescriptionView;
    this.adMediaView = adMediaView;
    this.adSponsoredView = adSponsoredView;
    this.adTitleView = adTitleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdGoogleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdGoogleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached separately below. Passing
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.native_ad_google_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdGoogleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is updated
    // before each search, so when the block is left it always names the view that was missing.
    missingId: {
      id = R.id.adContainer;
      UnifiedNativeAdView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adDescriptionView;
      TextView adDescriptionView = rootView.findViewById(id);
      if (adDescriptionView == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = rootView.findViewById(id);
      if (adMediaView == null) {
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

      // The cast of the root to MaterialCardView runs only after all children are found. A root of
      // another type gives a ClassCastException, not the missing-ID error.
      return new NativeAdGoogleItemBinding((MaterialCardView) rootView, adContainer,
          adDescriptionView, adMediaView, adSponsoredView, adTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
