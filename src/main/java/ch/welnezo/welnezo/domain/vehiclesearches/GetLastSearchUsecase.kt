/*
 * Reads the stored recent-search list, either as a live stream or as a blocking count.
 */
package ch.welnezo.welnezo.domain.vehiclesearches

import io.reactivex.Observable
import javax.inject.Inject
import java.util.concurrent.TimeUnit

class GetLastSearchUsecase @Inject constructor(private val repository: LastSearchRepository) {

    /**
     * Emits whenever the repository changes
     */
    fun getLastSearches() =
        Observable.merge(
            repository.getLastSearches().toObservable(),
            repository.onLastSearchChanges().debounce(100, TimeUnit.MILLISECONDS)
        )

    /**
     * Blocks the calling thread until the read finishes. A failed read counts as 0.
     */
    fun getCount(): Int = repository.getLastSearches().map { list -> list.size }.onErrorReturnItem(0).blockingGet()
}
