/*
 * Adapts the Retrofit interface to IInsertionApiService by composing each raw Response Single with
 * a transformer. The vehicle list and create calls use ApiErrorSingleTransformer, while the
 * registration-document lookup uses ApiResponseSingleTransformer, which needs the response class
 * and the Retrofit instance, so that instance is kept alongside the API.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer;
import ch.welnezo.welnezo.shared.models.CreateVehicleResponse;
import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.models.ResolveTypeResponse;

import io.reactivex.Single;

import retrofit2.Retrofit;

public class InsertionApiService implements IInsertionApiService {
    private final IInsertionApi mInsertionApi;
    private final Retrofit mRetrofit;

    /**
     * The API proxy is created once here and reused by every call.
     */
    public InsertionApiService(final Retrofit retrofit) {
        mInsertionApi = retrofit.create(IInsertionApi.class);
        mRetrofit = retrofit;
    }

    @Override
    public Single<EurotaxResponse> getEurotaxVehicles(final String year, final String month, final String filter) {
        return mInsertionApi.getEurotaxVehicles(year, month, filter).compose(new ApiErrorSingleTransformer<>());
    }

    @Override
    public Single<ResolveTypeResponse.Result> resolveVehicleQuery(final String certificationNumber, final String month, final String year) {
        // The transformer turns the raw ResolveTypeResponse into just its Result, as the return
        // type shows.
        return mInsertionApi.resolveVehicleQuery(certificationNumber, month, year).compose(new ApiResponseSingleTransformer<>(ResolveTypeResponse.class, mRetrofit));
    }

    @Override
    public Single<CreateVehicleResponse> createVehicle(final String year, final String month, final String certificationNumber, final long providerVehicleId, final long transmissionTypeId) {
        return mInsertionApi.createVehicle(year, month, certificationNumber, providerVehicleId, transmissionTypeId).compose(new ApiErrorSingleTransformer<>());
    }
}
