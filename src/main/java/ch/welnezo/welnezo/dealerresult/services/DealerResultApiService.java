/*
 * Wraps the dealer search API that Retrofit creates from IDealerResultApi. Each getDealers call
 * passes input, skip, take and the accept value straight through, then composes the resulting
 * Observable with an ApiResponseTransformer built for DealerResponse from the same Retrofit
 * instance.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerresult.models.DealerResponse;
import ch.welnezo.welnezo.shared.services.RxUtil;

import retrofit2.Retrofit;

import rx.Observable;

public class DealerResultApiService implements IDealerResultApiService {
    private final IDealerResultApi mApi;
    private final RxUtil.ApiResponseTransformer<DealerResponse, DealerResponse> mTransformer;

    public DealerResultApiService(Retrofit retrofit) {
        this.mApi = retrofit.create(IDealerResultApi.class);
        this.mTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, DealerResponse.class);
    }

    @Override
    public Observable<DealerResponse> getDealers(String input, int skip, int take, String acceptCommand) {
        return this.mApi.getDealers(input, skip, take, acceptCommand)
                .compose(this.mTransformer);

    }
}
