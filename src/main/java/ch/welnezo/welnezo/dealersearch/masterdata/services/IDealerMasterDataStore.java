/*
 * Contract for persisting a makes response and for loading its results list back through a
 * deferred Observable.
 */
package ch.welnezo.welnezo.dealersearch.masterdata.services;

import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMake;
import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMakeResponse;

import java.util.List;

import rx.Observable;

public interface IDealerMasterDataStore {
    void store(DealerMakeResponse makeResponse);

    Observable<List<DealerMake>> load();
}
