/*
 * Binds the message text and the ExternalFlatButton of MyListingEditToWebsiteViewHolder from a
 * supplied item view, and clears both on unbind.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.ExternalFlatButton;

public class MyListingEditToWebsiteViewHolder_ViewBinding implements Unbinder {
  private MyListingEditToWebsiteViewHolder target;

  @UiThread
  public MyListingEditToWebsiteViewHolder_ViewBinding(MyListingEditToWebsiteViewHolder target,
      View source) {
    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'mMessage'", TextView.class);
    // The view under btnToWebsite must be an ExternalFlatButton or a subclass of it, otherwise
    // construction throws.
    target.mToWebsiteButton = Utils.findRequiredViewAsType(source, R.id.btnToWebsite, "field 'mToWebsiteButton'", ExternalFlatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListingEditToWebsiteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing twice throws, because the stored target is gone after the first call.
    this.target = null;

    target.mMessage = null;
    target.mToWebsiteButton = null;
  }
}
