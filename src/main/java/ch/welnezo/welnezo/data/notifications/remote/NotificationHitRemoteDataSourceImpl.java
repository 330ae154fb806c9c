/*
 * Wraps NotificationApi for the notification domain. Each method issues one HTTP call and composes
 * it with a per-type ApiResponseTransformer, which turns the raw Response into the value the
 * caller gets: the response itself for the vehicle list, a Boolean for the online check, or a
 * Vehicle for a single lookup.
 */
package ch.welnezo.welnezo.data.notifications.remote;

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;
import ch.welnezo.welnezo.domain.notifications.NotificationHitRemoteDataSource;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ApiUtil;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.IsOnlineResponse;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import java.util.Date;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class NotificationHitRemoteDataSourceImpl implements NotificationHitRemoteDataSource {

    private final NotificationApi mApi;
    private final RxUtil.ApiResponseTransformer<VehicleResponse, VehicleResponse> mTransformer;
    private final RxUtil.ApiResponseTransformer<IsOnlineResponse, Boolean> mOnlineTransformer;
    private final RxUtil.ApiResponseTransformer<SingleVehicleResponse, Vehicle> mVehicleTransformer;
    private final ILocalizationService mLocalizationService;

    /**
     * The API proxy and all three transformers are built once here from the same Retrofit instance
     * and are reused for every call.
     */
    @Inject
    public NotificationHitRemoteDataSourceImpl(Retrofit retrofit, ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        mApi = retrofit.create(NotificationApi.class);
        mTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, VehicleResponse.class);
        mOnlineTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, IsOnlineResponse.class);
        mVehicleTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, SingleVehicleResponse.class);
    }

    @Override
    public Observable<VehicleResponse> getVehicles(String deviceId, Date modifiedSince) {

        // A null date gives a null header value, which Retrofit leaves out, so the request then
        // carries no If-Modified-Since header at all.
        String requestDate = (modifiedSince != null)
                ? ApiUtil.toGMTDateTime(modifiedSince)
                : null;

        return mApi.getVehicles(deviceId, requestDate)
                .compose(mTransformer);
    }

    @Override
    public Observable<Boolean> isOnline(int vehicleId) {
        return mApi.isOnline(vehicleId)
                .compose(mOnlineTransformer);
    }

    @Override
    public Observable<Vehicle> getVehicleById(int vehicleId) {
        // The language is read from the localization service on every call, so a language change
        // applies to the next lookup.
        return mApi.getVehicleById(vehicleId, mLocalizationService.getCurrentIsoLanguage())
                .compose(mVehicleTransformer);
    }


}
