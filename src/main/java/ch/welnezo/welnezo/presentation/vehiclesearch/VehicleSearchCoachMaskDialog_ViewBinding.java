/*
 * Looks up the coach mark layout and message text in the dialog's view tree, stores them in the
 * dialog's fields and routes clicks on the layout to the dialog's onClick. unbind reverses this
 * and may run only once per binding.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleSearchCoachMaskDialog_ViewBinding implements Unbinder {
  private VehicleSearchCoachMaskDialog target;

  private View coachMarkLayoutView;

  @UiThread
  public VehicleSearchCoachMaskDialog_ViewBinding(VehicleSearchCoachMaskDialog target) {
    // Searches the dialog window's decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleSearchCoachMaskDialog_ViewBinding(final VehicleSearchCoachMaskDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vgCoachMark, "field 'mCoachMarkLayout' and method 'onClick'");
    target.mCoachMarkLayout = view;
    // Kept separately so unbind can still detach the listener after the dialog's field has been
    // nulled.
    coachMarkLayoutView = view;
    // The debouncing listener drops further clicks arriving before the first one has been handled,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mCoachMarkMessage = Utils.findRequiredViewAsType(source, R.id.txtCoachMaskMessage, "field 'mCoachMarkMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleSearchCoachMaskDialog target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoachMarkLayout = null;
    target.mCoachMarkMessage = null;

    coachMarkLayoutView.setOnClickListener(null);
    coachMarkLayoutView = null;
  }
}
