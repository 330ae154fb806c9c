/*
 * Looks up four views under a view holder's root and stores them in
 * MyListingPickImageProgressViewHolder's image, status icon and two progress bar fields. unbind
 * clears those fields again, and with no click handlers nothing else is held.
 */
package ch.welnezo.welnezo.mylistings.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class MyListingPickImageProgressViewHolder_ViewBinding implements Unbinder {
    private MyListingPickImageProgressViewHolder target;

    @UiThread
    public MyListingPickImageProgressViewHolder_ViewBinding(MyListingPickImageProgressViewHolder target, View source) {
        // Each findRequiredViewAsType call throws if the id is absent under source or the view has
        // another class, so a layout missing any of these views fails here and not at first use.
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
        target.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.statusIcon, "field 'mStatusIcon'", ImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
        target.mUploadingProgressBar = Utils.findRequiredViewAsType(source, R.id.uploadingProgressBar, "field 'mUploadingProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyListingPickImageProgressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw instead of quietly running again.
        this.target = null;

        target.mImageView = null;
        target.mStatusIcon = null;
        target.mProgressBar = null;
        target.mUploadingProgressBar = null;
    }
}
