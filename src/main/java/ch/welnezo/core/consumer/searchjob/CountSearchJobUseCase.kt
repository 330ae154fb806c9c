/*
 * Reports how many search jobs the repository holds, either once or as a stream.
 */
package ch.welnezo.core.consumer.searchjob

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CountSearchJobUseCase @Inject constructor(private val repository: SearchJobRepository) {

    /**
     * Runs the repository's Single on the io scheduler and blocks the calling thread until it
     * emits.
     */
    fun getCount(): Int = repository.getSearchJobs().subscribeOn(Schedulers.io()).blockingGet().size

    /**
     * Emits the stored list's size and the size after each change, skipping repeats, so sizes 3,
     * 3, 4 come out as 3, 4.
     */
    fun observeCount(): Observable<Int> = repository.getSearchJobs()
        .toObservable()
        .mergeWith(repository.onSearchJobsChanges())
        .map { it.size }
        .distinctUntilChanged()
}
