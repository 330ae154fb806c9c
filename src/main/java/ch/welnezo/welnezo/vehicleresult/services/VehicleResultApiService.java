/*
 * Fetches a page of vehicles through a Retrofit-built client. The user's current ISO language is
 * added to each request, and the result goes through a shared response transformer typed to
 * VehicleResponse.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import retrofit2.Retrofit;

import rx.Observable;

public class VehicleResultApiService implements IVehicleResultApiService {
    private final IVehicleResultApi mVehicleApi;
    private final Retrofit mRetrofit;
    private final ILocalizationService mLocalizationService;

    public VehicleResultApiService(Retrofit restClient, ILocalizationService localizationService) {
        mRetrofit = restClient;
        // Retrofit builds the interface implementation once here, so every getVehicles call reuses
        // the same client proxy.
        mVehicleApi = mRetrofit.create(IVehicleResultApi.class);
        mLocalizationService = localizationService;
    }

    @Override
    public Observable<VehicleResponse> getVehicles(String qs, int size, int offset) {
        return mVehicleApi
                .getVehicles(qs, size, offset, mLocalizationService.getCurrentIsoLanguage())
                .compose(new RxUtil.ApiResponseTransformer<>(mRetrofit, VehicleResponse.class));
    }
}
