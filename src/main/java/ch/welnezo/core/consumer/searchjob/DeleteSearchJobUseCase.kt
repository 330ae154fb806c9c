/*
 * Deletes search jobs through SearchJobRepository, either the single job chosen by query string or
 * by id, or all jobs at once. Every path first gets a token from
 * NotificationUseCase.setupAndGetToken and hands it to the repository calls, so nothing happens
 * until the returned Completable is subscribed.
 */
package ch.welnezo.core.consumer.searchjob

import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.consumer.internal.searchjob.findById
import ch.welnezo.core.consumer.internal.searchjob.findByQueryString
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import io.reactivex.Completable
import javax.inject.Inject

class DeleteSearchJobUseCase @Inject constructor(
    private val repository: SearchJobRepository,
    private val notificationUseCase: NotificationUseCase
) {

    fun deleteSearchJob(queryString: String): Completable = executeDeleteSearchJob { searchJobs ->
        searchJobs.findByQueryString(queryString)
    }

    fun deleteSearchJob(searchJobId: Int): Completable = executeDeleteSearchJob { searchJobs ->
        searchJobs.findById(searchJobId)
    }

    /**
     * Fetches the current job list with the token, lets the caller's lambda pick the job, and
     * deletes it by its searchJobId; if the lambda returns null, the Completable completes without
     * a delete call.
     */
    private fun executeDeleteSearchJob(findSearchJobToDelete: (searchJobs: List<SearchJob>) -> SearchJob?): Completable {
        return notificationUseCase.setupAndGetToken()
            .flatMapCompletable { token ->
                repository.fetchSearchJobs(token)
                    .flatMapCompletable { searchJobs ->
                        findSearchJobToDelete(searchJobs)
                            ?.let { searchJob ->
                                repository.deleteSearchJob(token, searchJob.searchJobId)
                            } ?: Completable.complete()
                    }
            }
    }

    fun deleteAll(): Completable {
        return notificationUseCase.setupAndGetToken()
            .flatMapCompletable { token ->
                repository.deleteAll(token)
            }
    }
}
