/*
 * Binds the description editor's views into an EditingVehicleDescriptionViewHolder from a root
 * view and clears them again on unbind. These are two TextInputLayout wrappers, their two EditText
 * inputs, a header, and two hint labels. Every lookup is required, so a layout that lacks any of
 * these ids, or has a view of another type under one, throws IllegalStateException in the
 * constructor. unbind may run only once per binding.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputLayout;

public class EditingVehicleDescriptionViewHolder_ViewBinding implements Unbinder {
  private EditingVehicleDescriptionViewHolder target;

  @UiThread
  public EditingVehicleDescriptionViewHolder_ViewBinding(
      EditingVehicleDescriptionViewHolder target, View source) {
    this.target = target;

    target.mTeaserLayout = Utils.findRequiredViewAsType(source, R.id.vehicleTeaser, "field 'mTeaserLayout'", TextInputLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.vehicleComment, "field 'mCommentLayout'", TextInputLayout.class);
    // The EditText fields are looked up by their own ids rather than taken from the layouts above.
    // The layout must therefore declare both the wrapper ids and the inner field ids.
    target.mTeaserEditText = Utils.findRequiredViewAsType(source, R.id.teaser_edittext, "field 'mTeaserEditText'", EditText.class);
    target.mCommentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edittext, "field 'mCommentEditText'", EditText.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.description_header, "field 'mHeaderView'", TextView.class);
    target.mTeaserHint = Utils.findRequiredViewAsType(source, R.id.teaser_hint, "field 'mTeaserHint'", TextView.class);
    target.mCommentHint = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'mCommentHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditingVehicleDescriptionViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding's own reference is cleared before the fields. This makes any later unbind call
    // throw instead of nulling the fields a second time.
    this.target = null;

    target.mTeaserLayout = null;
    target.mCommentLayout = null;
    target.mTeaserEditText = null;
    target.mCommentEditText = null;
    target.mHeaderView = null;
    target.mTeaserHint = null;
    target.mCommentHint = null;
  }
}
