/*
 * Binds three views of a layout into fields of a SuggestLocationActivity and clears them again
 * when unbind runs. The one-argument constructor searches under the activity window's decor view,
 * and the two-argument constructor searches under any given root. The target is kept only so that
 * unbind can null the same fields, which means unbind can succeed only once per binding.
 */
package ch.welnezo.welnezo.suggestlocation.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class SuggestLocationActivity_ViewBinding implements Unbinder {
    private SuggestLocationActivity target;

    @UiThread
    public SuggestLocationActivity_ViewBinding(SuggestLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuggestLocationActivity_ViewBinding(SuggestLocationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.locationRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvLocations, "field 'locationRecyclerView'", RecyclerView.class);
        target.locationNotFoundViewGroup = Utils.findRequiredViewAsType(source, R.id.vgNoResult, "field 'locationNotFoundViewGroup'", ViewGroup.class);
        target.locationNotFoundText = Utils.findRequiredViewAsType(source, R.id.txtLocationNotFound, "field 'locationNotFoundText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuggestLocationActivity target = this.target;
        // A second unbind call reaches this line because the first call set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationRecyclerView = null;
        target.locationNotFoundViewGroup = null;
        target.locationNotFoundText = null;
    }
}
