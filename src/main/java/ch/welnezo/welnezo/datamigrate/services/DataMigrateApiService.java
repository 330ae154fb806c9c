/*
 * Fetches one vehicle from the remote API by id, sending the current ISO language as the lng query
 * parameter. The raw Retrofit response is turned into a Vehicle by the shared response
 * transformer, which is built once in the constructor from the same Retrofit instance that creates
 * the API proxy.
 */
package ch.welnezo.welnezo.datamigrate.services;

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import retrofit2.Retrofit;

import rx.Observable;

public class DataMigrateApiService implements IDataMigrateApiService {

    private final IDataMigrateApi mApi;
    private final RxUtil.ApiResponseTransformer<SingleVehicleResponse, Vehicle> mTransformer;
    private final ILocalizationService mLocalizationService;


    public DataMigrateApiService(final Retrofit retrofit, final ILocalizationService localizationService) {
        mApi = retrofit.create(IDataMigrateApi.class);
        mLocalizationService = localizationService;

        mTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, SingleVehicleResponse.class);
    }

    @Override
    public Observable<Vehicle> getVehicle(final int vehicleId) {
        // The language is read on each call, so a language change takes effect on the next
        // request.
        return mApi.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage()).compose(mTransformer);
    }
}
