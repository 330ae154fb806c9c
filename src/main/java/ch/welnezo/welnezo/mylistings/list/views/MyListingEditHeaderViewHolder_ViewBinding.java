/*
 * Binds a MyListingEditHeaderViewHolder to its item view by finding the title and message text
 * views and storing them in the holder's fields; unbind nulls them again.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.motoscout24.motoscout24.R;

public class MyListingEditHeaderViewHolder_ViewBinding implements Unbinder {
    private MyListingEditHeaderViewHolder target;

    @UiThread
    public MyListingEditHeaderViewHolder_ViewBinding(MyListingEditHeaderViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if its ID is missing from source or the view found is not a
        // TextView, so the layout must contain both views.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.txtMessage, "field 'mMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyListingEditHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mMessage = null;
    }
}
