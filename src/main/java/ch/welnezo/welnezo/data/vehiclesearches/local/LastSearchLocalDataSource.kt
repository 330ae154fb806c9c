/*
 * Caches the last searches in memory over the data store. The first read loads the array from
 * disk, and every store or remove sets the cache before it touches the store.
 */
package ch.welnezo.welnezo.data.vehiclesearches.local

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import ch.welnezo.welnezo.shared.services.IDataStoreService
import io.reactivex.Single
import java.io.IOException
import timber.log.Timber

/**
 * The vehicle last searches kept on the device, newest first, as one array in the data store. The
 * list read last is kept in memory.
 */
class LastSearchLocalDataSource(private val store: IDataStoreService) {

    /**
     * Null means the list has not been read yet; an empty list is a known-empty state and is not
     * read again.
     */
    private var lastSearches: List<VehicleLastSearch>? = null

    companion object {
        private const val MODULE = "VehicleSearch"
        private const val KEY_LAST_SEARCHES = "LastSearches"
    }

    /**
     * Reads from memory once the list has been read or stored; a failed read gives an empty list.
     */
    fun getLastSearches(): Single<List<VehicleLastSearch>> =
        Single.fromCallable {
            lastSearches ?: readFromDisk().also { lastSearches = it }
        }

    /**
     * Replaces the whole stored list; an empty list removes the key.
     */
    fun storeLastSearches(lastSearches: List<VehicleLastSearch>) {
        // Copied so later changes to the caller's list do not alter the cache.
        this.lastSearches = ArrayList(lastSearches)
        // Write failures are only logged, so the cache, already replaced above, may then differ
        // from what is on disk.
        try {
            if (lastSearches.isEmpty()) {
                store.remove(MODULE, KEY_LAST_SEARCHES)
            } else {
                store.putArray(MODULE, KEY_LAST_SEARCHES, *lastSearches.toTypedArray())
            }
        } catch (ex: IOException) {
            Timber.e(ex)
        }
    }

    @Throws(IOException::class)
    fun removeAll() {
        // The cache is emptied before the store call, so reads give an empty list even when remove
        // throws the IOException to the caller.
        lastSearches = emptyList()
        store.remove(MODULE, KEY_LAST_SEARCHES)
    }

    private fun readFromDisk(): List<VehicleLastSearch> =
        try {
            if (store.exists(MODULE, KEY_LAST_SEARCHES)) {
                // A missing key, a null array from the store and an IOException all end up as an
                // empty list.
                store.getArray(MODULE, KEY_LAST_SEARCHES, VehicleLastSearch::class.java)?.toList() ?: emptyList()
            } else {
                emptyList()
            }
        } catch (ex: IOException) {
            Timber.e(ex)
            emptyList()
        }
}
