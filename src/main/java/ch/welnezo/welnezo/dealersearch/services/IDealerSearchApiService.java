/*
 * Provides the dealer count for a query string as an observable integer.
 */
package ch.welnezo.welnezo.dealersearch.services;

import rx.Observable;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface IDealerSearchApiService {

    Observable<Integer> getCount(String queryString);
}
