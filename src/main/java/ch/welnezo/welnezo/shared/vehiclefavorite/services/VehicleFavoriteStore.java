/*
 * Keeps the user's favorite vehicles in memory and mirrors them into a key-value data store under
 * one module, so the list survives restarts. The constructor reloads the stored id lists,
 * modification date and sort key through initialize(). Later writes keep the in-memory id lists, a
 * 50-entry LRU cache of favorites and the store in step. Each favorite is stored under its own key
 * built from the vehicle id, while the ordered ids and the ids of offline vehicles are stored as
 * arrays. The saved modification date counts only while the app language matches the language
 * stored with it.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavorite;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavoriteResponse;
import ch.welnezo.core.localization.LocalizationUseCase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;

import timber.log.Timber;

public class VehicleFavoriteStore implements IVehicleFavoriteStore {
    private static final String MODULE = "favorites";
    private static final String KEY_IDS = "ids";
    /**
     * Format pattern for a favorite's own key; keyForCache turns vehicle id 42 into "v[42]".
     */
    private static final String KEY_VEHICLE = "v[%d]";
    private static final String KEY_SORT_BY = "sortBy";
    private static final String KEY_LAST_MODIFIED = "lastModified";
    private static final String KEY_INACTIVE_IDS = "inactiveIds";
    /**
     * Language code written next to the modification date; languageDidNotChange compares it with
     * the current one.
     */
    private static final String KEY_LANGUAGE_ISO_CODE = "currentLanguageIsoCode";

    private final IDataStoreService mDataStoreService;
    /**
     * Holds at most 50 favorites; a miss here falls back to the data store in load().
     */
    private final LruCache<Integer, VehicleFavorite> mCachedObjects;
    /**
     * Ordered ids of all favorites, also used as the lock for the synchronized blocks;
     * favoriteIds() hands out this live list.
     */
    private final List<Integer> mVehicleIds;
    /**
     * Ids of favorites whose vehicle was not online when last stored or updated.
     */
    private final List<Integer> mInactiveIds;
    private Date mDateModified;
    private String mSortBy;
    private final LocalizationUseCase localizationUseCase;

    VehicleFavoriteStore(IDataStoreService dataStoreService, LocalizationUseCase localizationUseCase) {
        mDataStoreService = dataStoreService;
        this.localizationUseCase = localizationUseCase;
        mCachedObjects = new LruCache<>(50);
        mVehicleIds = new ArrayList<>();
        mInactiveIds = new ArrayList<>();
        // Runs after the lists and cache exist, because initialize() fills them.
        initialize();
    }

    @NonNull
    private static Integer[] toArray(@NonNull final List<Integer> source) {
        // A presized array lets List.toArray fill it in place and return it.
        final Integer[] result = new Integer[source.size()];
        source.toArray(result);

        return result;
    }

    @Override
    @Nullable
    public Date getLastModified() {
        // After a language change the date is dropped in memory only, so callers see no
        // modification date until a new response is stored.
        if (!languageDidNotChange()) {
            mDateModified = null;
        }
        return mDateModified;
    }

    @Override
    @Nullable
    public String getSortBy() {
        return mSortBy;
    }

    @Override
    public void storeFromResponse(@Nullable String sortBy, @NonNull VehicleFavoriteResponse response) {
        try {
            synchronized (mVehicleIds) {
                // Wipes memory and the whole module first, so favorites missing from the new
                // response do not linger.
                clear();

                // With null or empty results no id arrays are written, leaving the module with no
                // ids after clear().
                if (response.results != null && !response.results.isEmpty()) {
                    for (final VehicleFavorite vehicleFavorite : response.results) {
                        mDataStoreService.put(MODULE, keyForCache(vehicleFavorite.vehicle.id), vehicleFavorite);
                        mCachedObjects.put(vehicleFavorite.vehicle.id, vehicleFavorite);

                        mVehicleIds.add(vehicleFavorite.vehicle.id);

                        if (!vehicleFavorite.vehicle.isOnline) {
                            mInactiveIds.add(vehicleFavorite.vehicle.id);
                        }
                    }

                    // An empty inactive list writes nothing; initialize() then finds no key and
                    // keeps the list empty.
                    if (!mInactiveIds.isEmpty()) {
                        mDataStoreService.putArray(MODULE, KEY_INACTIVE_IDS, toArray(mInactiveIds));
                    }
                    mDataStoreService.putArray(MODULE, KEY_IDS, toArray(mVehicleIds));
                }

                mDateModified = response.lastModified;
                // response.lastModified must not be null here, since getTime() would throw a
                // NullPointerException that the IOException catch does not handle.
                mDataStoreService.put(MODULE, KEY_LAST_MODIFIED, response.lastModified.getTime());
                // Stores the language with the date so a later language change invalidates it.
                mDataStoreService.put(MODULE, KEY_LANGUAGE_ISO_CODE, getCurrentLanguageIsoCode());

                mSortBy = sortBy;
                // A null or empty sort key removes the stored key, so initialize() reads it back
                // as null.
                if (TextUtils.isEmpty(mSortBy)) {
                    mDataStoreService.remove(MODULE, KEY_SORT_BY);
                } else {
                    mDataStoreService.put(MODULE, KEY_SORT_BY, mSortBy);
                }
            }
        } catch (@NonNull final IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void storeSortBy(@NonNull final String sortBy, @NonNull final List<Integer> sortedIds) {
        try {
            // Only the sort key and id order change; the cache, stored favorites and inactive ids
            // are untouched. If writing the sort key throws, the id list is not replaced.
            mSortBy = sortBy;
            if (TextUtils.isEmpty(mSortBy)) {
                mDataStoreService.remove(MODULE, KEY_SORT_BY);
            } else {
                mDataStoreService.put(MODULE, KEY_SORT_BY, mSortBy);
            }
            mVehicleIds.clear();
            mVehicleIds.addAll(sortedIds);
            mDataStoreService.putArray(MODULE, KEY_IDS, toArray(mVehicleIds));
        } catch (@NonNull final IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void add(int index, @NonNull VehicleFavorite vehicleFavorite) throws IOException {
        synchronized (mVehicleIds) {
            // An index outside 0..size throws IndexOutOfBoundsException before anything is stored.
            mVehicleIds.add(index, vehicleFavorite.vehicle.id);

            mDataStoreService.put(MODULE, KEY_IDS, toArray(mVehicleIds));

            mCachedObjects.put(vehicleFavorite.vehicle.id, vehicleFavorite);

            mDataStoreService.put(MODULE, keyForCache(vehicleFavorite.vehicle.id), vehicleFavorite);

            // Adds or drops the id in the inactive list from the vehicle's online flag.
            updateInactiveVehicle(vehicleFavorite.vehicle);
        }
    }

    @Override
    public void update(@NonNull Vehicle vehicle) throws IOException {
        // Vehicles that are not favorites are ignored.
        if (!mVehicleIds.contains(vehicle.id)) {
            return;
        }

        // The favorite comes from the cache or from disk, where loadFromDisk also caches it, so
        // setting vehicle below changes the cached object too; if neither has it, a new
        // VehicleFavorite holding only this vehicle is stored, but not cached.
        final VehicleFavorite vehicleFavorite = load(vehicle.id).toBlocking().firstOrDefault(new VehicleFavorite());
        vehicleFavorite.vehicle = vehicle;

        mDataStoreService.put(MODULE, keyForCache(vehicle.id), vehicleFavorite);

        updateInactiveVehicle(vehicle);
    }

    @Override
    public void remove(int vehicleId) throws IOException {
        synchronized (mVehicleIds) {
            // The cast selects List.remove(Object), removing the id by value rather than by index.
            mVehicleIds.remove((Integer) vehicleId);

            mCachedObjects.remove(vehicleId);

            mDataStoreService.remove(MODULE, keyForCache(vehicleId));
            mDataStoreService.putArray(MODULE, KEY_IDS, toArray(mVehicleIds));

            if (mInactiveIds.contains(vehicleId)) {
                mInactiveIds.remove((Integer) vehicleId);
                mDataStoreService.putArray(MODULE, KEY_INACTIVE_IDS, toArray(mInactiveIds));
            }
        }
    }

    @Override
    public void removeVehicles() {
        // getLastModified() returns null after a language change, in which case nothing is
        // restored below.
        final Date lastModified = getLastModified();

        // clear all stored data, then restore the previous modification date

        clear();

        // Only the date and the current language code are written back; ids, sort key and
        // favorites stay cleared.
        if (lastModified != null) {
            try {
                mDataStoreService.put(MODULE, KEY_LAST_MODIFIED, lastModified.getTime());
                mDataStoreService.put(MODULE, KEY_LANGUAGE_ISO_CODE, getCurrentLanguageIsoCode());
                mDateModified = lastModified;
            } catch (final IOException e) {
                Timber.e(e);
            }
        }
    }

    @Override
    @NonNull
    public Observable<VehicleFavorite> load(final int vehicleId) {
        // Memory is asked first and emits null on a miss; takeFirst keeps the first item passing
        // Util::nonNull, so the disk is read only when memory has nothing. A disk error ends in an
        // empty observable, and a miss in both places completes without items.
        return loadFromMemory(vehicleId)
            .concatWith(loadFromDisk(vehicleId))
            .takeFirst(Util::nonNull)
            .onErrorResumeNext(Observable.empty());
    }

    @Override
    @NonNull
    public Observable<VehicleFavorite> loadFromMemory(int vehicleId) {
        // Observable.just with null emits a null item on a cache miss, which load() skips.
        return Observable.just(mCachedObjects.get(vehicleId));
    }

    @Override
    @NonNull
    public List<Integer> favoriteIds() {
        // The live list is returned, so callers see and share later changes.
        return mVehicleIds;
    }

    @Override
    @NonNull
    public List<Integer> inactiveIds() {
        return mInactiveIds;
    }

    @Override
    public void clearMemoryCache() {
        // Only memory is cleared; ids and stored favorites stay, and load() refills the cache from
        // disk.
        mCachedObjects.evictAll();
    }

    @Override
    public void clear() {
        try {
            mCachedObjects.evictAll();
            mVehicleIds.clear();
            mInactiveIds.clear();
            mSortBy = null;
            mDateModified = null;
            // Removing the module drops every stored key, including date, language and sort key.
            mDataStoreService.remove(MODULE);
        } catch (final IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void removeHardDeletedVehicles(@NonNull final List<Integer> vehicleIds) {
        // Removes the given hard deleted ids from the local store.
        for (int id : vehicleIds) {
            try {
                // An id that is not a favorite still rewrites the id array; a failure on one id is
                // printed and the loop goes on.
                remove(id);
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    private String keyForCache(int vehicleId) {
        // Locale.US keeps the digits ASCII whatever the device locale, so written and read keys
        // match.
        return String.format(Locale.US, KEY_VEHICLE, vehicleId);
    }

    @NonNull
    private Observable<VehicleFavorite> loadFromDisk(final int vehicleId) {
        // fromCallable defers the read until subscription; a stored miss returns null, and an
        // IOException from get goes to onError.
        return Observable.fromCallable(() -> {
            final VehicleFavorite vehicleFavorite = mDataStoreService.get(MODULE, keyForCache(vehicleId), VehicleFavorite.class);
            if (vehicleFavorite != null) {
                mCachedObjects.put(vehicleId, vehicleFavorite);
            }
            return vehicleFavorite;

        });
    }

    private void updateInactiveVehicle(@NonNull final Vehicle vehicle) throws IOException {
        // The list changes only on a state switch: an inactive id whose vehicle is back online is
        // removed, and a listed favorite that went offline is added.
        if (mInactiveIds.contains(vehicle.id) && vehicle.isOnline) {
            mInactiveIds.remove((Integer) vehicle.id);
            mDataStoreService.put(MODULE, KEY_INACTIVE_IDS, toArray(mInactiveIds));
        } else if (!mInactiveIds.contains(vehicle.id) && !vehicle.isOnline) {
            mInactiveIds.add(vehicle.id);
            mDataStoreService.put(MODULE, KEY_INACTIVE_IDS, toArray(mInactiveIds));
        }
    }

    private void initialize() {
        try {
            final Integer[] storedFavoriteIds = mDataStoreService.getArray(MODULE, KEY_IDS, Integer.class);

            if (storedFavoriteIds != null && storedFavoriteIds.length > 0) {
                mVehicleIds.addAll(Arrays.asList(storedFavoriteIds));
            }

            final Integer[] storedIds = mDataStoreService.getArray(MODULE, KEY_INACTIVE_IDS, Integer.class);

            if (storedIds != null && storedIds.length > 0) {
                mInactiveIds.addAll(Arrays.asList(storedIds));
            }

            // The date is read only while the stored language matches; otherwise it stays null. A
            // stored time of 0 or less also gives no date.
            if (mDataStoreService.exists(MODULE, KEY_LAST_MODIFIED)
                && languageDidNotChange()) {
                final long time = mDataStoreService.get(MODULE, KEY_LAST_MODIFIED, Long.class);

                if (time > 0) {
                    mDateModified = new Date(time);
                } else {
                    mDateModified = null;
                }
            }

            if (mDataStoreService.exists(MODULE, KEY_SORT_BY)) {
                mSortBy = mDataStoreService.get(MODULE, KEY_SORT_BY, String.class);
            } else {
                mSortBy = null;
            }
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
            // Any failure while loading clears memory and the module, so the store starts empty
            // rather than half loaded.
            clear();
        }
    }

    private boolean languageDidNotChange() {
        // TextUtils.equals counts two nulls as equal, so a missing stored code matches only a null
        // current code.
        return TextUtils.equals(getCurrentLanguageIsoCode(), getStoredLanguageIsoCode());
    }

    private String getCurrentLanguageIsoCode() {
        return localizationUseCase.getCurrentLanguage().getIsoCode();
    }

    private String getStoredLanguageIsoCode() {
        String languageIsoCode = null;
        try {
            if (mDataStoreService.exists(MODULE, KEY_LANGUAGE_ISO_CODE)) {
                languageIsoCode = mDataStoreService.get(MODULE, KEY_LANGUAGE_ISO_CODE, String.class);
            }
        } catch (IOException e) {
            // A read failure is logged at debug level and treated as no stored language, which
            // invalidates the date.
            Timber.d(e);
        }
        return languageIsoCode;
    }
}
