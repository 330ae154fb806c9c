/*
 * Binds and clears two layout views on VehicleFavoriteMapActivity. The constructor looks them up
 * by id under a root view and assigns the activity's fields, and unbind nulls them again.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.controllers;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleFavoriteMapActivity_ViewBinding implements Unbinder {
    private VehicleFavoriteMapActivity target;

    @UiThread
    public VehicleFavoriteMapActivity_ViewBinding(final VehicleFavoriteMapActivity targetParam){
        // Searches from the window's decor view, so the content view must already be set.
        this(targetParam, targetParam.getWindow().getDecorView());
    }

    @UiThread
    public VehicleFavoriteMapActivity_ViewBinding(final VehicleFavoriteMapActivity targetParam, final View sourceParam){
        this.target = targetParam;
        // Throws IllegalStateException if the id is missing or the view has the wrong type,
        // quoting the field name.
        targetParam.mCoordinatorLayout = Utils.findRequiredViewAsType(sourceParam, R.id.coordinatorLayout,
                "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        targetParam.mMakerInfoLayout = Utils.findRequiredViewAsType(sourceParam, R.id.markerInfoLayout,
                "field 'mMakerInfoLayout'", ViewGroup.class);
    }

    @CallSuper
    @Override
    public void unbind(){
        VehicleFavoriteMapActivity targetParam = this.target;
        // A second unbind fails here, because the first one nulls target.
        if (targetParam == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        targetParam.mCoordinatorLayout = null;
        targetParam.mMakerInfoLayout = null;
    }
}
