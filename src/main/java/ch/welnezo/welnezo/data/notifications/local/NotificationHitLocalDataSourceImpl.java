/*
 * Keeps the list of notification hits (vehicle id, online flag, notified date) in memory and saves
 * it in one data store module. The same module also holds full Vehicle objects, the last-modified
 * and new-relevant dates, and the offline and unwatched id lists. The constructor rebuilds the hit
 * list from two parallel arrays, ids and notified dates, and saveToDisk rewrites both after each
 * list change. Full Vehicles live under a per-id key, with a 50-entry LRU cache in front that
 * store, update and load fill. Methods that change the list take mLock before touching list, cache
 * and disk, and clear wipes the module but writes the two dates back.
 */
package ch.welnezo.welnezo.data.notifications.local;

import android.util.LruCache;

import ch.welnezo.welnezo.domain.notifications.NotificationHitLocalDataSource;
import ch.welnezo.welnezo.domain.notifications.model.VehicleHit;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class NotificationHitLocalDataSourceImpl implements NotificationHitLocalDataSource {

    /**
     * Per-vehicle key; for vehicle id 42 it formats to data[42].
     */
    private static final String KEY_DATA = "data[%s]";
    private static final String KEY_IDS = "ids";
    private static final String KEY_MODIFIED_DATES = "modifiedDates";
    private static final String KEY_LAST_MODIFIED = "lastModified";
    private static final String KEY_OFFLINE_IDS = "offlineIds";
    private static final String KEY_UNWATCHED_IDS = "unwatchedIds";
    private static final String KEY_DATE_NEW_RELEVANT = "dateNewRelevant";
    private static final String MODULE = "notificationHits";

    private final IDataStoreService mStoreService;
    /**
     * Guards mVehicleHits and the per-vehicle cache and disk writes in store, update and the
     * remove methods.
     */
    private final Object mLock = new Object();
    /**
     * After store it is sorted newest notifiedDate first; store replaces any entry with the same
     * id instead of adding a second.
     */
    private final List<VehicleHit> mVehicleHits;
    /**
     * Holds up to 50 full Vehicles keyed by id; evicted entries are read from disk again by load.
     */
    private final LruCache<Integer, Vehicle> mCache;
    private Date mDateNewRelevant;
    private Date mLastModified;
    /**
     * Null until loaded or after clear; loadOfflineHits then reads it from disk.
     */
    private List<Integer> mOfflineIds;

    @Inject
    public NotificationHitLocalDataSourceImpl(IDataStoreService storeService) {
        mVehicleHits = new ArrayList<>();
        mStoreService = storeService;
        mCache = new LruCache<>(50);
        // Runs disk reads on the constructing thread, so the hit list is filled before any other
        // method can be called.
        initialize();
    }

    @Override
    public Date getLastModified() {

        // Reads the store only while no value is held in memory; if the key is missing or reading
        // fails, null is returned and the next call tries again.
        if (mLastModified == null) {
            try {
                if (mStoreService.exists(MODULE, KEY_LAST_MODIFIED)) {
                    mLastModified = mStoreService.get(MODULE, KEY_LAST_MODIFIED, Date.class);
                }
            } catch (IOException e) {
                Timber.e(e, e.getLocalizedMessage());
            }
        }

        return mLastModified;
    }

    @Override
    public int getCount() {
        return mVehicleHits.size();
    }

    @Override
    public List<VehicleHit> getVehicleHits() {

        // Return a copy of our internal list
        return new ArrayList<>(mVehicleHits);
    }

    @Override
    public void store(final List<Vehicle> vehicles) {

        try {
            synchronized (mLock) {
                // Walks the input backwards and inserts each hit at position 0, so for input [A,
                // B, C] the list starts A, B, C before sorting; the stable sort below keeps that
                // order among hits with equal dates.
                for (int index = vehicles.size() - 1; index >= 0; index--) {
                    Vehicle vehicle = vehicles.get(index);

                    // This writes the default back into the caller's Vehicle, so the same date
                    // goes into the hit, the cache and the disk copy.
                    if (vehicle.dateNewRelevant == null) {
                        // If there is no date when the Vehicle got relevant then set if to now
                        vehicle.dateNewRelevant = new Date();
                    }

                    // Remove Vehicle if it already exists in the list
                    for (int listPosition = 0; listPosition < mVehicleHits.size(); listPosition++) {
                        // Only the first match is removed; since every add here follows this
                        // removal, at most one match is expected.
                        if (mVehicleHits.get(listPosition).id == vehicle.id) {
                            mVehicleHits.remove(listPosition);
                            break;
                        }
                    }
                    // Add Vehicle data to our list (= position 0 for newly added Vehicles)
                    mVehicleHits.add(0, new VehicleHit(vehicle.id, vehicle.isOnline, vehicle.dateNewRelevant));

                    // Add Vehicle to the cache
                    mCache.put(vehicle.id, vehicle);

                    // Store all Vehicle data to disk
                    mStoreService.put(MODULE, String.format(KEY_DATA, vehicle.id), vehicle);
                }

                // Sort list by notifiedDate (descending)
                Collections.sort(mVehicleHits, (obj1, obj2) -> obj2.notifiedDate.compareTo(obj1.notifiedDate));

                // Store all Vehicle-hits in one go to disk
                saveToDisk(mVehicleHits);
            }
        } catch (IOException e) {
            // A failing disk write is only logged; changes already applied to the list and cache
            // stay in memory.
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void update(Vehicle vehicle) {

        try {
            // Only the full Vehicle is replaced; the hit list, including the online flag and
            // notified date for this id, stays unchanged.
            synchronized (mLock) {
                // Add Vehicle to the cache
                mCache.put(vehicle.id, vehicle);

                // Store all Vehicle data to disk
                mStoreService.put(MODULE, String.format(KEY_DATA, vehicle.id), vehicle);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void storeLastModified(final Date lastModified) {

        // Memory is set before the disk write, so getLastModified returns the new value even if
        // the write fails.
        try {
            // Save to memory
            mLastModified = lastModified;

            // Save to disk
            if (lastModified == null) {
                mStoreService.remove(MODULE, KEY_LAST_MODIFIED);
            } else {
                mStoreService.put(MODULE, KEY_LAST_MODIFIED, lastModified);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Observable<Vehicle> load(final int vehicleId) {

        // Load Vehicle from Cache as an Observable
        Observable<Vehicle> vehicleFromCache = Observable.fromCallable(() -> mCache.get(vehicleId));

        // Load Vehicle from Disk as an Observable
        Observable<Vehicle> vehicleFromDisk = Observable.fromCallable(() -> {
            // Runs only if the cache emitted null, because takeFirst unsubscribes once the cache
            // yields a Vehicle; an IOException here ends in the onErrorResumeNext below.
            Vehicle vehicle = mStoreService.get(MODULE, String.format(KEY_DATA, vehicleId),
                Vehicle.class);

            if (vehicle != null) {
                // Store the Vehicle from disk in the cache
                mCache.put(vehicleId, vehicle);
            }
            return vehicle;
        });

        // Emits one Vehicle or completes empty: a null from the cache is filtered out and the disk
        // is tried; if both give null or any read fails, nothing is emitted.
        return vehicleFromCache
            // From cache (if available) otherwise from disk
            .concatWith(vehicleFromDisk)
            // Emit just the first non-null Vehicle (either from cache or disk)
            .takeFirst(Util::nonNull)
            // On error don't return anything
            .onErrorResumeNext(Observable.<Vehicle>empty());
    }

    @Override
    public boolean remove(int vehicleId) {

        // Like store, this takes mLock.
        try {
            // Returns true even when the id is not in the list, because the list is rewritten and
            // the data key removed regardless; false comes only after an IOException.
            synchronized (mLock) {
                // Removing specified Vehicle from list
                for (int listPosition = 0; listPosition < mVehicleHits.size(); listPosition++) {
                    if (mVehicleHits.get(listPosition).id == vehicleId) {
                        mVehicleHits.remove(listPosition);
                        break;
                    }
                }

                // Store updated list to disk
                saveToDisk(mVehicleHits);

                // Remove Vehicle from cache
                mCache.remove(vehicleId);

                // Remove Vehicle from disk
                mStoreService.remove(MODULE, String.format(KEY_DATA, vehicleId));

                // Yeah, removing was successful
                return true;
            }

        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        return false;
    }

    @Override
    public boolean remove(List<Integer> vehicleIds) {

        try {
            synchronized (mLock) {
                // Removing specified Vehicle from list
                for (int listPosition = 0; listPosition < mVehicleHits.size(); listPosition++) {

                    int vehicleId = mVehicleHits.get(listPosition).id;

                    // The post-decrement keeps the index on the element that shifted into the
                    // removed slot: for hits [5, 7, 9] and ids {5, 7}, position 0 is checked twice
                    // and 9 remains.
                    if (vehicleIds.contains(vehicleId)) {
                        // Remove from list
                        mVehicleHits.remove(listPosition--);
                        // Remove from cache
                        mCache.remove(vehicleId);
                        // Remove from disk
                        mStoreService.remove(MODULE, String.format(KEY_DATA, vehicleId));
                    }
                }

                // Store updated list to disk
                saveToDisk(mVehicleHits);

                // Returns true whether or not any id matched.
                return true;
            }

        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        return false;
    }

    @Override
    public void removeAt(int listPosition) {

        // Out-of-range positions are ignored without logging; the bounds check runs before mLock
        // is taken.
        if (listPosition < mVehicleHits.size() && listPosition >= 0) {
            try {
                synchronized (mLock) {
                    VehicleHit hit = mVehicleHits.remove(listPosition);
                    mCache.remove(hit.id);
                    mStoreService.remove(MODULE, String.format(KEY_DATA, hit.id));
                    saveToDisk(mVehicleHits);
                }
            } catch (IOException e) {
                Timber.e(e, e.getLocalizedMessage());
            }
        }
    }

    @Override
    public Observable<List<Integer>> loadUnwatchedIds() {

        // Read lazily on subscribe; a missing key or an IOException both yield an empty list.
        return Observable.fromCallable(() -> {
            try {
                if (mStoreService.exists(MODULE, KEY_UNWATCHED_IDS)) {
                    Integer[] unwatchedIds = mStoreService.getArray(MODULE, KEY_UNWATCHED_IDS, Integer.class);
                    return new ArrayList<>(Arrays.asList(unwatchedIds));
                }
            } catch (IOException e) {
                Timber.e(e, e.getLocalizedMessage());
            }
            return new ArrayList<>();
        });
    }

    @Override
    public void storeUnwatchedIds(List<Integer> unwatchedIds) {

        try {
            // Null and empty are treated alike: the key is removed, so loadUnwatchedIds later
            // returns an empty list.
            if (unwatchedIds != null && !unwatchedIds.isEmpty()) {
                Integer[] unwatchedIdsArray = new Integer[unwatchedIds.size()];
                unwatchedIds.toArray(unwatchedIdsArray);
                mStoreService.putArray(MODULE, KEY_UNWATCHED_IDS, unwatchedIdsArray);
            } else {
                mStoreService.remove(MODULE, KEY_UNWATCHED_IDS);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Observable<List<Integer>> loadOfflineHits() {

        // Disk read that also refreshes mOfflineIds; unlike the other loaders, an IOException here
        // reaches the subscriber as an error.
        Observable<List<Integer>> onlineHits = Observable.fromCallable(() -> {

            if (mStoreService.exists(MODULE, KEY_OFFLINE_IDS)) {
                Integer[] offlineIds = mStoreService.getArray(MODULE, KEY_OFFLINE_IDS, Integer.class);
                mOfflineIds = new ArrayList<>(Arrays.asList(offlineIds));
            } else {
                mOfflineIds = new ArrayList<>();
            }
            return mOfflineIds;
        });

        // mOfflineIds is captured when this method is called: if it is non-null it is emitted and
        // the disk read never runs; otherwise the null is filtered out and the disk is read.
        return Observable.just(mOfflineIds).concatWith(onlineHits).takeFirst(Util::nonNull);
    }

    @Override
    public void storeOfflineHits(List<Integer> offlineIds) {
        // The caller's list is kept by reference in memory, and the isOnline flags already in
        // mVehicleHits are not changed.
        mOfflineIds = offlineIds;

        try {
            if (offlineIds != null && !offlineIds.isEmpty()) {
                Integer[] array = new Integer[mOfflineIds.size()];
                mOfflineIds.toArray(array);
                mStoreService.putArray(MODULE, KEY_OFFLINE_IDS, array);
            } else {
                mStoreService.remove(MODULE, KEY_OFFLINE_IDS);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void storeDateNewRelevant(Date dateNewRelevant) {

        mDateNewRelevant = dateNewRelevant;

        try {
            if (dateNewRelevant == null) {
                mStoreService.remove(MODULE, KEY_DATE_NEW_RELEVANT);
            } else {
                mStoreService.put(MODULE, KEY_DATE_NEW_RELEVANT, dateNewRelevant);
            }
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    @Override
    public Date getDateNewRelevant() {

        try {
            if (mDateNewRelevant == null && mStoreService.exists(MODULE, KEY_DATE_NEW_RELEVANT)) {
                mDateNewRelevant = mStoreService.get(MODULE, KEY_DATE_NEW_RELEVANT, Date.class);
            }
        } catch (IOException e) {
            Timber.e(e);
        }
        return mDateNewRelevant;
    }

    @Override
    public void clear() {
        try {
            // Both dates are read first, from memory or disk, because the module-wide remove below
            // deletes their keys as well.
            final Date lastModified = getLastModified();
            final Date dateNewRelevant = getDateNewRelevant();

            mStoreService.remove(MODULE);
            // Remove Vehicles from cache
            mCache.evictAll();
            mVehicleHits.clear();
            // Null makes the next loadOfflineHits read from disk instead of returning a held list.
            mOfflineIds = null;

            // Restore fields that shall persist after clear
            if (lastModified != null) {
                mStoreService.put(MODULE, KEY_LAST_MODIFIED, lastModified);
            }
            if (dateNewRelevant != null) {
                mStoreService.put(MODULE, KEY_DATE_NEW_RELEVANT, dateNewRelevant);
            }
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    @Override
    public void releaseMemory() {

        // Free memory by removing all Vehicles (which are all cached in memory)
        mCache.evictAll();
    }

    /**
     * Called once from the constructor. Both array keys must exist; otherwise clear wipes the
     * module so partial leftovers are dropped, keeping only the two dates.
     */
    private void initialize() {

        try {
            // Check for notificationHits in data store
            if (mStoreService.exists(MODULE, KEY_IDS) &&
                mStoreService.exists(MODULE, KEY_MODIFIED_DATES)) {

                // Offline ids are loaded first because each rebuilt hit's online flag is derived
                // from them: a hit is online unless its id is listed.
                if (mStoreService.exists(MODULE, KEY_OFFLINE_IDS)) {
                    Integer[] idsArray = mStoreService.getArray(MODULE, KEY_OFFLINE_IDS, Integer.class);
                    mOfflineIds = new ArrayList<>(Arrays.asList(idsArray));
                } else {
                    mOfflineIds = new ArrayList<>();
                }

                Integer[] idsArray = mStoreService.get(MODULE, KEY_IDS, Integer[].class);
                Date[] modifiedDatesArray = mStoreService.get(MODULE, KEY_MODIFIED_DATES, Date[].class);

                // Mismatched array lengths are cut to the shorter one: 3 ids and 2 dates give 2
                // hits, paired by index.
                int entries = Math.min(idsArray.length, modifiedDatesArray.length);

                for (int i = 0; i < entries; i++) {
                    mVehicleHits.add(new VehicleHit(idsArray[i], !mOfflineIds.contains(idsArray[i]),
                        modifiedDatesArray[i]));
                }
            } else {
                // Either of the above keys not found, clear the module
                clear();
            }

            if (mStoreService.exists(MODULE, KEY_LAST_MODIFIED)) {
                mLastModified = mStoreService.get(MODULE, KEY_LAST_MODIFIED, Date.class);
            }

            // A missing dateNewRelevant is seeded from lastModified and written to disk, so this
            // fallback happens only once.
            if (mStoreService.exists(MODULE, KEY_DATE_NEW_RELEVANT)) {
                mDateNewRelevant = mStoreService.get(MODULE, KEY_DATE_NEW_RELEVANT, Date.class);
            } else if (mLastModified != null) {
                // dateNewRelevant does not exist yet but lastModified does: initialize it from lastModified
                storeDateNewRelevant(mLastModified);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    /**
     * Writes the whole list as two arrays in list order, which initialize reads back index by
     * index; the parameter shadows the field of the same name.
     */
    private void saveToDisk(List<VehicleHit> mVehicleHits) {

        try {
            // Create an id-array that contains all ids of the Vehicles that are in the list
            Integer[] ids = new Integer[mVehicleHits.size()];
            Date[] modifiedDates = new Date[mVehicleHits.size()];
            for (int index = 0; index < mVehicleHits.size(); index++) {
                ids[index] = mVehicleHits.get(index).id;
                modifiedDates[index] = mVehicleHits.get(index).notifiedDate;
            }

            // Store id-array and modified-date-array
            mStoreService.put(MODULE, KEY_IDS, ids);
            // If this second write fails after the ids were stored, the arrays on disk differ in
            // length, and initialize then uses the shorter length.
            mStoreService.put(MODULE, KEY_MODIFIED_DATES, modifiedDates);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }
}
