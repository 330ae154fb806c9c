/*
 * Binds the one message text view of MyListingEditGalleryEmptyViewHolder from the item view the
 * caller passes in, and nulls it on unbind. No single-argument constructor exists, so the root
 * must always be given.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class MyListingEditGalleryEmptyViewHolder_ViewBinding implements Unbinder {
  private MyListingEditGalleryEmptyViewHolder target;

  @UiThread
  public MyListingEditGalleryEmptyViewHolder_ViewBinding(MyListingEditGalleryEmptyViewHolder target,
      View source) {
    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'mMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListingEditGalleryEmptyViewHolder target = this.target;
    // Only one unbind is allowed; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
  }
}
