/*
 * Binds vehicle_item_seller_information, a LinearLayout with fourteen required children: two
 * ButtonLayouts, a map card with its MapView, a rating wrapper and star bar, two RecyclerViews and
 * six text views. inflate creates the tree and passes it to bind, which looks the children up one
 * by one in alphabetical order of their ids. bind stops at the first absent child with a
 * NullPointerException naming it; otherwise it casts the root and passes every view to the
 * constructor. The binding only stores references and sets no adapters, text or listeners.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ButtonLayout;

import com.google.android.gms.maps.MapView;

public final class VehicleItemSellerInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonLayout bOtherListing;

  @NonNull
  public final ButtonLayout bRating;

  @NonNull
  public final CardView cvCardviewmap;

  @NonNull
  public final LinearLayout llRatingWrapper;

  /**
   * The binding makes no lifecycle calls on this MapView; it only holds the reference.
   */
  @NonNull
  public final MapView mvMapview;

  @NonNull
  public final AppCompatRatingBar rbStarRating;

  @NonNull
  public final RecyclerView rvContactButtons;

  @NonNull
  public final RecyclerView rvLastRatings;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZipCity;

  /**
   * Parameters follow the same order as the lookups in bind. Each is stored as is, with no checks
   * of its own.
   */
  private VehicleItemSellerInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonLayout bOtherListing, @NonNull ButtonLayout bRating,
      @NonNull CardView cvCardviewmap, @NonNull LinearLayout llRatingWrapper,
      @NonNull MapView mvMapview, @NonNull AppCompatRatingBar rbStarRating,
      @NonNull RecyclerView rvContactButtons, @NonNull RecyclerView rvLastRatings,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvCompanyName, @NonNull TextView tvName,
      @NonNull TextView tvStreet, @NonNull TextView tvTitle, @NonNull TextView tvZipCity) {
    this.rootView = rootView;
    this.bOtherListing = bOtherListing;
    this.bRating = bRating;
    this.cvCardviewmap = cvCardviewmap;
    this.llRatingWrapper = llRatingWrapper;
    this.mvMapview = mvMapview;
    this.rbStarRating = rbStarRating;
    this.rvContactButtons = rvContactButtons;
    this.rvLastRatings = rvLastRatings;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
    this.tvStreet = tvStreet;
    this.tvTitle = tvTitle;
    this.tvZipCity = tvZipCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemSellerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemSellerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.vehicle_item_seller_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemSellerInformationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run alphabetically by id, so when several children are absent only the first is
      // reported: with both tv_name and tv_street missing, the message names tv_name. A null
      // rootView throws NullPointerException at this first call.
      id = R.id.b_other_listing;
      ButtonLayout bOtherListing = rootView.findViewById(id);
      if (bOtherListing == null) {
        break missingId;
      }

      id = R.id.b_rating;
      ButtonLayout bRating = rootView.findViewById(id);
      if (bRating == null) {
        break missingId;
      }

      id = R.id.cv_cardviewmap;
      CardView cvCardviewmap = rootView.findViewById(id);
      if (cvCardviewmap == null) {
        break missingId;
      }

      id = R.id.ll_rating_wrapper;
      LinearLayout llRatingWrapper = rootView.findViewById(id);
      if (llRatingWrapper == null) {
        break missingId;
      }

      id = R.id.mv_mapview;
      MapView mvMapview = rootView.findViewById(id);
      if (mvMapview == null) {
        break missingId;
      }

      id = R.id.rb_star_rating;
      AppCompatRatingBar rbStarRating = rootView.findViewById(id);
      if (rbStarRating == null) {
        break missingId;
      }

      id = R.id.rv_contact_buttons;
      RecyclerView rvContactButtons = rootView.findViewById(id);
      if (rvContactButtons == null) {
        break missingId;
      }

      id = R.id.rv_last_ratings;
      RecyclerView rvLastRatings = rootView.findViewById(id);
      if (rvLastRatings == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = rootView.findViewById(id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = rootView.findViewById(id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zip_city;
      TextView tvZipCity = rootView.findViewById(id);
      if (tvZipCity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups succeed. A wrong root
      // type therefore shows up as ClassCastException only for an otherwise complete layout.
      return new VehicleItemSellerInformationBinding((LinearLayout) rootView, bOtherListing,
          bRating, cvCardviewmap, llRatingWrapper, mvMapview, rbStarRating, rvContactButtons,
          rvLastRatings, tvAdditionalInfo, tvCompanyName, tvName, tvStreet, tvTitle, tvZipCity);
    }
    // Reached only via break. getResourceName gives the id's full resource name for the message,
    // which tells the failing view apart from the thirteen others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
