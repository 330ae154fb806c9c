/*
 * Binds the views of one listing row, rooted at a FrameLayout, to public final fields. These are
 * two buttons, two images, a progress bar, many texts including several title and value pairs,
 * four plain View elements and four container groups. inflate turns the layout into a tree and
 * passes its root to bind; bind can also be called on a tree inflated elsewhere. bind resolves
 * every child by ID in a fixed order and stops at the first one missing, throwing
 * NullPointerException that names it. As a result, a built binding never holds a null field, and
 * fields never change after construction.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.StrikeTextView;

/**
 * Instances exist only through bind, each tied to one inflated tree. Holding a binding keeps that
 * whole tree referenced through its root.
 */
public final class ItemVehicleMylistingBinding implements ViewBinding {
  /**
   * Reached only through getRoot, per the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnActiveBooster;

  @NonNull
  public final Button btnRenewListing;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtBoosterExpired;

  @NonNull
  public final TextView txtDayLeftTitle;

  @NonNull
  public final TextView txtDayLefts;

  @NonNull
  public final TextView txtEditAd;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtOnlineSince;

  @NonNull
  public final TextView txtOnlineSinceTitle;

  /**
   * Typed as the project's StrikeTextView, so the view with this ID in the layout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final StrikeTextView txtOriginPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatisticsPerDay;

  @NonNull
  public final TextView txtStatisticsPerDayTitle;

  @NonNull
  public final TextView txtStatisticsSince;

  @NonNull
  public final TextView txtStatisticsSinceTitle;

  @NonNull
  public final TextView txtStatisticsToday;

  @NonNull
  public final TextView txtStatisticsTodayTitle;

  @NonNull
  public final TextView txtStatisticsYesterday;

  @NonNull
  public final TextView txtStatisticsYesterdayTitle;

  @NonNull
  public final TextView txtStatus;

  /**
   * Declared as plain View, so the layout may use any view class for this ID and no cast can fail
   * for it. The same holds for the three View fields below.
   */
  @NonNull
  public final View vBottomLineOne;

  @NonNull
  public final View vBottomLineTwo;

  @NonNull
  public final View vVehicleInfoBottom;

  @NonNull
  public final View vVehicleInfoTop;

  /**
   * Unlike the View fields, the four containers are typed, so the layout element behind each must
   * match its declared class.
   */
  @NonNull
  public final FrameLayout vgImages;

  @NonNull
  public final RelativeLayout vgInfo;

  @NonNull
  public final LinearLayout vgStatistics;

  @NonNull
  public final LinearLayout vgStatisticsTitle;

