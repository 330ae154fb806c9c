/*
 * Binds the views of a vehicle card layout onto the fields of a VehicleCardItemViewHolder and
 * clears them again. The constructor looks up each id inside the given source view and assigns it
 * to the matching holder field, cast to the declared widget type. unbind nulls the same fields and
 * the stored target, so the holder no longer references the views. The stored target is the only
 * state shared between the two methods.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleCardItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private VehicleCardItemViewHolder target;

  @UiThread
  public VehicleCardItemViewHolder_ViewBinding(VehicleCardItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an
    // IllegalStateException whose text includes the quoted field description. Every id here must
    // therefore exist in the layout.
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", ViewGroup.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", ViewGroup.class);
    target.leftTrash = Utils.findRequiredViewAsType(source, R.id.trash_left, "field 'leftTrash'", ImageView.class);
    target.rightTrash = Utils.findRequiredViewAsType(source, R.id.trash_right, "field 'rightTrash'", ImageView.class);
    // Only this field is looked up as a plain View with no cast, so any widget type with that id
    // is accepted.
    target.mVehicleClick = Utils.findRequiredView(source, R.id.vVehicleClick, "field 'mVehicleClick'");
    target.mVehicleLayout = Utils.findRequiredViewAsType(source, R.id.vgVehicle, "field 'mVehicleLayout'", ViewGroup.class);
    target.mVisitedIcon = Utils.findRequiredViewAsType(source, R.id.visitedIcon, "field 'mVisitedIcon'", ImageView.class);
    target.mImagesLayout = Utils.findRequiredViewAsType(source, R.id.vgImages, "field 'mImagesLayout'", ViewGroup.class);
    // The view with this id must be an ImageCardViewViewPager, not a plain ViewPager, or the type
    // check fails.
    target.mGalleryPager = Utils.findRequiredViewAsType(source, R.id.vpGallery, "field 'mGalleryPager'", ImageCardViewViewPager.class);
    target.mPhotoCounter = Utils.findRequiredViewAsType(source, R.id.txtPhotoCounter, "field 'mPhotoCounter'", TextView.class);
    target.mNoImagesLayout = Utils.findRequiredViewAsType(source, R.id.vgNoImages, "field 'mNoImagesLayout'", ViewGroup.class);
    target.mNoImagesText = Utils.findRequiredViewAsType(source, R.id.txtNoPhoto, "field 'mNoImagesText'", TextView.class);
    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'mTopIcon'", ImageView.class);
    target.mFavoriteIcon = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'mFavoriteIcon'", ImageView.class);
    target.mTypeName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTypeName'", TextView.class);
    target.mNewLabel = Utils.findRequiredViewAsType(source, R.id.txtNew, "field 'mNewLabel'", TextView.class);
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'mInfoText'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'mPrice'", TextView.class);
    target.mOriginPrice = Utils.findRequiredViewAsType(source, R.id.txtOriginPrice, "field 'mOriginPrice'", TextView.class);
    target.batteryPrice = Utils.findRequiredViewAsType(source, R.id.txtBatteryPrice, "field 'batteryPrice'", TextView.class);
    target.mQualiLogo = Utils.findRequiredViewAsType(source, R.id.qualiLogo, "field 'mQualiLogo'", ImageView.class);
    target.mNoLongerOnlineTextView = Utils.findRequiredViewAsType(source, R.id.txtNoLongerOnline, "field 'mNoLongerOnlineTextView'", TextView.class);
    target.removeFavoriteButton = Utils.findRequiredViewAsType(source, R.id.removeFavoriteButton, "field 'removeFavoriteButton'", Button.class);
    target.noLongerOnlineViewGroup = Utils.findRequiredViewAsType(source, R.id.noLongerOnlineViewGroup, "field 'noLongerOnlineViewGroup'", ViewGroup.class);
    target.mInsuranceButton = Utils.findRequiredViewAsType(source, R.id.tvInsurance, "field 'mInsuranceButton'", TextView.class);
    target.mVehicleId = Utils.findRequiredViewAsType(source, R.id.itemID, "field 'mVehicleId'", TextView.class);
    target.tagList = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'tagList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleCardItemViewHolder target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    // Nulling every field releases the view references. This list mirrors the constructor, so a
    // field added there must also be cleared here.
    target.viewForeground = null;
    target.viewBackground = null;
    target.leftTrash = null;
    target.rightTrash = null;
    target.mVehicleClick = null;
    target.mVehicleLayout = null;
    target.mVisitedIcon = null;
    target.mImagesLayout = null;
    target.mGalleryPager = null;
    target.mPhotoCounter = null;
    target.mNoImagesLayout = null;
    target.mNoImagesText = null;
    target.mTopIcon = null;
    target.mFavoriteIcon = null;
    target.mTypeName = null;
    target.mNewLabel = null;
    target.mInfoText = null;
    target.mPrice = null;
    target.mOriginPrice = null;
    target.batteryPrice = null;
    target.mQualiLogo = null;
    target.mNoLongerOnlineTextView = null;
    target.removeFavoriteButton = null;
    target.noLongerOnlineViewGroup = null;
    target.mInsuranceButton = null;
    target.mVehicleId = null;
    target.tagList = null;
  }
}
