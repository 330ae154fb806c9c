/*
 * Binds the S24EditText value field and its surrounding TextInputLayout for
 * MyListingEditInputTextViewHolder, and nulls them on unbind. It uses the same ids as the integer
 * input holder's binding.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.S24EditText;

import com.google.android.material.textfield.TextInputLayout;

public class MyListingEditInputTextViewHolder_ViewBinding implements Unbinder {
  private MyListingEditInputTextViewHolder target;

  @UiThread
  public MyListingEditInputTextViewHolder_ViewBinding(MyListingEditInputTextViewHolder target,
      View source) {
    this.target = target;

    target.mValue = Utils.findRequiredViewAsType(source, R.id.edtValue, "field 'mValue'", S24EditText.class);
    // If the view under this id is not a TextInputLayout, the cast fails with
    // IllegalStateException.
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListingEditInputTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so the guard catches a second unbind.
    this.target = null;

    target.mValue = null;
    target.mTextInputLayout = null;
  }
}
