/*
 * A bounded, most-recent-first list of locations. It is cached in memory after the first read and
 * rewritten whole to the data store, under one module and key, on every store(). Callers only ever
 * receive copies of the list.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.suggestlocation.models.Location;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import rx.Observable;

/**
 * Keeps the chosen locations, newest first and each value once, capped at the given capacity, and
 * persists them as one array.
 */
public class SuggestLocationStore implements ISuggestLocationStore {
    private static final String MODULE = "SuggestLocation";
    private static final String KEY_HISTORY = "History";

    private final IDataStoreService mDataStoreService;
    private final int mCapacity;

    /**
     * Null means the data store has not been read yet. readFromDisk never returns null, so after
     * the first load or store this stays non-null.
     */
    private List<Location> mLocations;

    public SuggestLocationStore(IDataStoreService dataStoreService, int capacity) {
        mDataStoreService = dataStoreService;
        mCapacity = capacity;
    }

    /**
     * Memory first; the data store is read only while nothing is in memory.
     */
    @Override
    public Observable<List<Location>> load() {
        // fromCallable defers the disk read until subscription, so it runs on whichever scheduler
        // the subscriber uses.
        return Observable.fromCallable(() -> {
            if (mLocations == null) {
                mLocations = readFromDisk();
            }
            return new ArrayList<>(mLocations);
        });
    }

    @Override
    public Observable<List<Location>> loadFromMemory() {
        return Observable.just(mLocations != null ? new ArrayList<>(mLocations) : new ArrayList<>());
    }

    @Override
    public void store(Location location) throws IOException {
        if (mLocations == null) {
            mLocations = readFromDisk();
        }

        // An earlier entry with the same value moves to the front instead of standing twice.
        final Iterator<Location> iterator = mLocations.iterator();
        while (iterator.hasNext()) {
            // Entries match by value alone through TextUtils.equals, so two null values also count
            // as the same.
            if (TextUtils.equals(iterator.next().value, location.value)) {
                iterator.remove();
            }
        }
        mLocations.add(0, location);
        // With capacity 3 and list [B,C,D], storing A gives [A,B,C,D] and then drops D.
        while (mLocations.size() > mCapacity) {
            mLocations.remove(mLocations.size() - 1);
        }

        final Location[] locations = new Location[mLocations.size()];
        mLocations.toArray(locations);
        // An IOException from this write propagates to the caller after the in-memory list has
        // already changed.
        mDataStoreService.putArray(MODULE, KEY_HISTORY, locations);
    }

    private List<Location> readFromDisk() {
        try {
            // A missing key, a null array or a read error all give an empty list, so a history
            // that can't be read starts over instead of failing.
            if (mDataStoreService.exists(MODULE, KEY_HISTORY)) {
                final Location[] locations = mDataStoreService.getArray(MODULE, KEY_HISTORY, Location.class);
                if (locations != null) {
                    return new ArrayList<>(Arrays.asList(locations));
                }
            }
        } catch (IOException e) {
            timber.log.Timber.e(e, e.getLocalizedMessage());
        }
        return new ArrayList<>();
    }
}
