/*
 * Exposes the makes request as an Observable of the response body alone.
 */
package ch.welnezo.welnezo.dealersearch.masterdata.services;

import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMakeResponse;

import rx.Observable;

public interface IDealerMasterDataApiService {
    Observable<DealerMakeResponse> getMakes();
}
