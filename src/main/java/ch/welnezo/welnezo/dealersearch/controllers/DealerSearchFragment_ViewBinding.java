/*
 * Uses ButterKnife to wire a DealerSearchFragment to its layout. Two input views are only assigned
 * to fields, while the make, location, radius and execute-search views are assigned and also given
 * debounced click listeners that call the matching fragment method. The clickable views are kept
 * in this binding's own fields so unbind can detach their listeners after it nulls the fragment's
 * fields. Construction must happen before any of those fields or handlers are used, and unbind may
 * run only once.
 */
package ch.welnezo.welnezo.dealersearch.controllers;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterInputView;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;

public class DealerSearchFragment_ViewBinding implements Unbinder {
  private DealerSearchFragment target;

  private View makeClickView;

  private View locationClickView;

  private View radiusClickView;

  private View executeClickView;

  @UiThread
  public DealerSearchFragment_ViewBinding(DealerSearchFragment target, View source) {
    this.target = target;

    target.dealerID = Utils.findRequiredViewAsType(source, R.id.dealerID, "field 'dealerID'", SearchParameterInputView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", SearchParameterInputView.class);
    // One local is reused for each clickable view. findRequiredView fetches it untyped so it can
    // take the listener, and castView then checks its type before it is stored in the field.
    View view;
    view = Utils.findRequiredView(source, R.id.make, "field 'mMakeView' and method 'selectMake'");
    target.mMakeView = Utils.castView(view, R.id.make, "field 'mMakeView'", SearchParameterView.class);
    makeClickView = view;
    // DebouncingOnClickListener ignores a second click that lands before it re-enables itself, so
    // a quick double tap calls selectMake only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMake();
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'mLocationView' and method 'selectLocation'");
    target.mLocationView = Utils.castView(view, R.id.location, "field 'mLocationView'", SearchParameterView.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.radius, "field 'mRadiusView' and method 'selectRadius'");
    target.mRadiusView = Utils.castView(view, R.id.radius, "field 'mRadiusView'", SearchParameterView.class);
    radiusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRadius();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExecuteSearch, "field 'mExecuteSearchButton' and method 'executeSearch'");
    target.mExecuteSearchButton = Utils.castView(view, R.id.btnExecuteSearch, "field 'mExecuteSearchButton'", Button.class);
    executeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.executeSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerSearchFragment target = this.target;
    // A second unbind throws instead of silently repeating, because the target reference has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealerID = null;
    target.mCompanyName = null;
    target.mMakeView = null;
    target.mLocationView = null;
    target.mRadiusView = null;
    target.mExecuteSearchButton = null;

    // Each anonymous listener captures target, so removing it here stops the view from keeping the
    // fragment reachable after unbind.
    makeClickView.setOnClickListener(null);
    makeClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    radiusClickView.setOnClickListener(null);
    radiusClickView = null;
    executeClickView.setOnClickListener(null);
    executeClickView = null;
  }
}
