/*
 * Implements IVehicleFavoriteApiService on top of the Retrofit interface, so each method makes one
 * HTTP call and turns the raw Response into a domain value. The add and remove calls pass through
 * an error transformer and then reduce to a Boolean. The read calls use response transformers
 * built once in the constructor, one per response type. The current ISO language is attached to
 * the list and single-vehicle requests, and a last-modified date becomes the If-Modified-Since
 * header.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.IsOnlineResponse;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavoriteResponse;
import ch.welnezo.core.util.DateFormatterKt;

import java.util.Date;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

public class VehicleFavoriteApiService implements IVehicleFavoriteApiService {

    private final ILocalizationService mLocalizationService;
    private IVehicleFavoriteApi mApi;
    /**
     * Keeps the response type unchanged, whereas the two transformers below map IsOnlineResponse
     * to Boolean and SingleVehicleResponse to Vehicle.
     */
    private RxUtil.ApiResponseTransformer<VehicleFavoriteResponse, VehicleFavoriteResponse> mTransformer;
    private final RxUtil.ApiResponseTransformer<IsOnlineResponse, Boolean> mIsOnlineTransformer;
    private final RxUtil.ApiResponseTransformer<SingleVehicleResponse, Vehicle> mVehicleTransformer;

    public VehicleFavoriteApiService(Retrofit retrofit, ILocalizationService localizationService) {
        mLocalizationService = localizationService;

        // Each transformer gets the same Retrofit instance as the API proxy, plus the response
        // class it should expect.
        mApi = retrofit.create(IVehicleFavoriteApi.class);
        mTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, VehicleFavoriteResponse.class);
        mIsOnlineTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, IsOnlineResponse.class);
        mVehicleTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, SingleVehicleResponse.class);
    }

    @Override
    public Observable<Boolean> addFavorite(int userId, int vehicleId) {
        // isSuccessful alone accepts any 2xx, so the extra code check makes a 201 or 204 map to
        // false.
        return mApi.addFavorite(userId, vehicleId)
                .compose(new RxUtil.ApiErrorTransformer<>())
                // only a 200 counts as success
                .map(response -> response.isSuccessful() && response.code() == 200);
    }


    @Override
    public Observable<Boolean> addFavorites(int userId, List<Integer> vehicleIds) {
        // The whole id list goes out in one request, so one Boolean covers the entire batch rather
        // than each id.
        return mApi.addFavorites(userId, vehicleIds)
                .compose(new RxUtil.ApiErrorTransformer<>())
                // only a 200 counts as success
                .map(response -> response.isSuccessful() && response.code() == 200);
    }

    @Override
    public Observable<Boolean> removeFavorite(int userId, int vehicleId) {
        return mApi.removeFavorite(userId, vehicleId)
                .compose(new RxUtil.ApiErrorTransformer<>())
                // only a 200 counts as success
                .map(response -> response.isSuccessful() && response.code() == 200);
    }

    @Override
    public Observable<Boolean> removeFavorites(int userId) {
        // This clears every favorite of the user on the server, using the same 200-only rule as
        // the other writes.
        return mApi.removeFavorites(userId)
                .compose(new RxUtil.ApiErrorTransformer<>())
                // only a 200 counts as success
                .map(response -> response.isSuccessful() && response.code() == 200);
    }

    @Override
    public Observable<VehicleFavoriteResponse> getVehicles(int userId, String sortBy, Date tsLastModified) {
        // A null date stays null, so no conditional header is sent and the request is
        // unconditional.
        String lastModified = null;
        if (tsLastModified != null) {
            // HTTP dates in If-Modified-Since are expressed in GMT, hence the GMT formatter.
            lastModified = DateFormatterKt.toGmtDateTime(tsLastModified);
        }
        // sortBy is sent as the filter query parameter, and the language is read on each call, so
        // a language change applies to the next request.
        return mApi.getVehicles(userId, sortBy, mLocalizationService.getCurrentIsoLanguage(), lastModified).compose(mTransformer);
    }

    @Override
    public Observable<Boolean> isOnline(int vehicleId) {
        // Turning IsOnlineResponse into a Boolean is left entirely to the transformer.
        return mApi.isOnline(vehicleId).compose(mIsOnlineTransformer);
    }

    @Override
    public Observable<Vehicle> getVehicleById(int vehicleId) {
        // Single vehicles are requested in the current language, like the list, and the
        // transformer maps the response to a Vehicle.
        return mApi.getVehicleById(vehicleId, mLocalizationService.getCurrentIsoLanguage()).compose(mVehicleTransformer);
    }
}
