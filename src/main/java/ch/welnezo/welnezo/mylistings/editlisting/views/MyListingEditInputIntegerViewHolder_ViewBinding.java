/*
 * Binds the S24EditText value field and the Material TextInputLayout around it for
 * MyListingEditInputIntegerViewHolder, and clears both on unbind. The ids and types match those in
 * MyListingEditInputTextViewHolder_ViewBinding; only the target class differs.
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

public class MyListingEditInputIntegerViewHolder_ViewBinding implements Unbinder {
  private MyListingEditInputIntegerViewHolder target;

  @UiThread
  public MyListingEditInputIntegerViewHolder_ViewBinding(
      MyListingEditInputIntegerViewHolder target, View source) {
    this.target = target;

    target.mValue = Utils.findRequiredViewAsType(source, R.id.edtValue, "field 'mValue'", S24EditText.class);
    // The item layout must hold a TextInputLayout with this id, or findRequiredViewAsType throws
    // IllegalStateException.
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListingEditInputIntegerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first turns any second unbind into an exception.
    this.target = null;

    target.mValue = null;
    target.mTextInputLayout = null;
  }
}
