/*
 * Supplies image URLs for a listing's gallery, looked up by position in the listing service. The
 * constructor takes the listing from memory if it is there; otherwise initialize() subscribes to
 * the service. When the listing arrives, its paths are stored and the new image count goes out
 * through mDataChanged, which the screen observes via onDataChanged().
 */
package ch.welnezo.welnezo.mylistings.gallery.viewmodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IThreeSixtyImageViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Video;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class MyListingGalleryViewModel extends SubscriptionViewModel implements IMyListingGalleryViewModel {

    private final int mPosition;
    private final EventBus<Integer> mDataChanged;
    private final IMyListingService mMyListingService;

    private MyListing mObject;
    /**
     * Null unless the listing has images, a non-empty host and a path list; getCount() treats null
     * as zero images.
     */
    private List<String> mRelativePaths;

    public MyListingGalleryViewModel(int position, IMyListingService myListingService) {
        mPosition = position;
        mMyListingService = myListingService;
        // getCount() runs before mRelativePaths is assigned, so the bus is created with 0.
        mDataChanged = new EventBus<>(getCount());
        mObject = myListingService.getFromMemory(mPosition);
        if (mObject == null || mObject.getImages() == null || TextUtils.isEmpty(mObject.getImages().host) || mObject.getImages().relativePaths == null) {
            mRelativePaths = null;
        } else {
            mRelativePaths = mObject.getImages().relativePaths;
        }
    }

    @Override
    public int getCount() {
        if (mRelativePaths == null) {
            return 0;
        } else {
            return mRelativePaths.size();
        }
    }

    @Override
    public String getImage(int pos) {
        if (pos < getCount()) {
            // Joins the host and one path with the fixed string argument. With 3 paths, pos 2
            // gives a URL and pos 3 falls through to null.
            return VehicleUtil.buildImageUrl(mObject.getImages().host, mRelativePaths.get(pos), "640x2048/3/90");
        }
        return null;
    }

    @Override
    public int getImageType(int pos) {
        // Every item is reported as type 0, and the video and 360 lookups below return null
        // unconditionally.
        return 0;
    }

    @Override
    public Video getVideo(int position) {
        return null;
    }

    @Override
    public IThreeSixtyImageViewModel get360Image() {
        return null;
    }

    @Override
    public void initialize() {
        // A listing already found in memory skips the fetch, so no change event is sent in that
        // case.
        if (mObject == null) {
            Observable<MyListing> observable = mMyListingService.get(mPosition);

            addSubscription(observable,
                    new OnNextSubscriber<>(new Action1<MyListing>() {
                        @Override
                        public void call(MyListing myListing) {
                            mObject = myListing;
                            // Uses the same filtering as the constructor, so a listing without
                            // images ends with a count of 0 and still sends 0.
                            if (mObject == null || mObject.getImages() == null
                                    || TextUtils.isEmpty(mObject.getImages().host)
                                    || mObject.getImages().relativePaths == null) {
                                mRelativePaths = null;
                            } else {
                                mRelativePaths = mObject.getImages().relativePaths;
                            }
                            // Sending the count lets observers of onDataChanged() refresh after
                            // the asynchronous load.
                            mDataChanged.send(getCount());
                        }
                    }));
        }
    }

    @Override
    public Observable<Integer> onDataChanged() {
        return mDataChanged.asObservable();
    }

}
