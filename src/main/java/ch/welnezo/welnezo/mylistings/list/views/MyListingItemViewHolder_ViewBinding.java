/*
 * Binds a MyListingItemViewHolder to one listing row. It looks up the row's child views by ID and
 * stores each one in a field of the holder: the image area, the photo and its progress bar, the
 * name, price and status labels, the statistics block, and the edit-ad label. The constructor does
 * all lookups at once, so a row layout that lacks one of these IDs, or has a different widget type
 * under one, fails at bind time. unbind nulls the same fields and may be called only once.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class MyListingItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind and null afterwards, which is how unbind detects a second
     * call.
     */
    private MyListingItemViewHolder target;

    @UiThread
    public MyListingItemViewHolder_ViewBinding(MyListingItemViewHolder target, View source) {
        // Each lookup below throws right away if its ID is absent from source, so the row layout
        // must include every view listed here.
        this.target = target;

        // The typed lookups also throw when the view found is not of the given class; for example,
        // the view with ID vgImages must be a ViewGroup.
        target.mImagesLayout = Utils.findRequiredViewAsType(source, R.id.vgImages, "field 'mImagesLayout'", ViewGroup.class);
        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'mPhotoView'", ImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
        target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'mTopIcon'", ImageView.class);
        target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.vgInfo, "field 'mInfoLayout'", ViewGroup.class);
        target.mTypeName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTypeName'", TextView.class);
        target.mNewLabel = Utils.findRequiredViewAsType(source, R.id.txtNew, "field 'mNewLabel'", TextView.class);
        target.mInfoText = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'mInfoText'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'mPrice'", TextView.class);
        target.mOriginPrice = Utils.findRequiredViewAsType(source, R.id.txtOriginPrice, "field 'mOriginPrice'", TextView.class);
        // mVehicleClick, mStatisticsTitleLayout and mStatisticsLayout use the untyped lookup, so
        // any kind of View is accepted for these three IDs.
        target.mVehicleClick = Utils.findRequiredView(source, R.id.vVehicleClick, "field 'mVehicleClick'");
        target.mStatusText = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'mStatusText'", TextView.class);
        target.mStatisticsTitleLayout = Utils.findRequiredView(source, R.id.vgStatisticsTitle, "field 'mStatisticsTitleLayout'");
        target.mStatisticsLayout = Utils.findRequiredView(source, R.id.vgStatistics, "field 'mStatisticsLayout'");
        target.mDayLefts = Utils.findRequiredViewAsType(source, R.id.txtDayLefts, "field 'mDayLefts'", TextView.class);
        target.mDayLeftTitle = Utils.findRequiredViewAsType(source, R.id.txtDayLeftTitle, "field 'mDayLeftTitle'", TextView.class);
        target.mOnlineSinceTitle = Utils.findRequiredViewAsType(source, R.id.txtOnlineSinceTitle, "field 'mOnlineSinceTitle'", TextView.class);
        target.mOnlineSince = Utils.findRequiredViewAsType(source, R.id.txtOnlineSince, "field 'mOnlineSince'", TextView.class);
        target.mStatisticsSinceTitle = Utils.findRequiredViewAsType(source, R.id.txtStatisticsSinceTitle, "field 'mStatisticsSinceTitle'", TextView.class);
        target.mStatisticsSince = Utils.findRequiredViewAsType(source, R.id.txtStatisticsSince, "field 'mStatisticsSince'", TextView.class);
        target.mStatisticsTodayTitle = Utils.findRequiredViewAsType(source, R.id.txtStatisticsTodayTitle, "field 'mStatisticsTodayTitle'", TextView.class);
        target.mStatisticsToday = Utils.findRequiredViewAsType(source, R.id.txtStatisticsToday, "field 'mStatisticsToday'", TextView.class);
        target.mStatisticsYesterdayTitle = Utils.findRequiredViewAsType(source, R.id.txtStatisticsYesterdayTitle, "field 'mStatisticsYesterdayTitle'", TextView.class);
        target.mStatisticsYesterday = Utils.findRequiredViewAsType(source, R.id.txtStatisticsYesterday, "field 'mStatisticsYesterday'", TextView.class);
        target.mStatisticsPerDayTitle = Utils.findRequiredViewAsType(source, R.id.txtStatisticsPerDayTitle, "field 'mStatisticsPerDayTitle'", TextView.class);
        target.mStatisticsPerDay = Utils.findRequiredViewAsType(source, R.id.txtStatisticsPerDay, "field 'mStatisticsPerDay'", TextView.class);
        // Bound as a TextView, so the view with this ID may be any TextView subclass, such as a
        // Button.
        target.mEditAdButton = Utils.findRequiredViewAsType(source, R.id.txtEditAd, "field 'mEditAdButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the holder's fields can still be cleared after the instance field
        // is nulled.
        MyListingItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else means a repeated unbind throws instead of running
        // twice.
        this.target = null;

        // Releasing every view reference lets the row's views be collected even while the holder
        // object lives on; no listeners were set, so nothing else needs detaching.
        target.mImagesLayout = null;
        target.mPhotoView = null;
        target.mProgressBar = null;
        target.mTopIcon = null;
        target.mInfoLayout = null;
        target.mTypeName = null;
        target.mNewLabel = null;
        target.mInfoText = null;
        target.mPrice = null;
        target.mOriginPrice = null;
        target.mVehicleClick = null;
        target.mStatusText = null;
        target.mStatisticsTitleLayout = null;
        target.mStatisticsLayout = null;
        target.mDayLefts = null;
        target.mDayLeftTitle = null;
        target.mOnlineSinceTitle = null;
        target.mOnlineSince = null;
        target.mStatisticsSinceTitle = null;
        target.mStatisticsSince = null;
        target.mStatisticsTodayTitle = null;
        target.mStatisticsToday = null;
        target.mStatisticsYesterdayTitle = null;
        target.mStatisticsYesterday = null;
        target.mStatisticsPerDayTitle = null;
        target.mStatisticsPerDay = null;
        target.mEditAdButton = null;
    }
}
