/*
 * Fills the icon, title and external-icon fields of a MyListingEditOptionViewHolder from its item
 * view, and unbind clears the same three fields.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.motoscout24.motoscout24.R;

public class MyListingEditOptionViewHolder_ViewBinding implements Unbinder {
    private MyListingEditOptionViewHolder target;

    @UiThread
    public MyListingEditOptionViewHolder_ViewBinding(MyListingEditOptionViewHolder target, View source) {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'mIcon'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
        // This ID is read from a different R class than the two lookups above, but it must still
        // resolve to an ImageView inside source, or construction throws.
        target.mExternalIcon = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.imgExternalIcon, "field 'mExternalIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyListingEditOptionViewHolder target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mTitle = null;
        target.mExternalIcon = null;
    }
}
