/*
 * Binds the title and message text views of MyListingEditInfoViewHolder from the view passed in,
 * and nulls both on unbind. A missing or mistyped view makes the constructor throw.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.motoscout24.motoscout24.R;

public class MyListingEditInfoViewHolder_ViewBinding implements Unbinder {
  private MyListingEditInfoViewHolder target;

  @UiThread
  public MyListingEditInfoViewHolder_ViewBinding(MyListingEditInfoViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
    // The message id comes from ch.welnezo.welnezo.R, while the title id comes from the imported R
    // class.
    target.mMessage = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.txtMessage, "field 'mMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListingEditInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, a repeated unbind fails at the guard.
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
  }
}
