/*
 * Connects a marker-info view holder to its layout. The constructor looks up four child views
 * under the given root and stores them in the holder's fields. unbind sets those fields back to
 * null, and it may run only once.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.motoscout24.motoscout24.R;

public class VehicleFavoriteMapMarkerInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which also marks the bindings as
   * cleared.
   */
  private VehicleFavoriteMapMarkerInfoViewHolder target;

  @UiThread
  public VehicleFavoriteMapMarkerInfoViewHolder_ViewBinding(VehicleFavoriteMapMarkerInfoViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view has the wrong
    // class, so a layout that lacks one of these views fails here rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, ch.welnezo.welnezo.R.id.divider, "field 'mDivider'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleFavoriteMapMarkerInfoViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDivider = null;
    target.mViewPager = null;
    target.mLoadingLayout = null;
  }
}
