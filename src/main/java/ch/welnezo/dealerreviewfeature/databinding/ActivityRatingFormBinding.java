/*
 * Holds typed references to the views of the activity_rating_form layout. Its root is a
 * CoordinatorLayout, and the tree holds a rating bar, nine checkboxes, text inputs with separate
 * TextInputLayout references, a toolbar, a publish button and many text views. Callers get an
 * instance through inflate, which inflates the layout and hands its root to bind, or through bind
 * directly on an already inflated root. bind looks up every required id under the root in a fixed
 * order and either builds the binding from all of them or throws on the first one that is absent.
 * Once the binding is built, every reference is final, so it stays tied to the view tree it was
 * made from.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.dealerreviewfeature.R;
import ch.scout24.components.ButtonLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Meets the ViewBinding contract by returning the CoordinatorLayout root from getRoot. The class
 * is final and its constructor private, so bind is the only way to create an instance.
 */
public final class ActivityRatingFormBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is kept private and exposed only through getRoot, which
   * narrows the return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonLayout bUploadPhoto;

  @NonNull
  public final ExtendedFloatingActionButton buttonPublish;

  /**
   * Each AppCompatCheckBox here is bound to its own cb_ id. They are separate views, and nothing
   * in this class groups or links their checked states.
   */
  @NonNull
  public final AppCompatCheckBox cbBoughtVehicle;

  @NonNull
  public final AppCompatCheckBox cbCgu;

  @NonNull
  public final AppCompatCheckBox cbDealerVisited;

  @NonNull
  public final AppCompatCheckBox cbFastResponse;

  @NonNull
  public final AppCompatCheckBox cbGreatAdditionalService;

  @NonNull
  public final AppCompatCheckBox cbHighlyTrustworthy;

  @NonNull
  public final AppCompatCheckBox cbPhoneEmailContact;

  @NonNull
  public final AppCompatCheckBox cbSmoothBuyingProcess;

  @NonNull
  public final AppCompatCheckBox cbSuperFriendly;

  /**
   * The TextInputEditText fields are held apart from the TextInputLayout fields further down,
   * which use til_ ids. Both kinds must be present in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editMail;

  @NonNull
  public final LinearLayout llHighlight;

  @NonNull
  public final AppCompatRatingBar rbRating;

  /**
   * A CoordinatorLayout found by its own id under the root. It is a separate reference from
   * rootView even though both have the same type.
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCguError;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvEmailInfo;

  @NonNull
  public final TextView tvHighlightLabel;

  @NonNull
  public final TextView tvInteractionError;

  @NonNull
  public final TextView tvInteractionLabel;

  @NonNull
  public final TextView tvNameInfo;

  @NonNull
  public final TextView tvRatingError;

  @NonNull
  public final TextView tvSatisfactionLabel;

  @NonNull
  public final TextView tvSellerAddress;

  @NonNull
  public final TextView tvSellerLabel;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvVehicleLabel;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Takes the root plus one argument per field in declaration order, and bind passes them
   * positionally. Adding or reordering a field means changing this signature and the call in bind
   * together; otherwise two views of the same type, such as two TextViews, could be swapped with
   * no error.
   */
  private ActivityRatingFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonLayout bUploadPhoto, @NonNull ExtendedFloatingActionButton buttonPublish,
      @NonNull AppCompatCheckBox cbBoughtVehicle, @NonNull AppCompatCheckBox cbCgu,
      @NonNull AppCompatCheckBox cbDealerVisited, @NonNull AppCompatCheckBox cbFastResponse,
      @NonNull AppCompatCheckBox cbGreatAdditionalService,
      @NonNull AppCompatCheckBox cbHighlyTrustworthy,
      @NonNull AppCompatCheckBox cbPhoneEmailContact,
      @NonNull AppCompatCheckBox cbSmoothBuyingProcess,
      @NonNull AppCompatCheckBox cbSuperFriendly, @NonNull TextInputEditText editComment,
      @NonNull TextInputEditText editFirstName, @NonNull TextInputEditText editLastName,
      @NonNull TextInputEditText editMail, @NonNull LinearLayout llHighlight,
      @NonNull AppCompatRatingBar rbRating, @NonNull CoordinatorLayout snackbarContainer,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCguError,
      @NonNull TextView tvCommentInfo, @NonNull TextView tvEmailInfo,
      @NonNull TextView tvHighlightLabel, @NonNull TextView tvInteractionError,
      @NonNull TextView tvInteractionLabel, @NonNull TextView tvNameInfo,
      @NonNull TextView tvRatingError, @NonNull TextView tvSatisfactionLabel,
      @NonNull TextView tvSellerAddress, @NonNull TextView tvSellerLabel,
      @NonNull TextView tvSellerName, @NonNull TextView tvVehicleLabel,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.bUploadPhoto = bUploadPhoto;
    this.buttonPublish = buttonPublish;
    this.cbBoughtVehicle = cbBoughtVehicle;
    this.cbCgu = cbCgu;
    this.cbDealerVisited = cbDealerVisited;
    this.cbFastResponse = cbFastResponse;
    this.cbGreatAdditionalService = cbGreatAdditionalService;
    this.cbHighlyTrustworthy = cbHighlyTrustworthy;
    this.cbPhoneEmailContact = cbPhoneEmailContact;
    this.cbSmoothBuyingProcess = cbSmoothBuyingProcess;
    this.cbSuperFriendly = cbSuperFriendly;
    this.editComment = editComment;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editMail = editMail;
    this.llHighlight = llHighlight;
    this.rbRating = rbRating;
    this.snackbarContainer = snackbarContainer;
    this.tilComment = tilComment;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.toolbar = toolbar;
    this.tvCguError = tvCguError;
    this.tvCommentInfo = tvCommentInfo;
    this.tvEmailInfo = tvEmailInfo;
    this.tvHighlightLabel = tvHighlightLabel;
    this.tvInteractionError = tvInteractionError;
    this.tvInteractionLabel = tvInteractionLabel;
    this.tvNameInfo = tvNameInfo;
    this.tvRatingError = tvRatingError;
    this.tvSatisfactionLabel = tvSatisfactionLabel;
    this.tvSellerAddress = tvSellerAddress;
    this.tvSellerLabel = tvSellerLabel;
    this.tvSellerName = tvSellerName;
    this.tvVehicleLabel = tvVehicleLabel;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that was passed to bind, so attaching it elsewhere places the bound
    // tree itself.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes then get no
   * LayoutParams from a parent, and the caller decides where the view goes.
   */
  @NonNull
  public static ActivityRatingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so it can generate LayoutParams for the root. attachToRoot stays
    // false so inflate returns the layout root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_rating_form, parent, false);
    // Attaching is done by hand here. Setting attachToParent to true with a null parent fails with
    // a NullPointerException at addView, so that case requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws after inflation. In the attach case the root has
    // already been added to parent by then and stays attached.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, and findViewById also checks
   * rootView itself. Lookups run in alphabetical field order, so when several views are missing
   * only the first in that order is reported.
   */
  @NonNull
  public static ActivityRatingFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on a break it still holds the id that failed. For
      // example, if cb_cgu is missing, the four lookups before it have succeeded and id equals
      // R.id.cb_cgu when control leaves the block.
      id = R.id.b_upload_photo;
      ButtonLayout bUploadPhoto = rootView.findViewById(id);
      if (bUploadPhoto == null) {
        break missingId;
      }

      id = R.id.button_publish;
      ExtendedFloatingActionButton buttonPublish = rootView.findViewById(id);
      if (buttonPublish == null) {
        break missingId;
      }

      id = R.id.cb_bought_vehicle;
      AppCompatCheckBox cbBoughtVehicle = rootView.findViewById(id);
      if (cbBoughtVehicle == null) {
        break missingId;
      }

      id = R.id.cb_cgu;
      AppCompatCheckBox cbCgu = rootView.findViewById(id);
      if (cbCgu == null) {
        break missingId;
      }

      id = R.id.cb_dealer_visited;
      AppCompatCheckBox cbDealerVisited = rootView.findViewById(id);
      if (cbDealerVisited == null) {
        break missingId;
      }

      id = R.id.cb_fast_response;
      AppCompatCheckBox cbFastResponse = rootView.findViewById(id);
      if (cbFastResponse == null) {
        break missingId;
      }

      id = R.id.cb_great_additional_service;
      AppCompatCheckBox cbGreatAdditionalService = rootView.findViewById(id);
      if (cbGreatAdditionalService == null) {
        break missingId;
      }

      id = R.id.cb_highly_trustworthy;
      AppCompatCheckBox cbHighlyTrustworthy = rootView.findViewById(id);
      if (cbHighlyTrustworthy == null) {
        break missingId;
      }

      id = R.id.cb_phone_email_contact;
      AppCompatCheckBox cbPhoneEmailContact = rootView.findViewById(id);
      if (cbPhoneEmailContact == null) {
        break missingId;
      }

      id = R.id.cb_smooth_buying_process;
      AppCompatCheckBox cbSmoothBuyingProcess = rootView.findViewById(id);
      if (cbSmoothBuyingProcess == null) {
        break missingId;
      }

      id = R.id.cb_super_friendly;
      AppCompatCheckBox cbSuperFriendly = rootView.findViewById(id);
      if (cbSuperFriendly == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      TextInputEditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      TextInputEditText editFirstName = rootView.findViewById(id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      TextInputEditText editLastName = rootView.findViewById(id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_mail;
      TextInputEditText editMail = rootView.findViewById(id);
      if (editMail == null) {
        break missingId;
      }

      id = R.id.ll_highlight;
      LinearLayout llHighlight = rootView.findViewById(id);
      if (llHighlight == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      AppCompatRatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      CoordinatorLayout snackbarContainer = rootView.findViewById(id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.til_comment;
      TextInputLayout tilComment = rootView.findViewById(id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = rootView.findViewById(id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = rootView.findViewById(id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cgu_error;
      TextView tvCguError = rootView.findViewById(id);
      if (tvCguError == null) {
        break missingId;
      }

      id = R.id.tv_comment_info;
      TextView tvCommentInfo = rootView.findViewById(id);
      if (tvCommentInfo == null) {
        break missingId;
      }

      id = R.id.tv_email_info;
      TextView tvEmailInfo = rootView.findViewById(id);
      if (tvEmailInfo == null) {
        break missingId;
      }

      id = R.id.tv_highlight_label;
      TextView tvHighlightLabel = rootView.findViewById(id);
      if (tvHighlightLabel == null) {
        break missingId;
      }

      id = R.id.tv_interaction_error;
      TextView tvInteractionError = rootView.findViewById(id);
      if (tvInteractionError == null) {
        break missingId;
      }

      id = R.id.tv_interaction_label;
      TextView tvInteractionLabel = rootView.findViewById(id);
      if (tvInteractionLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_info;
      TextView tvNameInfo = rootView.findViewById(id);
      if (tvNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_rating_error;
      TextView tvRatingError = rootView.findViewById(id);
      if (tvRatingError == null) {
        break missingId;
      }

      id = R.id.tv_satisfaction_label;
      TextView tvSatisfactionLabel = rootView.findViewById(id);
      if (tvSatisfactionLabel == null) {
        break missingId;
      }

      id = R.id.tv_seller_address;
      TextView tvSellerAddress = rootView.findViewById(id);
      if (tvSellerAddress == null) {
        break missingId;
      }

      id = R.id.tv_seller_label;
      TextView tvSellerLabel = rootView.findViewById(id);
      if (tvSellerLabel == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = rootView.findViewById(id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_label;
      TextView tvVehicleLabel = rootView.findViewById(id);
      if (tvVehicleLabel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // CoordinatorLayout; any other root type throws ClassCastException here, after all the
      // lookups have passed.
      return new ActivityRatingFormBinding((CoordinatorLayout) rootView, bUploadPhoto, buttonPublish,
          cbBoughtVehicle, cbCgu, cbDealerVisited, cbFastResponse, cbGreatAdditionalService,
          cbHighlyTrustworthy, cbPhoneEmailContact, cbSmoothBuyingProcess, cbSuperFriendly,
          editComment, editFirstName, editLastName, editMail, llHighlight, rbRating,
          snackbarContainer, tilComment, tilEmail, tilFirstName, tilLastName, toolbar, tvCguError,
          tvCommentInfo, tvEmailInfo, tvHighlightLabel, tvInteractionError, tvInteractionLabel,
          tvNameInfo, tvRatingError, tvSatisfactionLabel, tvSellerAddress, tvSellerLabel,
          tvSellerName, tvVehicleLabel, tvVehicleName);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form, so in the example above the message ends in id/cb_cgu.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no caller can receive a binding with a
    // null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
