/*
 * Binds the message TextView of an ExternalFlatButton to its mTextView field and releases it in
 * unbind. The one-argument constructor uses the button itself as the search root, and unbinding
 * twice throws IllegalStateException.
 */
package ch.welnezo.welnezo.shared.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class ExternalFlatButton_ViewBinding implements Unbinder {
  private ExternalFlatButton target;

  @UiThread
  public ExternalFlatButton_ViewBinding(ExternalFlatButton target) {
    this(target, target);
  }

  @UiThread
  public ExternalFlatButton_ViewBinding(ExternalFlatButton target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.externalFlatButtonMessage, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExternalFlatButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
