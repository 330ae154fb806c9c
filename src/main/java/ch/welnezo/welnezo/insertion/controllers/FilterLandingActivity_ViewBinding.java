/*
 * Binds the next button and the filter header and content text views of FilterLandingActivity to
 * its fields, and clears them on unbind. Each lookup throws if the view is missing under the
 * source root or has the wrong type.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class FilterLandingActivity_ViewBinding implements Unbinder {
  private FilterLandingActivity target;

  @UiThread
  public FilterLandingActivity_ViewBinding(FilterLandingActivity target) {
    // The root is the window's decor view, so the activity's content view must already be set when
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterLandingActivity_ViewBinding(FilterLandingActivity target, View source) {
    this.target = target;

    target.mButtonNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'mButtonNext'", Button.class);
    target.mFilterHeader = Utils.findRequiredViewAsType(source, R.id.filter_header, "field 'mFilterHeader'", TextView.class);
    target.mFilterContent = Utils.findRequiredViewAsType(source, R.id.filter_content, "field 'mFilterContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLandingActivity target = this.target;
    // A second unbind finds target already null and throws, so releasing twice is an error rather
    // than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonNext = null;
    target.mFilterHeader = null;
    target.mFilterContent = null;
  }
}
