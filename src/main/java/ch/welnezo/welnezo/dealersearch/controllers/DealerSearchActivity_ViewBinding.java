/*
 * Uses ButterKnife to bind the tab layout and view pager of a DealerSearchActivity to its fields,
 * looking both up under a root view. unbind clears them again and may run only once per binding.
 */
package ch.welnezo.welnezo.dealersearch.controllers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

import com.google.android.material.tabs.TabLayout;

public class DealerSearchActivity_ViewBinding implements Unbinder {
  private DealerSearchActivity target;

  @UiThread
  public DealerSearchActivity_ViewBinding(DealerSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerSearchActivity_ViewBinding(DealerSearchActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, ch.motoscout24.motoscout24.R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
