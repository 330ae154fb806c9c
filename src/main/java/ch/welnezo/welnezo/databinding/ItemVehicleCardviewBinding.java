/*
 * Holds typed references to the views of the item_vehicle_cardview layout under a FrameLayout
 * root. These include the vpGallery pager and its photo counter, price, name, info and insurance
 * texts, the rv_tags list, favorite and trash icons, and the group shown when an item is no longer
 * online. The itemId member is not a view but a nested IncludeItemIdBinding, built from the view
 * that carries that id. Both inflate overloads end in bind, which checks every id in a fixed
 * order. bind creates the object only when all of them resolve, and otherwise throws a
 * NullPointerException naming the first id that is absent.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.vehicle.views.ImageCardViewViewPager;
import ch.welnezo.welnezo.shared.views.StrikeTextView;

public final class ItemVehicleCardviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgTop;

  /**
   * The binding of the layout found under the id itemId. The views inside it are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final IncludeItemIdBinding itemId;

  @NonNull
  public final LinearLayout noLongerOnlineViewGroup;

  @NonNull
  public final ImageView qualiLogo;

  @NonNull
  public final Button removeFavoriteButton;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ImageView trashLeft;

  @NonNull
  public final ImageView trashRight;

  @NonNull
  public final TextView tvFinancial;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView txtBatteryPrice;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtNoLongerOnline;

  @NonNull
  public final TextView txtNoPhoto;

  @NonNull
  public final StrikeTextView txtOriginPrice;

  @NonNull
  public final TextView txtPhotoCounter;

  @NonNull
  public final TextView txtPrice;

  /**
   * Declared as a plain View, so bind reads it without a cast and any view class is accepted for
   * this id.
   */
  @NonNull
  public final View vVehicleClick;

  @NonNull
  public final FrameLayout vgImages;

  @NonNull
  public final LinearLayout vgNoImages;

  @NonNull
  public final ConstraintLayout vgVehicle;

  @NonNull
  public final FrameLayout viewBackground;

  @NonNull
  public final CardView viewForeground;

  @NonNull
  public final ImageView visitedIcon;

  /**
   * ImageCardViewViewPager is a project class, so the view with this id must be of that type or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageCardViewViewPager vpGallery;

  /**
   * Private and called only from bind. Each view argument has passed its null check before this
   * call, and itemId is the object returned by IncludeItemIdBinding.bind.
   */
  private ItemVehicleCardviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgTop, @NonNull IncludeItemIdBinding itemId,
      @NonNull LinearLayout noLongerOnlineViewGroup, @NonNull ImageView qualiLogo,
      @NonNull Button removeFavoriteButton, @NonNull RecyclerView rvTags,
      @NonNull ImageView trashLeft, @NonNull ImageView trashRight, @NonNull TextView tvFinancial,
      @NonNull TextView tvInsurance, @NonNull TextView txtBatteryPrice, @NonNull TextView txtInfo,
      @NonNull TextView txtName, @NonNull TextView txtNew, @NonNull TextView txtNoLongerOnline,
      @NonNull TextView txtNoPhoto, @NonNull StrikeTextView txtOriginPrice,
      @NonNull TextView txtPhotoCounter, @NonNull TextView txtPrice, @NonNull View vVehicleClick,
      @NonNull FrameLayout vgImages, @NonNull LinearLayout vgNoImages,
      @NonNull ConstraintLayout vgVehicle, @NonNull FrameLayout viewBackground,
      @NonNull CardView viewForeground, @NonNull ImageView visitedIcon,
      @NonNull ImageCardViewViewPager vpGallery) {
    this.rootView = rootView;
    this.imgFavorite = imgFavorite;
    this.imgTop = imgTop;
    this.itemId = itemId;
    this.noLongerOnlineViewGroup = noLongerOnlineViewGroup;
    this.qualiLogo = qualiLogo;
    this.removeFavoriteButton = removeFavoriteButton;
    this.rvTags = rvTags;
    this.trashLeft = trashLeft;
    this.trashRight = trashRight;
    this.tvFinancial = tvFinancial;
    this.tvInsurance = tvInsurance;
    this.txtBatteryPrice = txtBatteryPrice;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtNew = txtNew;
    this.txtNoLongerOnline = txtNoLongerOnline;
    this.txtNoPhoto = txtNoPhoto;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPhotoCounter = txtPhotoCounter;
    this.txtPrice = txtPrice;
    this.vVehicleClick = vVehicleClick;
    this.vgImages = vgImages;
    this.vgNoImages = vgNoImages;
    this.vgVehicle = vgVehicle;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
    this.visitedIcon = visitedIcon;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The outermost FrameLayout, the view a caller adds to a container or hands to a list.
    return rootView;
  }

  @NonNull
  public static ItemVehicleCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root and bind can cast it.
    // Attaching then happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_vehicle_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleCardviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The ids are checked in a fixed order, and the block is left at the first failure. For
    // example, if both txtName and txtPrice were absent, txtName is checked first, so the
    // exception names only txtName.
    missingId: {
      id = R.id.imgFavorite;
      ImageView imgFavorite = (ImageView) rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = (ImageView) rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.itemId;
      // Read as a plain View because it is handed to IncludeItemIdBinding.bind and not stored
      // directly.
      View itemId = rootView.findViewById(id);
      if (itemId == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it runs even when a later view turns
      // out to be missing; in that case its result is discarded. Any exception it throws leaves
      // this method directly, bypassing the missingId message.
      IncludeItemIdBinding binditemId = IncludeItemIdBinding.bind(itemId);

      id = R.id.noLongerOnlineViewGroup;
      LinearLayout noLongerOnlineViewGroup = (LinearLayout) rootView.findViewById(id);
      if (noLongerOnlineViewGroup == null) {
        break missingId;
      }

      id = R.id.qualiLogo;
      ImageView qualiLogo = (ImageView) rootView.findViewById(id);
      if (qualiLogo == null) {
        break missingId;
      }

      id = R.id.removeFavoriteButton;
      Button removeFavoriteButton = (Button) rootView.findViewById(id);
      if (removeFavoriteButton == null) {
        break missingId;
      }

      // Some ids use underscores (rv_tags, trash_left, trash_right, view_background,
      // view_foreground) while their fields are camel case. The error message reports the id's
      // underscore spelling, not the field name.
      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.trash_left;
      ImageView trashLeft = (ImageView) rootView.findViewById(id);
      if (trashLeft == null) {
        break missingId;
      }

      id = R.id.trash_right;
      ImageView trashRight = (ImageView) rootView.findViewById(id);
      if (trashRight == null) {
        break missingId;
      }

      id = R.id.tvFinancial;
      TextView tvFinancial = (TextView) rootView.findViewById(id);
      if (tvFinancial == null) {
        break missingId;
      }

      id = R.id.tvInsurance;
      TextView tvInsurance = (TextView) rootView.findViewById(id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.txtBatteryPrice;
      TextView txtBatteryPrice = (TextView) rootView.findViewById(id);
      if (txtBatteryPrice == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = (TextView) rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNew;
      TextView txtNew = (TextView) rootView.findViewById(id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txtNoLongerOnline;
      TextView txtNoLongerOnline = (TextView) rootView.findViewById(id);
      if (txtNoLongerOnline == null) {
        break missingId;
      }

      id = R.id.txtNoPhoto;
      TextView txtNoPhoto = (TextView) rootView.findViewById(id);
      if (txtNoPhoto == null) {
        break missingId;
      }

      id = R.id.txtOriginPrice;
      StrikeTextView txtOriginPrice = (StrikeTextView) rootView.findViewById(id);
      if (txtOriginPrice == null) {
        break missingId;
      }

      id = R.id.txtPhotoCounter;
      TextView txtPhotoCounter = (TextView) rootView.findViewById(id);
      if (txtPhotoCounter == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.vVehicleClick;
      // No cast is needed because the field's type is View.
      View vVehicleClick = rootView.findViewById(id);
      if (vVehicleClick == null) {
        break missingId;
      }

      id = R.id.vgImages;
      FrameLayout vgImages = (FrameLayout) rootView.findViewById(id);
      if (vgImages == null) {
        break missingId;
      }

      id = R.id.vgNoImages;
      LinearLayout vgNoImages = (LinearLayout) rootView.findViewById(id);
      if (vgNoImages == null) {
        break missingId;
      }

      id = R.id.vgVehicle;
      ConstraintLayout vgVehicle = (ConstraintLayout) rootView.findViewById(id);
      if (vgVehicle == null) {
        break missingId;
      }

      id = R.id.view_background;
      FrameLayout viewBackground = (FrameLayout) rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      CardView viewForeground = (CardView) rootView.findViewById(id);
      if (viewForeground == null) {
        break missingId;
      }

      id = R.id.visitedIcon;
      ImageView visitedIcon = (ImageView) rootView.findViewById(id);
      if (visitedIcon == null) {
        break missingId;
      }

      id = R.id.vpGallery;
      // A view with this id of any other class throws ClassCastException instead of reaching the
      // missing-view message.
      ImageCardViewViewPager vpGallery = (ImageCardViewViewPager) rootView.findViewById(id);
      if (vpGallery == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. The nested binding binditemId is passed in
      // place of the raw itemId view.
      return new ItemVehicleCardviewBinding((FrameLayout) rootView, imgFavorite, imgTop, binditemId,
          noLongerOnlineViewGroup, qualiLogo, removeFavoriteButton, rvTags, trashLeft, trashRight,
          tvFinancial, tvInsurance, txtBatteryPrice, txtInfo, txtName, txtNew, txtNoLongerOnline,
          txtNoPhoto, txtOriginPrice, txtPhotoCounter, txtPrice, vVehicleClick, vgImages,
          vgNoImages, vgVehicle, viewBackground, viewForeground, visitedIcon, vpGallery);
    }
    // id is left at the first lookup that returned null; getResourceName gives its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
