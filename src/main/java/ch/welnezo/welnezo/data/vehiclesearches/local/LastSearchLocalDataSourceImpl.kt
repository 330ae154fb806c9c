package ch.welnezo.welnezo.data.vehiclesearches.local

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import ch.welnezo.welnezo.shared.services.IDataStoreService
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the last searches as one array in the "VehicleSearch" book of the data store.
 */
class LastSearchLocalDataSourceImpl(private val storeService: IDataStoreService) : LastSearchLocalDataSource {

    override fun getLastSearches(): Single<List<VehicleLastSearch>> = Single.fromCallable {
        storeService.getArray(MODULE, KEY_LAST_SEARCHES, VehicleLastSearch::class.java)?.toList() ?: emptyList()
    }

    override fun saveLastSearches(lastSearches: List<VehicleLastSearch>): Completable = Completable.fromAction {
        storeService.putArray(MODULE, KEY_LAST_SEARCHES, lastSearches.toTypedArray())
    }

    override fun deleteAll(): Completable = Completable.fromAction {
        storeService.remove(MODULE, KEY_LAST_SEARCHES)
    }

    companion object {
        private const val MODULE = "VehicleSearch"
        private const val KEY_LAST_SEARCHES = "LastSearches"
    }
}
