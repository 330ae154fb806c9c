/*
 * Keeps alternative-vehicle lists per vehicle id in a small in-memory LruCache, backed by the
 * injected IDataStoreService. store writes to both layers. load tries the cache first, then a lazy
 * disk read that refills the cache. clear wipes the stored module and then the cache, while
 * releaseMemory drops only the cache. IOExceptions are logged and never reach callers.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import android.util.LruCache;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

/**
 * Stores the list of alternative vehicles via the connected {@link IDataStoreService}.
 */
public class VehicleAlternativeStore implements IVehicleAlternativeStore{
    private static final String MODULE = "Alternatives";
    /**
     * Per-vehicle key pattern; vehicle id 42 becomes "v[42]".
     */
    private static final String KEY_VEHICLES = "v[%s]";

    private final IDataStoreService mStoreService;

    /**
     * Holds at most three vehicle ids, since each entry counts as size 1 by default; adding a
     * fourth evicts the least recently used.
     */
    private LruCache<Integer, List<AlternativeVehicle>> mCache = new LruCache<>(3);

    /**
     * Constructor for the vehicle alternative store.
     *
     * @param storeService the store service to persist data
     */
    public VehicleAlternativeStore(IDataStoreService storeService) {
        mStoreService = storeService;
    }

    @Override
    public void store(int pVehicleId, List<AlternativeVehicle> pAlternatives) {
        // The caller's list itself is cached, and it stays cached even if the disk write below
        // fails.
        mCache.put(pVehicleId, pAlternatives);

        AlternativeVehicle[] lVehicles = new AlternativeVehicle[pAlternatives.size()];
        pAlternatives.toArray(lVehicles);

        try {
            mStoreService.put(MODULE, String.format(KEY_VEHICLES, pVehicleId), lVehicles);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Observable<List<AlternativeVehicle>> load(int pVehicleId) {
        // concatWith subscribes to the disk read only after the cache item is emitted and fails
        // Util::nonNull. takeFirst then emits the first list that passes and completes, or
        // completes empty if none does.
        return Observable.just(mCache.get(pVehicleId))
                .concatWith(loadFromDisk(pVehicleId))
                .takeFirst(Util::nonNull);
    }

    @Override
    public void clear() {
        try {
            // If remove throws, evictAll is skipped and the cached lists remain.
            mStoreService.remove(MODULE);
            mCache.evictAll();
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void releaseMemory() {
        mCache.evictAll();
    }

    private Observable<List<AlternativeVehicle>> loadFromDisk(int pVehicleId) {
        return Observable.fromCallable(() -> {
            try {
                String key = String.format("v[%s]", pVehicleId);
                if (mStoreService.exists(MODULE, key)) {
                    AlternativeVehicle[] lResult =
                            mStoreService.getArray(MODULE, key, AlternativeVehicle.class);

                    // Copied into an ArrayList because Arrays.asList gives a fixed-size view of
                    // the array.
                    List<AlternativeVehicle> lAlternatives =
                            new ArrayList<>(Arrays.asList(lResult));

                    mCache.put(pVehicleId, lAlternatives);
                    return lAlternatives;
                }
                return null;
            } catch (IOException e) {
                Timber.e(e, e.getLocalizedMessage());
                return null;
            }
        });
    }
}
