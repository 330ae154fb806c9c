/*
 * Connects ReviewSuccessFragment's header, message and button fields to views found by ID under
 * the given root, and unbind nulls them again. A second unbind throws, because the first call
 * clears the stored fragment reference.
 */
package ch.welnezo.welnezo.dealerreview.controllers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class ReviewSuccessFragment_ViewBinding implements Unbinder {
  private ReviewSuccessFragment target;

  @UiThread
  public ReviewSuccessFragment_ViewBinding(ReviewSuccessFragment target, View source) {
    this.target = target;

    // Throws if any of the three IDs is missing under source or if the view found has a different
    // type.
    target.successHeader = Utils.findRequiredViewAsType(source, R.id.success_header, "field 'successHeader'", TextView.class);
    target.successMessage = Utils.findRequiredViewAsType(source, R.id.success_message, "field 'successMessage'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'nextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successHeader = null;
    target.successMessage = null;
    target.nextButton = null;
  }
}