  private ItemVehicleMylistingBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnActiveBooster, @NonNull Button btnRenewListing,
      @NonNull ImageView imgPhoto, @NonNull ImageView imgTop, @NonNull ProgressBar progressbar,
      @NonNull TextView txtBoosterExpired, @NonNull TextView txtDayLeftTitle,
      @NonNull TextView txtDayLefts, @NonNull TextView txtEditAd, @NonNull TextView txtInfo,
      @NonNull TextView txtName, @NonNull TextView txtNew, @NonNull TextView txtOnlineSince,
      @NonNull TextView txtOnlineSinceTitle, @NonNull StrikeTextView txtOriginPrice,
      @NonNull TextView txtPrice, @NonNull TextView txtStatisticsPerDay,
      @NonNull TextView txtStatisticsPerDayTitle, @NonNull TextView txtStatisticsSince,
      @NonNull TextView txtStatisticsSinceTitle, @NonNull TextView txtStatisticsToday,
      @NonNull TextView txtStatisticsTodayTitle, @NonNull TextView txtStatisticsYesterday,
      @NonNull TextView txtStatisticsYesterdayTitle, @NonNull TextView txtStatus,
      @NonNull View vBottomLineOne, @NonNull View vBottomLineTwo,
      @NonNull View vVehicleInfoBottom, @NonNull View vVehicleInfoTop,
      @NonNull FrameLayout vgImages, @NonNull RelativeLayout vgInfo,
      @NonNull LinearLayout vgStatistics, @NonNull LinearLayout vgStatisticsTitle) {
    // Fields are final, so this is the only place they are set and the binding cannot be repointed
    // at other views.
    this.rootView = rootView;
    this.btnActiveBooster = btnActiveBooster;
    this.btnRenewListing = btnRenewListing;
    this.imgPhoto = imgPhoto;
    this.imgTop = imgTop;
    this.progressbar = progressbar;
    this.txtBoosterExpired = txtBoosterExpired;
    this.txtDayLeftTitle = txtDayLeftTitle;
    this.txtDayLefts = txtDayLefts;
    this.txtEditAd = txtEditAd;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtNew = txtNew;
    this.txtOnlineSince = txtOnlineSince;
    this.txtOnlineSinceTitle = txtOnlineSinceTitle;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.txtStatisticsPerDay = txtStatisticsPerDay;
    this.txtStatisticsPerDayTitle = txtStatisticsPerDayTitle;
    this.txtStatisticsSince = txtStatisticsSince;
    this.txtStatisticsSinceTitle = txtStatisticsSinceTitle;
    this.txtStatisticsToday = txtStatisticsToday;
    this.txtStatisticsTodayTitle = txtStatisticsTodayTitle;
    this.txtStatisticsYesterday = txtStatisticsYesterday;
    this.txtStatisticsYesterdayTitle = txtStatisticsYesterdayTitle;
    this.txtStatus = txtStatus;
    this.vBottomLineOne = vBottomLineOne;
    this.vBottomLineTwo = vBottomLineTwo;
    this.vVehicleInfoBottom = vVehicleInfoBottom;
    this.vVehicleInfoTop = vVehicleInfoTop;
    this.vgImages = vgImages;
    this.vgInfo = vgInfo;
    this.vgStatistics = vgStatistics;
    this.vgStatisticsTitle = vgStatisticsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleMylistingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params. Callers
    // who add the root to a container later may need the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleMylistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new tree's root rather than parent.
    // Attaching is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_mylisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths get the same checks.
    return bind(root);
  }

  @NonNull
  public static ItemVehicleMylistingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID just tried, so the
    // code after the block knows which view is missing.
    missingId: {
      id = R.id.btnActiveBooster;
      // findViewById searches the root and its descendants and returns the first match. The
      // assignment casts it, so a non-Button under this ID throws ClassCastException instead of
      // NullPointerException.
      Button btnActiveBooster = rootView.findViewById(id);
      if (btnActiveBooster == null) {
        break missingId;
      }

      id = R.id.btnRenewListing;
      Button btnRenewListing = rootView.findViewById(id);
      if (btnRenewListing == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      // For example, if every view through imgTop is found and this one is not, id equals
      // R.id.progressbar when the block exits and the message names progressbar.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txtBoosterExpired;
      TextView txtBoosterExpired = rootView.findViewById(id);
      if (txtBoosterExpired == null) {
        break missingId;
      }

      id = R.id.txtDayLeftTitle;
      TextView txtDayLeftTitle = rootView.findViewById(id);
      if (txtDayLeftTitle == null) {
        break missingId;
      }

      id = R.id.txtDayLefts;
      TextView txtDayLefts = rootView.findViewById(id);
      if (txtDayLefts == null) {
        break missingId;
      }

      id = R.id.txtEditAd;
      TextView txtEditAd = rootView.findViewById(id);
      if (txtEditAd == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNew;
      TextView txtNew = rootView.findViewById(id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txtOnlineSince;
      TextView txtOnlineSince = rootView.findViewById(id);
      if (txtOnlineSince == null) {
        break missingId;
      }

      id = R.id.txtOnlineSinceTitle;
      TextView txtOnlineSinceTitle = rootView.findViewById(id);
      if (txtOnlineSinceTitle == null) {
        break missingId;
      }

      id = R.id.txtOriginPrice;
      StrikeTextView txtOriginPrice = rootView.findViewById(id);
      if (txtOriginPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      // The statistics values and their titles are looked up one after another. If several are
      // missing, the message names only whichever comes first in this order.
      id = R.id.txtStatisticsPerDay;
      TextView txtStatisticsPerDay = rootView.findViewById(id);
      if (txtStatisticsPerDay == null) {
        break missingId;
      }

      id = R.id.txtStatisticsPerDayTitle;
      TextView txtStatisticsPerDayTitle = rootView.findViewById(id);
      if (txtStatisticsPerDayTitle == null) {
        break missingId;
      }

      id = R.id.txtStatisticsSince;
      TextView txtStatisticsSince = rootView.findViewById(id);
      if (txtStatisticsSince == null) {
        break missingId;
      }

      id = R.id.txtStatisticsSinceTitle;
      TextView txtStatisticsSinceTitle = rootView.findViewById(id);
      if (txtStatisticsSinceTitle == null) {
        break missingId;
      }

      id = R.id.txtStatisticsToday;
      TextView txtStatisticsToday = rootView.findViewById(id);
      if (txtStatisticsToday == null) {
        break missingId;
      }

      id = R.id.txtStatisticsTodayTitle;
      TextView txtStatisticsTodayTitle = rootView.findViewById(id);
      if (txtStatisticsTodayTitle == null) {
        break missingId;
      }

      id = R.id.txtStatisticsYesterday;
      TextView txtStatisticsYesterday = rootView.findViewById(id);
      if (txtStatisticsYesterday == null) {
        break missingId;
      }

      id = R.id.txtStatisticsYesterdayTitle;
      TextView txtStatisticsYesterdayTitle = rootView.findViewById(id);
      if (txtStatisticsYesterdayTitle == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // View-typed lookups check only that the ID is present, not the class.
      id = R.id.vBottomLineOne;
      View vBottomLineOne = rootView.findViewById(id);
      if (vBottomLineOne == null) {
        break missingId;
      }

      id = R.id.vBottomLineTwo;
      View vBottomLineTwo = rootView.findViewById(id);
      if (vBottomLineTwo == null) {
        break missingId;
      }

      id = R.id.vVehicleInfoBottom;
      View vVehicleInfoBottom = rootView.findViewById(id);
      if (vVehicleInfoBottom == null) {
        break missingId;
      }

      id = R.id.vVehicleInfoTop;
      View vVehicleInfoTop = rootView.findViewById(id);
      if (vVehicleInfoTop == null) {
        break missingId;
      }

      id = R.id.vgImages;
      FrameLayout vgImages = rootView.findViewById(id);
      if (vgImages == null) {
        break missingId;
      }

      id = R.id.vgInfo;
      RelativeLayout vgInfo = rootView.findViewById(id);
      if (vgInfo == null) {
        break missingId;
      }

      id = R.id.vgStatistics;
      LinearLayout vgStatistics = rootView.findViewById(id);
      if (vgStatistics == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field of the binding will have a value.
      id = R.id.vgStatisticsTitle;
      LinearLayout vgStatisticsTitle = rootView.findViewById(id);
      if (vgStatisticsTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast throws ClassCastException if bind is
      // given a tree whose root is not a FrameLayout.
      return new ItemVehicleMylistingBinding((FrameLayout) rootView, btnActiveBooster,
          btnRenewListing, imgPhoto, imgTop, progressbar, txtBoosterExpired, txtDayLeftTitle,
          txtDayLefts, txtEditAd, txtInfo, txtName, txtNew, txtOnlineSince, txtOnlineSinceTitle,
          txtOriginPrice, txtPrice, txtStatisticsPerDay, txtStatisticsPerDayTitle,
          txtStatisticsSince, txtStatisticsSinceTitle, txtStatisticsToday, txtStatisticsTodayTitle,
          txtStatisticsYesterday, txtStatisticsYesterdayTitle, txtStatus, vBottomLineOne,
          vBottomLineTwo, vVehicleInfoBottom, vVehicleInfoTop, vgImages, vgInfo, vgStatistics,
          vgStatisticsTitle);
    }
    // getResourceName turns the saved int into a name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching this error must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
