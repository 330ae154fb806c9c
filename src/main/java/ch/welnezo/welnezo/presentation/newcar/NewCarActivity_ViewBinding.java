/*
 * Connects the btnToWebsite button in NewCarActivity's window to the activity's
 * gotoWebsite$app_ms24Live method, without assigning any view fields. The button is kept only so
 * that unbind can remove its click listener. A missing btnToWebsite id makes the constructor
 * throw.
 */
package ch.welnezo.welnezo.presentation.newcar;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public final class NewCarActivity_ViewBinding implements Unbinder {
  private NewCarActivity target;

  private View websiteButtonView;

  @UiThread
  public NewCarActivity_ViewBinding(NewCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarActivity_ViewBinding(final NewCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnToWebsite, "method 'gotoWebsite$app_ms24Live'");
    websiteButtonView = view;
    // The listener is debounced, so quick repeated taps call gotoWebsite$app_ms24Live only once
    // until the debounce resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoWebsite$app_ms24Live();
      }
    });
  }

  @Override
  public void unbind() {
    NewCarActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the listener, which captured the activity, stops the button from keeping the
    // activity reachable.
    websiteButtonView.setOnClickListener(null);
    websiteButtonView = null;
  }
}
