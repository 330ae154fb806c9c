/*
 * Wraps the Retrofit-generated dealer-page API in observables that callers can consume directly.
 * Vehicle requests add the current ISO language from the localization service and go through one
 * VehicleResponse transformer created in the constructor. Make-model requests build a new
 * MakeModelResponse transformer on each call. The Retrofit instance is kept so that every
 * transformer can be given it.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.dealerpage.models.MakeModel;
import ch.welnezo.welnezo.dealerpage.models.MakeModelResponse;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

public class DealerPageApiService implements IDealerPageApiService {
    private final Retrofit mRetrofit;
    private final IDealerPageApi mDealerPageApi;
    private final ILocalizationService mLocalizationService;
    private final RxUtil.ApiResponseTransformer<VehicleResponse, VehicleResponse> mTransformer;

    public DealerPageApiService(final Retrofit retrofit, final ILocalizationService localizationService) {
        mRetrofit = retrofit;
        mLocalizationService = localizationService;
        // Built once and reused by every getVehicles call, because its response type never
        // changes.
        mTransformer = new RxUtil.ApiResponseTransformer<>(mRetrofit, VehicleResponse.class);
        mDealerPageApi = mRetrofit.create(IDealerPageApi.class);
    }

    @Override
    public Observable<VehicleResponse> getVehicles(final int accountId, final int pageIndex, final int pageSize, final String userState) {
        // The language is read on each call, so a language change applies to the next request
        // without rebuilding the service.
        return mDealerPageApi.getVehicles(accountId, pageIndex, pageSize, userState, mLocalizationService.getCurrentIsoLanguage()).compose(mTransformer);
    }

    @Override
    public Observable<List<MakeModel>> getMakeModels(final int accountId) {
        return mDealerPageApi.getMakeModels(accountId).compose(new RxUtil.ApiResponseTransformer<>(mRetrofit, MakeModelResponse.class));
    }
}
