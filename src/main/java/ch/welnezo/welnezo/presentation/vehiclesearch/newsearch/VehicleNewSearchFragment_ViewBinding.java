/*
 * Binds VehicleNewSearchFragment's search mask, scroll view, two buttons, top vehicle list and
 * background view from a given root view, wires the two buttons to their click handlers, and reads
 * three margin dimensions into pixel values. A missing view or one of the wrong type makes the
 * constructor throw. unbind nulls the view fields and detaches both listeners; the margin values
 * are plain ints and stay set.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.SearchBackgroundView;

import com.google.android.material.button.MaterialButton;

public class VehicleNewSearchFragment_ViewBinding implements Unbinder {
  private VehicleNewSearchFragment target;

  private View collapseExpandButtonView;

  private View executeSearchButtonView;

  @UiThread
  public VehicleNewSearchFragment_ViewBinding(final VehicleNewSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchMaskView = Utils.findRequiredViewAsType(source, R.id.vgSearchMask, "field 'mSearchMaskView'", LinearLayout.class);
    target.mSearchMaskScrollView = Utils.findRequiredViewAsType(source, R.id.svSearchMask, "field 'mSearchMaskScrollView'", NestedScrollView.class);
    // findRequiredView and castView run separately so the same View is stored typed in the
    // fragment field and untyped here for removing its listener later; a missing id or wrong type
    // throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btnCollapseExpandSearch, "field 'mCollapseExpandButton' and method 'onCollapseExpandButtonClick'");
    target.mCollapseExpandButton = Utils.castView(view, R.id.btnCollapseExpandSearch, "field 'mCollapseExpandButton'", Button.class);
    collapseExpandButtonView = view;
    // Debounced, so a rapid double tap triggers onCollapseExpandButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseExpandButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExecuteSearch, "field 'mExecuteSearchButton' and method 'onExecuteSearch'");
    target.mExecuteSearchButton = Utils.castView(view, R.id.btnExecuteSearch, "field 'mExecuteSearchButton'", MaterialButton.class);
    executeSearchButtonView = view;
    // Same debouncing applies, so a double tap runs only one onExecuteSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExecuteSearch();
      }
    });
    target.mTopVehicleView = Utils.findRequiredViewAsType(source, R.id.topVehicles, "field 'mTopVehicleView'", RecyclerView.class);
    target.mBackgroundSearchView = Utils.findRequiredViewAsType(source, R.id.background_search_view, "field 'mBackgroundSearchView'", SearchBackgroundView.class);

    // Resources come from the root view's context; getDimensionPixelSize converts each dimension
    // to whole pixels, for example a 16dp value at density 2.0 gives 32.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mControlMargin = res.getDimensionPixelSize(R.dimen.control_margin);
    target.mVerticalMargin = res.getDimensionPixelSize(R.dimen.vertical_margin);
    target.mHorizontalMargin = res.getDimensionPixelSize(R.dimen.horizontal_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleNewSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail with "Bindings already cleared."
    this.target = null;

    target.mSearchMaskView = null;
    target.mSearchMaskScrollView = null;
    target.mCollapseExpandButton = null;
    target.mExecuteSearchButton = null;
    target.mTopVehicleView = null;
    target.mBackgroundSearchView = null;

    // The listeners are removed through the references kept by this binding, since the fragment's
    // button fields have just been nulled.
    collapseExpandButtonView.setOnClickListener(null);
    collapseExpandButtonView = null;
    executeSearchButtonView.setOnClickListener(null);
    executeSearchButtonView = null;
  }
}
