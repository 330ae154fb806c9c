/*
 * Binds DealerPageFilterActivity's view fields to views in its layout and clears them again. The
 * constructor looks up each view by id under the source view and casts it to the field's type, and
 * it fails when a view is missing. unbind may then be called only once; it nulls the fields so the
 * activity no longer holds its views.
 */
package ch.welnezo.welnezo.dealerpage.filter.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;

public class DealerPageFilterActivity_ViewBinding implements Unbinder {
  private DealerPageFilterActivity target;

  @UiThread
  public DealerPageFilterActivity_ViewBinding(DealerPageFilterActivity target) {
    // With no explicit root, lookups start at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerPageFilterActivity_ViewBinding(DealerPageFilterActivity target, View source) {
    this.target = target;

    target.mApplyButton = Utils.findRequiredViewAsType(source, R.id.btnApply, "field 'mApplyButton'", Button.class);
    target.mVehicleTypeLayout = Utils.findRequiredViewAsType(source, R.id.vVehicleType, "field 'mVehicleTypeLayout'", SearchParameterView.class);
    target.mMakeLayout = Utils.findRequiredViewAsType(source, R.id.vMake, "field 'mMakeLayout'", SearchParameterView.class);
    target.mModelLayout = Utils.findRequiredViewAsType(source, R.id.vModel, "field 'mModelLayout'", SearchParameterView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.vgContent, "field 'mContentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerPageFilterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApplyButton = null;
    target.mVehicleTypeLayout = null;
    target.mMakeLayout = null;
    target.mModelLayout = null;
    target.mContentLayout = null;
  }
}
