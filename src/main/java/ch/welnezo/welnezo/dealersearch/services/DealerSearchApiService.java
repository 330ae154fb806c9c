/*
 * Fetches the dealer count for a search query as an Observable of Integer, using a Retrofit-built
 * client whose DealerCountResponse stream is passed through an ApiResponseTransformer.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.models.DealerCountResponse;
import ch.welnezo.welnezo.shared.services.RxUtil;

import retrofit2.Retrofit;

import rx.Observable;

public class DealerSearchApiService implements IDealerSearchApiService {

    private final IDealerSearchApi mApiClient;
    private final RxUtil.ApiResponseTransformer<DealerCountResponse, Integer> mTransformer;

    public DealerSearchApiService(final Retrofit retrofit) {
        this.mApiClient = retrofit.create(IDealerSearchApi.class);

        // Built once per service and reused for every getCount call.
        mTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, DealerCountResponse.class);

    }

    @Override
    public Observable<Integer> getCount(String query) {
        return mApiClient.getCount(query).compose(mTransformer);
    }
}
