/*
 * Implements IVehicleApiService with a Retrofit proxy of IVehicleApi. Each lookup composes the raw
 * Response stream with an RxUtil.ApiResponseTransformer typed for that endpoint, yielding a map of
 * sharing options or a Leasing. The logo click is fired and forgotten: it is subscribed here, so
 * callers get neither completion nor errors.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.LeasingResponse;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOptionsResponse;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class VehicleApiService implements IVehicleApiService {
    private final IVehicleApi mVehicleApi;
    private final RxUtil.ApiResponseTransformer<SharingOptionsResponse, Map<String, SharingOption>> mSharingTransformer;
    private final RxUtil.ApiResponseTransformer<LeasingResponse, Leasing> mLeasingTransformer;

    @Inject
    public VehicleApiService(Retrofit retrofit) {
        // One proxy serves all three calls, built from the interface annotations.
        mVehicleApi = retrofit.create(IVehicleApi.class);
        // Each transformer gets the Retrofit instance and the response class it converts.
        mSharingTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, SharingOptionsResponse.class);
        mLeasingTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, LeasingResponse.class);
    }

    @Override
    public Observable<Map<String, SharingOption>> getSharingOptions(int vehicleId, String language) {
        return mVehicleApi.getSharingOptions(vehicleId, language).compose(mSharingTransformer);
    }

    @Override
    public Observable<Leasing> getLeasing(int vehicleId) {
        return mVehicleApi.getLeasing(vehicleId).compose(mLeasingTransformer);
    }

    @Override
    public void qualiLogoClicked(String url) {
        // Work runs on the io scheduler; subscribe returns at once without waiting for the
        // request.
        mVehicleApi.qualiLogoClicked(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber());
    }
}
