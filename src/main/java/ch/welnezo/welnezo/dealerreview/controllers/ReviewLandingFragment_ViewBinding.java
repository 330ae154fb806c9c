/*
 * Binds the views of a ReviewLandingFragment with ButterKnife. The constructor looks up each view
 * by id in the given root and stores it in the matching field of the target. unbind later nulls
 * those same fields so the fragment stops holding views. The two calls must happen in that order,
 * and unbind may run only once per binding.
 */
package ch.welnezo.welnezo.dealerreview.controllers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class ReviewLandingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a second
   * call.
   */
  private ReviewLandingFragment target;

  @UiThread
  public ReviewLandingFragment_ViewBinding(ReviewLandingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, and the quoted description names the field in that error. For example, a layout
    // without hint_header fails here and names 'hintHeader' instead of leaving a null field.
    target.hintHeader = Utils.findRequiredViewAsType(source, R.id.hint_header, "field 'hintHeader'", TextView.class);
    target.hintMessage = Utils.findRequiredViewAsType(source, R.id.hint_message, "field 'hintMessage'", TextView.class);
    target.modelName = Utils.findRequiredViewAsType(source, R.id.model_name, "field 'modelName'", TextView.class);
    target.dealerHeader = Utils.findRequiredViewAsType(source, R.id.dealer_header, "field 'dealerHeader'", TextView.class);
    target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealer_name, "field 'dealerName'", TextView.class);
    target.dealerAddress = Utils.findRequiredViewAsType(source, R.id.dealer_address, "field 'dealerAddress'", TextView.class);
    target.contactQuestion = Utils.findRequiredViewAsType(source, R.id.contact_question, "field 'contactQuestion'", TextView.class);
    target.visitQuestion = Utils.findRequiredViewAsType(source, R.id.visit_question, "field 'visitQuestion'", TextView.class);
    target.contactYes = Utils.findRequiredViewAsType(source, R.id.contact_yes, "field 'contactYes'", TextView.class);
    target.contactNo = Utils.findRequiredViewAsType(source, R.id.contact_no, "field 'contactNo'", TextView.class);
    target.visitYes = Utils.findRequiredViewAsType(source, R.id.visit_yes, "field 'visitYes'", TextView.class);
    target.visitNo = Utils.findRequiredViewAsType(source, R.id.visit_no, "field 'visitNo'", TextView.class);
    // The two radio groups are bound as RadioGroup; the yes/no entries above them are only typed
    // as TextView.
    target.contactGroup = Utils.findRequiredViewAsType(source, R.id.contact_radio_group, "field 'contactGroup'", RadioGroup.class);
    target.visitedGroup = Utils.findRequiredViewAsType(source, R.id.visit_radio_group, "field 'visitedGroup'", RadioGroup.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
    target.vehicleImage = Utils.findRequiredViewAsType(source, R.id.vehicle_image, "field 'vehicleImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewLandingFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so even if a later step
    // failed, this binding would no longer hold the fragment.
    this.target = null;

    // Each field set in the constructor is reset here; a view added to one list must be added to
    // the other, or the fragment keeps that view after unbind.
    target.hintHeader = null;
    target.hintMessage = null;
    target.modelName = null;
    target.dealerHeader = null;
    target.dealerName = null;
    target.dealerAddress = null;
    target.contactQuestion = null;
    target.visitQuestion = null;
    target.contactYes = null;
    target.contactNo = null;
    target.visitYes = null;
    target.visitNo = null;
    target.contactGroup = null;
    target.visitedGroup = null;
    target.buttonNext = null;
    target.vehicleImage = null;
  }
}
