/*
 * Binds GoToWebActivity's status, title and description texts and its sticky button, and sends
 * taps on that button to the activity's goToWeb method. The one-argument constructor searches the
 * activity window's decor view, so it must run after the activity's views are in place. The button
 * view is kept in this binding so that unbind can detach its listener as well as clear the
 * activity's fields.
 */
package ch.welnezo.welnezo.presentation.insertion.gotoweb;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class GoToWebActivity_ViewBinding implements Unbinder {
  private GoToWebActivity target;

  private View stickyButtonView;

  @UiThread
  public GoToWebActivity_ViewBinding(GoToWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoToWebActivity_ViewBinding(final GoToWebActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatusText'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleText'", TextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionText'", TextView.class);
    // The button is fetched once without a type and reused for both the field cast and the click
    // listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.stickyButton, "field 'mGoToWebButton' and method 'goToWeb'");
    target.mGoToWebButton = Utils.castView(view, R.id.stickyButton, "field 'mGoToWebButton'", TextView.class);
    stickyButtonView = view;
    // The debouncing listener drops a tap that arrives before the previous tap's debounce has
    // reset. A quick double tap therefore runs goToWeb only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToWeb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoToWebActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mStatusText = null;
    target.mTitleText = null;
    target.mDescriptionText = null;
    target.mGoToWebButton = null;

    // Removing the listener drops the anonymous listener's hold on the activity, which it captured
    // as target.
    stickyButtonView.setOnClickListener(null);
    stickyButtonView = null;
  }
}
