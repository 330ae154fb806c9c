/*
 * Persists the makes response under a fixed module and key pair in IDataStoreService and reads its
 * results list back. IOExceptions on either path are logged and swallowed: store returns quietly
 * and load emits null.
 */
package ch.welnezo.welnezo.dealersearch.masterdata.services;

import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMake;
import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMakeResponse;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

import timber.log.Timber;

public class DealerMasterDataStore implements IDealerMasterDataStore {

    private final static String MODULE = "DealerSearch";

    private final static String KEY_MAKES = "PopularMakes";

    private final IDataStoreService mStoreService;

    public DealerMasterDataStore(IDataStoreService storeService) {
        mStoreService = storeService;
    }

    @Override
    public void store(DealerMakeResponse makeResponse) {
        try {
            // Overwrites any earlier response saved under the same module and key.
            mStoreService.put(MODULE, KEY_MAKES, makeResponse);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Observable<List<DealerMake>> load() {
        // Nothing is read until subscription; exceptions other than IOException thrown inside call
        // reach the subscriber as an error.
        return Observable.fromCallable(new Callable<List<DealerMake>>() {
            public List<DealerMake> call() throws Exception {
                try {
                    if (mStoreService.exists(MODULE, KEY_MAKES)) {
                        DealerMakeResponse makeResponse = mStoreService.get(MODULE, KEY_MAKES, DealerMakeResponse.class);

                        if (makeResponse != null && makeResponse.results != null && !makeResponse.results.isEmpty()) {
                            return makeResponse.results;
                        }
                    }
                } catch (IOException e) {
                    Timber.e(e, e.getLocalizedMessage());
                }

                // Null is emitted when the key is absent, when the stored response has no results,
                // or when reading failed; DealerMasterDataService filters it out with takeFirst.
                return null;
            }
        });
    }
}
