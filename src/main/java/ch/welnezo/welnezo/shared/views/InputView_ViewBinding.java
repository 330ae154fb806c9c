/*
 * Binds the caption, text field, clear button and error message of an InputView, and wires the
 * clear button's click to InputView.clear. The clicked view is kept in clearButtonView so unbind
 * can remove the listener as well as null the fields. With the one-argument constructor, the
 * InputView is its own search root.
 */
package ch.welnezo.welnezo.shared.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class InputView_ViewBinding implements Unbinder {
  private InputView target;

  private View clearButtonView;

  @UiThread
  public InputView_ViewBinding(InputView target) {
    this(target, target);
  }

  @UiThread
  public InputView_ViewBinding(final InputView target, View source) {
    this.target = target;

    target.mCaption = Utils.findRequiredViewAsType(source, R.id.textInputCaption, "field 'mCaption'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.textInput, "field 'mEditText'", EditText.class);
    // Looked up once as a plain View so the same reference serves both the typed field and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.textInputClear, "field 'mClearButton' and method 'clear'");
    target.mClearButton = Utils.castView(view, R.id.textInputClear, "field 'mClearButton'", ImageView.class);
    clearButtonView = view;
    // Butterknife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, then forwards to target.clear().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.textInputErrorMessage, "field 'mErrorMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaption = null;
    target.mEditText = null;
    target.mClearButton = null;
    target.mErrorMessage = null;

    // Detaching the listener drops the anonymous class's reference to the target.
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
