package ch.welnezo.welnezo.data.vehiclesearches

import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource
import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository
import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

/**
 * The last searches on the device; every change is announced to onLastSearchChanges.
 */
class LastSearchRepositoryImpl @Inject constructor(
    private val localDataSource: LastSearchLocalDataSource
) : LastSearchRepository {

    private val changes = PublishSubject.create<List<VehicleLastSearch>>()

    /**
     * Written before the change is announced; a failed write is logged and announced all the
     * same, since the list is what the user now sees.
     */
    override fun saveLastSearches(lastSearches: List<VehicleLastSearch>) {
        localDataSource.saveLastSearches(lastSearches)
            .doOnError(Timber::e)
            .onErrorComplete()
            .blockingAwait()
        changes.onNext(lastSearches)
    }

    override fun getLastSearches(): Single<List<VehicleLastSearch>> = localDataSource.getLastSearches()

    override fun onLastSearchChanges(): Observable<List<VehicleLastSearch>> = changes.hide()

    override fun deleteAll(): Completable =
        localDataSource.deleteAll().doOnComplete { changes.onNext(emptyList()) }
}
