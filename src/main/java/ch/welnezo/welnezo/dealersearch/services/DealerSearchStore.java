/*
 * Keeps the current dealer search string in memory and saves it through the data store service
 * under a fixed module and key. The constructor loads any stored value before it returns, and uses
 * null when the key is absent or the read fails. After that, getCurrentSearch only reads the field
 * and never touches storage; storeCurrentSearch updates the field and then writes through.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

import timber.log.Timber;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class DealerSearchStore implements IDealerSearchStore {

    private static final String MODULE = "DealerSearch";
    private static final String KEY_CURRENT_SEARCH = "CurrentSearch";

    private final IDataStoreService mDataStoreService;

    private String mCurrentSearch;

    public DealerSearchStore(IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
        // toBlocking makes the constructor wait for the read to finish. onErrorResumeNext turns a
        // failed read into null, so a broken store does not stop construction.
        mCurrentSearch = initialize().onErrorResumeNext(Observable.just(null))
                .toBlocking().firstOrDefault(null);
    }

    @Override
    public String getCurrentSearch() {
        return mCurrentSearch;
    }

    @Override
    public void storeCurrentSearch(String currentSearch) {
        try {
            // The field is assigned before put, so if the write throws, this instance still
            // returns the new value even though it was not saved.
            mCurrentSearch = currentSearch;
            mDataStoreService.put(MODULE, KEY_CURRENT_SEARCH, currentSearch);
        } catch (IOException e) {
            // A failed write is only logged and never reaches the caller.
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    private Observable<String> initialize() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Checks for the key first, so a missing key gives null without calling get.
                if (mDataStoreService.exists(MODULE, KEY_CURRENT_SEARCH)) {
                    return mDataStoreService.get(MODULE, KEY_CURRENT_SEARCH, String.class);
                }

                return null;
            }
        });
    }
}
