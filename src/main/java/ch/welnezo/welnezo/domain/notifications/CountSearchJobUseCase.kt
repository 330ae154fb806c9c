/*
 * Exposes the number of stored search jobs, once or as a stream.
 */
package ch.welnezo.welnezo.domain.notifications

import io.reactivex.Observable
import javax.inject.Inject

class CountSearchJobUseCase @Inject constructor(private val repository: SearchJobRepository) {

    /**
     * Blocks the caller; a failed read counts as 0.
     */
    val count: Int
        get() = repository.getSearchJobs().onErrorReturnItem(arrayListOf()).blockingGet().size

    fun observeCount(): Observable<Int> = Observable.just(count)
        .mergeWith(repository.onSearchJobsChanges().map { it.size })
        .distinctUntilChanged()
}
