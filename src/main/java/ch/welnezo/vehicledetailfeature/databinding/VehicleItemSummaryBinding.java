/*
 * Holds typed references to the twelve child views of the vehicle_item_summary layout, found once
 * under a ConstraintLayout root so callers need not repeat findViewById. Both inflate overloads
 * lead to bind. bind checks each required id in turn and builds the holder only when every view is
 * present; otherwise it throws, naming the first missing id. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ButtonLayout;
import ch.scout24.components.PriceView;

import com.google.android.material.textview.MaterialTextView;

public final class VehicleItemSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView batteryRentPrice;

  public final TextView dealerAddress;

  public final LinearLayout dealerInfo;

  public final TextView dealerName;

  public final TextView dealerRatingAverage;

  public final LinearLayout dealerRatingInfo;

  public final TextView dealerRatingTotal;

  public final MaterialTextView financial;

  public final ButtonLayout leasing;

  public final PriceView price;

  public final ImageView qualiLogo;

  public final AppCompatRatingBar rbStarRating;

  /**
   * Private, so the only way in is through bind, which has already checked that none of these
   * arguments is null.
   */
  private VehicleItemSummaryBinding(ConstraintLayout rootView,
      TextView batteryRentPrice, TextView dealerAddress,
      LinearLayout dealerInfo, TextView dealerName,
      TextView dealerRatingAverage, LinearLayout dealerRatingInfo,
      TextView dealerRatingTotal, MaterialTextView financial,
      ButtonLayout leasing, PriceView price, ImageView qualiLogo,
      AppCompatRatingBar rbStarRating) {
    this.rootView = rootView;
    this.batteryRentPrice = batteryRentPrice;
    this.dealerAddress = dealerAddress;
    this.dealerInfo = dealerInfo;
    this.dealerName = dealerName;
    this.dealerRatingAverage = dealerRatingAverage;
    this.dealerRatingInfo = dealerRatingInfo;
    this.dealerRatingTotal = dealerRatingTotal;
    this.financial = financial;
    this.leasing = leasing;
    this.price = price;
    this.qualiLogo = qualiLogo;
    this.rbStarRating = rbStarRating;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the XML root's layout params
   * against, and the view is left unattached.
   */
  public static VehicleItemSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VehicleItemSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because inflating with attachToRoot
    // true would return the parent rather than the layout root. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView in a fixed order. The first null breaks out to the error
   * path, so a layout lacking both dealer_name and price reports only dealer_name.
   */
  public static VehicleItemSummaryBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error
    int id;
    // The labelled block gives a single exit: any break skips the constructor and falls through to
    // the throw with id still holding the id that failed.
    missingId: {
      id = R.id.battery_rent_price;
      // The cast is not checked against the layout, so a view with the right id but another class
      // throws a ClassCastException here, not the NullPointerException below.
      TextView batteryRentPrice = (TextView) rootView.findViewById(id);
      if (batteryRentPrice == null) {
        break missingId;
      }

      id = R.id.dealer_address;
      TextView dealerAddress = (TextView) rootView.findViewById(id);
      if (dealerAddress == null) {
        break missingId;
      }

      id = R.id.dealer_info;
      LinearLayout dealerInfo = (LinearLayout) rootView.findViewById(id);
      if (dealerInfo == null) {
        break missingId;
      }

      id = R.id.dealer_name;
      TextView dealerName = (TextView) rootView.findViewById(id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealer_rating_average;
      TextView dealerRatingAverage = (TextView) rootView.findViewById(id);
      if (dealerRatingAverage == null) {
        break missingId;
      }

      id = R.id.dealer_rating_info;
      LinearLayout dealerRatingInfo = (LinearLayout) rootView.findViewById(id);
      if (dealerRatingInfo == null) {
        break missingId;
      }

      id = R.id.dealer_rating_total;
      TextView dealerRatingTotal = (TextView) rootView.findViewById(id);
      if (dealerRatingTotal == null) {
        break missingId;
      }

      id = R.id.financial;
      MaterialTextView financial = (MaterialTextView) rootView.findViewById(id);
      if (financial == null) {
        break missingId;
      }

      id = R.id.leasing;
      ButtonLayout leasing = (ButtonLayout) rootView.findViewById(id);
      if (leasing == null) {
        break missingId;
      }

      id = R.id.price;
      PriceView price = (PriceView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qualiLogo;
      ImageView qualiLogo = (ImageView) rootView.findViewById(id);
      if (qualiLogo == null) {
        break missingId;
      }

      id = R.id.rb_star_rating;
      AppCompatRatingBar rbStarRating = (AppCompatRatingBar) rootView.findViewById(id);
      if (rbStarRating == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new VehicleItemSummaryBinding((ConstraintLayout) rootView, batteryRentPrice,
          dealerAddress, dealerInfo, dealerName, dealerRatingAverage, dealerRatingInfo,
          dealerRatingTotal, financial, leasing, price, qualiLogo, rbStarRating);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // Resources does not know the id, it throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
