/*
 * Reads search jobs, either through repository.getSearchJobs or by fetching with a notification
 * token. The two blocking methods subscribe on the io scheduler and then wait, so they stall the
 * calling thread until the repository answers.
 */
package ch.welnezo.core.consumer.searchjob

import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.consumer.internal.searchjob.findByQueryString
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetSearchJobUseCase @Inject constructor(
    private val repository: SearchJobRepository,
    private val notificationUseCase: NotificationUseCase
) {

    fun getSearchJobs(): List<SearchJob> {
        return repository
            .getSearchJobs()
            .subscribeOn(Schedulers.io())
            .blockingGet()
    }

    /**
     * The result of getSearchJobs is followed by every list from onSearchJobsChanges; mergeWith
     * subscribes to both at once, so a change may arrive before the initial list.
     */
    fun observeSearchJobs(): Observable<List<SearchJob>> {
        return repository.getSearchJobs()
            .toObservable()
            .mergeWith(repository.onSearchJobsChanges())
    }

    fun fetchSearchJob(forceFetch: Boolean = false): Single<List<SearchJob>> {
        return notificationUseCase.setupAndGetToken()
            .flatMap { token -> repository.fetchSearchJobs(token, forceFetch) }
    }

    fun isSearchJobActivated(queryString: String): Boolean {
        return repository
            .getSearchJobs()
            .map { it.findByQueryString(queryString) != null }
            .subscribeOn(Schedulers.io())
            .blockingGet()
    }
}
