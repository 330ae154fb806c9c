/*
 * Binds a MyListingHeaderViewHolder by looking up its message text view and filter button in the
 * item view and assigning them to the holder; unbind reverses those assignments.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class MyListingHeaderViewHolder_ViewBinding implements Unbinder {
    private MyListingHeaderViewHolder target;

    @UiThread
    public MyListingHeaderViewHolder_ViewBinding(MyListingHeaderViewHolder target, View source) {
        this.target = target;

        target.mMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'mMessage'", TextView.class);
        // The filter button is only stored in a field; no click listener is set here, so unbind
        // has nothing to detach.
        target.mFilterButton = Utils.findRequiredViewAsType(source, R.id.btnFilter, "field 'mFilterButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyListingHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessage = null;
        target.mFilterButton = null;
    }
}
