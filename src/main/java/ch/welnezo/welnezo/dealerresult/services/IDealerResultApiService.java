/*
 * Abstraction over the dealers call that yields the DealerResponse body itself instead of
 * Retrofit's Response wrapper; take and skip page the results.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerresult.models.DealerResponse;

import rx.Observable;

public interface IDealerResultApiService {
    Observable<DealerResponse> getDealers(String queryString,
                                          int take,
                                          int skip,
                                          String languageCode);
}
