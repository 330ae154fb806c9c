/*
 * Holder binding that finds the loading-message TextView under the given view and assigns it to
 * the holder; unbind() nulls that field and clears its own target, so it can run only once.
 */
package ch.welnezo.welnezo.shared.paging.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.motoscout24.motoscout24.R;

public class LoadingViewHolder_ViewBinding implements Unbinder {
    private LoadingViewHolder target;

    @UiThread
    public LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source) {
        this.target = target;

        // This throws if the id is missing or the view found is not a TextView.
        target.mLoadingMessage = Utils.findRequiredViewAsType(source, R.id.txtLoadingMessage, "field 'mLoadingMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingMessage = null;
    }
}
