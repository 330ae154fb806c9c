/*
 * Persists the recent-search list and a last-modified timestamp under fixed keys in an
 * IDataStoreService, while holding the current list in memory. The constructor reads the stored
 * array once, blocking. load then serves the in-memory list and reads storage only when that list
 * is null. store replaces the memory list and rewrites both keys, while removeAll deletes only the
 * stored list.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.models.DealerLastSearch;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class DealerLastSearchStore implements IDealerLastSearchStore {

    private static final String MODULE = "DealerSearch";
    private static final String KEY_LAST_SEARCHES = "LastSearches";
    private static final String KEY_LAST_MODIFIED = "LastModified";

    private final IDataStoreService mDataStoreService;

    /**
     * Never null after construction; store keeps the caller's list object rather than a copy.
     */
    private List<DealerLastSearch> mObjects;
    /**
     * Filled lazily by getLastModified and set to now by store; null means not yet read.
     */
    private Date mLastModified;

    public DealerLastSearchStore(IDataStoreService dataStoreService) {
        this.mDataStoreService = dataStoreService;
        // Reads storage synchronously on the constructing thread; any read error leaves an empty
        // list.
        mObjects = initialize()
                .onErrorResumeNext(Observable.just(new ArrayList<>()))
                .toBlocking()
                .firstOrDefault(new ArrayList<>());

        if (mObjects == null) {
            mObjects = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return mObjects != null ? mObjects.size() : 0;
    }

    @Override
    public Date getLastModified() {
        // On first call, a stored timestamp is read; if none exists, now is stored and returned.
        // An IOException is logged, and now is kept in memory only.
        if (mLastModified == null) {
            mLastModified = new Date();    // current date if not set yet
            try {
                if (mDataStoreService.exists(MODULE, KEY_LAST_MODIFIED)) {
                    mLastModified = mDataStoreService.get(MODULE, KEY_LAST_MODIFIED, Date.class);
                } else {
                    mDataStoreService.put(MODULE, KEY_LAST_MODIFIED, mLastModified);
                }
            } catch (IOException e) {
                Timber.e(e, e.getLocalizedMessage());
            }
        }

        return mLastModified;
    }

    @Override
    public Observable<List<DealerLastSearch>> load() {
        // getFromMemory captures mObjects when load is called; initialize runs only if that value
        // is null, since takeFirst stops at the first non-null list.
        return getFromMemory()
                .concatWith(initialize())
                .takeFirst(new Func1<List<DealerLastSearch>, Boolean>() {
                    @Override
                    // skip the in-memory list while it is null
                    public Boolean call(List<DealerLastSearch> list) {
                        return list != null;
                    }
                });
    }

    @Override
    public boolean store(List<DealerLastSearch> objects) {
        try {
            // Memory is replaced before any write, so after an IOException the new list stays in
            // memory while false is returned.
            mObjects = objects == null ? new ArrayList<DealerLastSearch>() : objects;
            mLastModified = new Date();     // current date
            // An empty list deletes the key instead of writing an empty array.
            if (mObjects.isEmpty()) {
                mDataStoreService.remove(MODULE, KEY_LAST_SEARCHES);
            } else {
                DealerLastSearch[] results = new DealerLastSearch[mObjects.size()];
                mObjects.toArray(results);
                mDataStoreService.putArray(MODULE, KEY_LAST_SEARCHES, results);
            }

            mDataStoreService.put(MODULE, KEY_LAST_MODIFIED, mLastModified);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int removeAll() {
        // Returns how many entries were removed; on an IOException nothing is cleared and 0 is
        // returned. The last-modified key is not touched.
        int count = mObjects.size();
        if (count > 0) {
            try {
                mDataStoreService.remove(MODULE, KEY_LAST_SEARCHES);
                mObjects.clear();
            } catch (IOException e) {
                Timber.e(e, e.getLocalizedMessage());
                return 0;
            }
        }

        return count;
    }

    private Observable<List<DealerLastSearch>> initialize() {
        return Observable.fromCallable(new Callable<List<DealerLastSearch>>() {
            @Override
            public List<DealerLastSearch> call() throws Exception {
                // Only a present, non-empty stored array replaces the memory list; otherwise the
                // current list is kept, or an empty one if it is null.
                if (mDataStoreService.exists(MODULE, KEY_LAST_SEARCHES)) {
                    DealerLastSearch[] results = mDataStoreService.getArray(MODULE, KEY_LAST_SEARCHES,
                            DealerLastSearch.class);
                    if (results != null && results.length > 0) {
                        mObjects = new ArrayList<>(Arrays.asList(results));
                    }
                }

                // not null for sure, in any case
                mObjects = mObjects == null ? new ArrayList<DealerLastSearch>() : mObjects;
                return mObjects;
            }
        });
    }

    private Observable<List<DealerLastSearch>> getFromMemory() {
        return Observable.just(mObjects);
    }

}
