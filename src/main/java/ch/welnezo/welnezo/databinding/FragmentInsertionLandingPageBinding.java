/*
 * Binds the landing-page layout, rooted in a FrameLayout, to six typed fields: a floating action
 * button, four text views and a LinearLayout. inflate loads
 * R.layout.fragment_insertion_landing_page and passes it to bind. bind finds each child by id in a
 * fixed order, throws on the first one that is missing and otherwise builds the binding, so
 * callers never see a partly filled object.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentInsertionLandingPageBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its type is guaranteed by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton buttonNext;

  @NonNull
  public final MaterialTextView startingListingPricingDays;

  @NonNull
  public final MaterialTextView startingListingPricingPrice;

  @NonNull
  public final MaterialTextView txtAdvantageTitle;

  @NonNull
  public final MaterialTextView txtAdvice;

  @NonNull
  public final LinearLayout vgAdvantageList;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentInsertionLandingPageBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton buttonNext,
      @NonNull MaterialTextView startingListingPricingDays,
      @NonNull MaterialTextView startingListingPricingPrice,
      @NonNull MaterialTextView txtAdvantageTitle, @NonNull MaterialTextView txtAdvice,
      @NonNull LinearLayout vgAdvantageList) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.startingListingPricingDays = startingListingPricingDays;
    this.startingListingPricingPrice = startingListingPricingPrice;
    this.txtAdvantageTitle = txtAdvantageTitle;
    this.txtAdvice = txtAdvice;
    this.vgAdvantageList = vgAdvantageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertionLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent makes addView throw; with false, the result
   * stays detached even when a parent is given.
   */
  @NonNull
  public static FragmentInsertionLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insertion_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertionLandingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it was looking for.
    // If, say, startingListingPricingPrice is missing, buttonNext and startingListingPricingDays
    // are found, the third check breaks, and the exception names startingListingPricingPrice.
    missingId: {
      id = R.id.buttonNext;
      ExtendedFloatingActionButton buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.startingListingPricingDays;
      MaterialTextView startingListingPricingDays = rootView.findViewById(id);
      if (startingListingPricingDays == null) {
        break missingId;
      }

      id = R.id.startingListingPricingPrice;
      MaterialTextView startingListingPricingPrice = rootView.findViewById(id);
      if (startingListingPricingPrice == null) {
        break missingId;
      }

      id = R.id.txtAdvantageTitle;
      MaterialTextView txtAdvantageTitle = rootView.findViewById(id);
      if (txtAdvantageTitle == null) {
        break missingId;
      }

      id = R.id.txtAdvice;
      MaterialTextView txtAdvice = rootView.findViewById(id);
      if (txtAdvice == null) {
        break missingId;
      }

      id = R.id.vgAdvantageList;
      LinearLayout vgAdvantageList = rootView.findViewById(id);
      if (vgAdvantageList == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException even though all six
      // children were found.
      return new FragmentInsertionLandingPageBinding((FrameLayout) rootView, buttonNext,
          startingListingPricingDays, startingListingPricingPrice, txtAdvantageTitle, txtAdvice,
          vgAdvantageList);
    }
    // Turns the failing numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
