/*
 * Binds three views of a VehicleDetailRecyclerViewActivity to its fields and clears them again.
 * The one-argument constructor searches under the window's decor view, and the two-argument one
 * accepts any root view. Every lookup is required, so a missing id or a view of the wrong type
 * fails at bind time instead of leaving a null field. unbind may run only once: it drops its
 * target first, so a second call throws.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.motoscout24.motoscout24.R;

public class VehicleDetailRecyclerViewActivity_ViewBinding implements Unbinder {
  private VehicleDetailRecyclerViewActivity target;

  @UiThread
  public VehicleDetailRecyclerViewActivity_ViewBinding(VehicleDetailRecyclerViewActivity target) {
    // The activity's content must already be in place, since the lookup walks the decor view and
    // throws on any view it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleDetailRecyclerViewActivity_ViewBinding(VehicleDetailRecyclerViewActivity target,
      View source) {
    this.target = target;

    // The pager id comes from the motoscout24 R class while the other two come from the
    // welnezo R class; both must resolve in the merged resources or lookup throws.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTransitionImage = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.imgTransition, "field 'mTransitionImage'", ImageView.class);
    target.mVehicleId = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.itemID, "field 'mVehicleId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleDetailRecyclerViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means this object keeps no reference to the activity
    // once unbinding has started.
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object itself outlives
    // its layout.
    target.mViewPager = null;
    target.mTransitionImage = null;
    target.mVehicleId = null;
  }
}
