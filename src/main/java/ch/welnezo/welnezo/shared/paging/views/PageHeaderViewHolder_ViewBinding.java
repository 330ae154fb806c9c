/*
 * Holder binding that finds the section-title TextView under the given view and stores it in the
 * holder; unbind() nulls that field again.
 */
package ch.welnezo.welnezo.shared.paging.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class PageHeaderViewHolder_ViewBinding implements Unbinder {
    private PageHeaderViewHolder target;

    @UiThread
    public PageHeaderViewHolder_ViewBinding(PageHeaderViewHolder target, View source) {
        this.target = target;

        // This fails with an exception if the id is absent or the view is not a TextView.
        target.mTxtSectionTitle = Utils.findRequiredViewAsType(source, R.id.txtSectionTitle, "field 'mTxtSectionTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PageHeaderViewHolder target = this.target;
        // A second unbind() throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtSectionTitle = null;
    }
}
