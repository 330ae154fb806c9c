/*
 * Fills ten view fields of FilterQuestionActivity from its layout and nulls them all on unbind:
 * the content container, the header and question texts, the property views, the option list, the
 * skip and clear buttons and the progress bar. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws IllegalStateException if the id is absent under
 * source or the view cannot be cast to the requested class. The binding keeps only the target
 * reference.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class FilterQuestionActivity_ViewBinding implements Unbinder {
  private FilterQuestionActivity target;

  @UiThread
  public FilterQuestionActivity_ViewBinding(FilterQuestionActivity target) {
    // Binding against the decor view needs the activity's layout to be inflated already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterQuestionActivity_ViewBinding(FilterQuestionActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and target is stored first, so if a later lookup throws, the
    // fields assigned before it stay set.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.vg_content, "field 'mContent'", ViewGroup.class);
    target.mPropHeader = Utils.findRequiredViewAsType(source, R.id.prop_header, "field 'mPropHeader'", TextView.class);
    target.mPropLayout = Utils.findRequiredViewAsType(source, R.id.prop_vg, "field 'mPropLayout'", LinearLayout.class);
    target.mQuestionRv = Utils.findRequiredViewAsType(source, R.id.question_options, "field 'mQuestionRv'", RecyclerView.class);
    target.mPropsView = Utils.findRequiredViewAsType(source, R.id.prop_options, "field 'mPropsView'", TextView.class);
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skip_question_button, "field 'mSkipButton'", Button.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", TextView.class);
    target.mQuestionText = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestionText'", TextView.class);
    target.mClearButton = Utils.findRequiredViewAsType(source, R.id.clear_options, "field 'mClearButton'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind fail at the guard
    // above.
    this.target = null;

    // After this the activity must not use these fields, or it gets a NullPointerException.
    target.mContent = null;
    target.mPropHeader = null;
    target.mPropLayout = null;
    target.mQuestionRv = null;
    target.mPropsView = null;
    target.mSkipButton = null;
    target.mHeader = null;
    target.mQuestionText = null;
    target.mClearButton = null;
    target.mProgressBar = null;
  }
}
