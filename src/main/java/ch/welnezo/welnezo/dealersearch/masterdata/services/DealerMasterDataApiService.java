/*
 * Fetches the list of makes over HTTP through Retrofit and turns the raw Response wrapper into the
 * body type with the shared ApiResponseTransformer.
 */
package ch.welnezo.welnezo.dealersearch.masterdata.services;

import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMakeResponse;
import ch.welnezo.welnezo.shared.services.RxUtil;

import retrofit2.Retrofit;

import rx.Observable;

public class DealerMasterDataApiService implements IDealerMasterDataApiService {

    final Retrofit mRetrofit;

    final IDealerMasterDataApi mApiClient;

    public DealerMasterDataApiService(final Retrofit retrofit) {
        mRetrofit = retrofit;
        // The Retrofit instance is also kept, because getMakes passes it to a new transformer on
        // every call.
        mApiClient = retrofit.create(IDealerMasterDataApi.class);
    }

    @Override
    public Observable<DealerMakeResponse> getMakes() {
        return mApiClient.getMakes()
                .compose(new RxUtil.ApiResponseTransformer<DealerMakeResponse, DealerMakeResponse>(mRetrofit, DealerMakeResponse.class));
    }

}
