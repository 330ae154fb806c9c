/*
 * Stores last searches through the local data source and publishes each saved or deleted list to
 * the change subject. Reads go straight to the data source and emit nothing, and a listener sees
 * only the changes made after it subscribed.
 */
package ch.welnezo.welnezo.data.vehiclesearches

import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource
import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository
import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Last searches are local only; every save and delete is published to the change listeners.
 */
class LastSearchRepositoryImpl @Inject constructor(
    private val localDataSource: LastSearchLocalDataSource
) : LastSearchRepository {

    private val changes = PublishSubject.create<List<VehicleLastSearch>>()

    override fun saveLastSearches(lastSearches: List<VehicleLastSearch>) {
        localDataSource.storeLastSearches(lastSearches)
        // The list is stored before it is published, so a listener that reads getLastSearches in
        // response already gets the new list from the cache.
        changes.onNext(lastSearches)
    }

    override fun getLastSearches(): Single<List<VehicleLastSearch>> = localDataSource.getLastSearches()

    override fun onLastSearchChanges(): Observable<List<VehicleLastSearch>> = changes

    /**
     * Nothing is removed until the Completable is subscribed; if removeAll throws, the Completable
     * fails and no empty list is published.
     */
    override fun deleteAll(): Completable = Completable.fromAction {
        localDataSource.removeAll()
        changes.onNext(emptyList())
    }
}
