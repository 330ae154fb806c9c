/*
 * Binds a MyListingNoListingViewHolder to its view, assigning the no-result title, the message and
 * the login button to the holder's fields; unbind later sets them back to null.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.motoscout24.motoscout24.R;

public class MyListingNoListingViewHolder_ViewBinding implements Unbinder {
    private MyListingNoListingViewHolder target;

    @UiThread
    public MyListingNoListingViewHolder_ViewBinding(MyListingNoListingViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtNoResultTitle, "field 'mTitle'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.txtNoResultMessage, "field 'mMessage'", TextView.class);
        // The button is looked up through a fully qualified R class, while the two text views use
        // the imported one; the lookup throws if the view is missing or is not a Button.
        target.mLoginButton = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.btnGoToLogin, "field 'mLoginButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyListingNoListingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call throws instead of clearing them twice.
        this.target = null;

        target.mTitle = null;
        target.mMessage = null;
        target.mLoginButton = null;
    }
}
