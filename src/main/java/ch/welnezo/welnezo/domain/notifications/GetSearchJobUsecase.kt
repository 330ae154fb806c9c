/*
 * Reads search jobs in four ways. It reads synchronously from the repository's stored list,
 * streams that list followed by repository change events, fetches from the backend with a
 * notification token, or finds one job by query-string match.
 */
package ch.welnezo.welnezo.domain.notifications

import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.core.android.notification.NotificationUseCase
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetSearchJobUsecase @Inject constructor(
    private val repository: SearchJobRepository,
    private val notificationUseCase: NotificationUseCase
) {

    /**
     * Blocks the calling thread, and a repository error becomes an empty list instead of an
     * exception.
     */
    fun getSearchJobs(): List<SearchJob> =
        repository.getSearchJobs()
            .onErrorReturnItem(ArrayList())
            .blockingGet()

    /**
     * The first item is computed eagerly, by a blocking call, when this method runs rather than on
     * subscription.
     */
    fun observeSearchJobs(): Observable<List<SearchJob>> =
        Observable.just(getSearchJobs())
            .mergeWith(repository.onSearchJobsChanges())

    fun fetchSearchJob(forceFetch: Boolean = false): Single<List<SearchJob>> =
        notificationUseCase.setupAndGetToken()
            .onErrorResumeNext(Single.error(ApiError(403)))
            .flatMap { repository.fetchSearchJobs(it, forceFetch) }

    /**
     * Completes empty when no job matches, whereas the delete-by-query path errors.
     */
    fun findSearchJob(queryString: String): Maybe<SearchJob> =
        repository.getSearchJobs()
            .flatMapMaybe { jobs -> Maybe.fromCallable { jobs.firstOrNull { job -> areSearchJobsTheSame(job.queryString, queryString) } } }
}
