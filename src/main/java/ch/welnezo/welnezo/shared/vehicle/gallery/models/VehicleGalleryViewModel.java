/*
 * Base gallery view model that gets its vehicle from the subclass's load() and then builds the
 * media and 360-image sub-models. Until a vehicle arrives, getCount reports 0 and the sub-models
 * stay null. After a vehicle arrives, a count-change event tells observers such as the gallery
 * activity to refresh. On detach, the 360 downloads are released as well.
 */
package ch.welnezo.welnezo.shared.vehicle.gallery.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleMediaViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleMediaViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Video;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public abstract class VehicleGalleryViewModel extends SubscriptionViewModel implements IVehicleGalleryViewModel {
    private IThreeSixtyImageViewModel mThreeSixtyImageViewModel;
    private final ILocalizationService mLocalizationService;
    private IVehicleMediaViewModel mVehicleMediaViewModel;
    /**
     * Stays null until the first non-null vehicle is delivered by initialize.
     */
    private Vehicle mVehicle;
    private final boolean mBigImageSize;
    private final IImageLoader mImageLoader;
    private final EventBus<Integer> mDataChanged;

    public VehicleGalleryViewModel(final boolean bigImageSize,
                                   final IImageLoader imageLoader,
                                   final ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        mBigImageSize = bigImageSize;
        mImageLoader = imageLoader;
        // getCount() is 0 here because the media model is not built yet, so the bus starts with 0.
        mDataChanged = new EventBus<>(getCount());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Null until a vehicle has loaded; release stops any 360 frame downloads still running.
        if (mThreeSixtyImageViewModel != null) {
            mThreeSixtyImageViewModel.release();
        }
    }

    @Override
    public int getCount() {
        return mVehicleMediaViewModel != null ? mVehicleMediaViewModel.getCount() : 0;
    }

    @Override
    public IThreeSixtyImageViewModel get360Image() {
        return mThreeSixtyImageViewModel;
    }

    @Override
    public String getImage(final int position) {
        // Requires a loaded vehicle, since the media model is null before that; callers gate on
        // getCount() > 0.
        return mVehicleMediaViewModel.getImage(position);
    }

    @Override
    public Video getVideo(final int position) {
        return mVehicleMediaViewModel.getVideo(position);
    }

    @Override
    public void initialize() {
        if (mVehicle == null) {
            // Retry loading with increasing delays until a vehicle is returned
            addSubscription(
                    Observable.just(0, 1, 2, -1)
                              .concatMap(integer -> load().delay(integer, TimeUnit.SECONDS))
                              .takeFirst(vehicle -> vehicle != null)
                              .compose(new RxUtil.IOTransformer<>()),
                    new OnNextSubscriber<Vehicle>(vehicle -> {
                        mVehicle = vehicle;
                        if (mVehicle != null) {
                            mThreeSixtyImageViewModel = new ThreeSixtyImageViewModel(vehicle, mImageLoader, mLocalizationService);
                            mVehicleMediaViewModel = new VehicleMediaViewModel(vehicle, mLocalizationService, mBigImageSize);
                            // Publishing the new count lets the activity's subscription call
                            // notifyDataChanged and jump to its start page.
                            mDataChanged.send(getCount());
                        }
                    }));
        }
    }

    @Override
    public int getImageType(final int position) {
        return mVehicleMediaViewModel.getImageType(position);
    }

    @Override
    public Observable<Integer> onDataChanged() {
        return mDataChanged.asObservable();
    }

    /**
     * Subclasses supply the vehicle source; each retry attempt in initialize calls this again.
     */
    public abstract Observable<Vehicle> load();
}
