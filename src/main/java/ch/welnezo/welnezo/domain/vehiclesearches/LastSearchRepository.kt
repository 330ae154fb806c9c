/*
 * Storage contract the search use cases rely on: a one-shot read, a full-list save, a change
 * stream and a wipe.
 */
package ch.welnezo.welnezo.domain.vehiclesearches

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LastSearchRepository {

    /**
     * Callers pass the complete list to keep.
     */
    fun saveLastSearches(lastSearches: List<VehicleLastSearch>)

    fun getLastSearches(): Single<List<VehicleLastSearch>>

    fun onLastSearchChanges(): Observable<List<VehicleLastSearch>>

    fun deleteAll(): Completable
}
