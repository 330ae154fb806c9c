/*
 * Loads one vehicle from the remote API in the app's current language and converts the Retrofit
 * response into a Vehicle. The constructor builds both the API proxy and the response transformer
 * from the same Retrofit instance. getVehicle reads the current ISO language on every call, so a
 * language change applies to the next request.
 */
package ch.welnezo.welnezo.deeplink.detail.services;

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import retrofit2.Retrofit;

import rx.Observable;

public class VehicleDeepLinkDetailApiService implements IVehicleDeepLinkDetailApiService {

    private final IVehicleDeepLinkDetailApi mApi;
    private final ILocalizationService mLocalizationService;
    private final RxUtil.ApiResponseTransformer<SingleVehicleResponse, Vehicle> mVehicleTransformer;

    public VehicleDeepLinkDetailApiService(Retrofit retrofit, ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        mApi = retrofit.create(IVehicleDeepLinkDetailApi.class);

        mVehicleTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, SingleVehicleResponse.class);
    }

    @Override
    public Observable<Vehicle> getVehicle(int vehicleId) {
        return mApi.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage()).compose(mVehicleTransformer);
    }
}
