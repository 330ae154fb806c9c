/*
 * Keeps a newest-first history of query strings, capped at a given capacity, under one fixed
 * module and key of IDataStoreService. getLastSearch reloads the list from storage before reading
 * its head. store prepends, trims, then writes the whole array back. A failed load is logged and
 * treated as an empty history.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class SearchConfigurationStore implements ISearchConfigurationStore {
    private static final String CACHE_MODULE = "SearchConfiguration";
    private static final String CACHE_KEY_DATA = "QueryStrings";

    private final IDataStoreService mDataStoreService;
    /**
     * Maximum number of kept entries; a capacity of 0 keeps nothing, so getLastSearch then returns
     * null.
     */
    private final int mCapacity;

    private List<String> mQueryStrings;

    public SearchConfigurationStore(IDataStoreService dataStoreService, int capacity) {
        mDataStoreService = dataStoreService;
        mCapacity = capacity;

        initialize();
    }

    @Override
    public String getLastSearch() {
        // Reloading replaces the in-memory list with the persisted one on each call.
        initialize();

        String result = null;
        if (mQueryStrings != null && !mQueryStrings.isEmpty()) {
            result = mQueryStrings.get(0);
        }
        Timber.i("Load %s", result);
        return result;
    }

    @Override
    public void store(String queryString) throws IOException {
        if (mQueryStrings == null) {
            mQueryStrings = new ArrayList<>();
        }

        // Newest first; duplicates are not merged, so storing the same string twice fills two
        // slots.
        mQueryStrings.add(0, queryString);

        Timber.i("Store %s", queryString);

        trim();

        String[] queryStrings = new String[mQueryStrings.size()];
        mQueryStrings.toArray(queryStrings);
        // An IOException from putArray reaches the caller after the in-memory list has already
        // changed.
        mDataStoreService.putArray(CACHE_MODULE, CACHE_KEY_DATA, queryStrings);
    }

    private void trim() {
        // Removes from the tail, where the oldest entries sit; with capacity 3 and 4 entries, the
        // last one goes.
        while (mQueryStrings.size() > mCapacity) {
            mQueryStrings.remove(mCapacity);
        }
    }

    private void initialize() {
        try {
            String[] queryStrings = mDataStoreService.getArray(CACHE_MODULE, CACHE_KEY_DATA, String.class);
            if (queryStrings != null && queryStrings.length > 0) {
                mQueryStrings = new ArrayList<>(Arrays.asList(queryStrings));
            } else {
                mQueryStrings = new ArrayList<>();
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
            mQueryStrings = new ArrayList<>();
        }
    }
}
