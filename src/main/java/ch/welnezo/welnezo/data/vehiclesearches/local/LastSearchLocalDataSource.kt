package ch.welnezo.welnezo.data.vehiclesearches.local

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The vehicle searches made last, newest first, kept on the device.
 */
interface LastSearchLocalDataSource {

    /**
     * An empty list when none are stored.
     */
    fun getLastSearches(): Single<List<VehicleLastSearch>>

    fun saveLastSearches(lastSearches: List<VehicleLastSearch>): Completable

    fun deleteAll(): Completable
}
