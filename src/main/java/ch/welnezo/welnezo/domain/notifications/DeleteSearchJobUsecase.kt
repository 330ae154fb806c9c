/*
 * Removes saved search jobs on the backend, either one job found by query string or by id, or all
 * jobs at once. Each path first gets a token from notificationUseCase.setupAndGetToken(). The
 * single-job paths then look the job up in the repository's stored list and pass its searchJobId,
 * with the token, to repository.deleteSearchJob.
 */
package ch.welnezo.welnezo.domain.notifications

import ch.welnezo.core.android.notification.NotificationUseCase
import io.reactivex.Completable
import javax.inject.Inject

class DeleteSearchJobUsecase @Inject constructor(
    private val repository: SearchJobRepository,
    private val notificationUseCase: NotificationUseCase
) {

    /**
     * Matching uses areSearchJobsTheSame with first, so if no stored job matches, the map throws
     * NoSuchElementException and the Completable errors without deleting anything.
     */
    fun deleteSearchJob(queryString: String): Completable =
        notificationUseCase.setupAndGetToken()
            .flatMapCompletable { token ->
                repository.getSearchJobs()
                    .map { it.first { job -> areSearchJobsTheSame(job.queryString, queryString) } }
                    .flatMapCompletable { repository.deleteSearchJob(token, it.searchJobId) }
            }

    /**
     * Looking the id up locally before deleting makes an unknown id fail the same way.
     */
    fun deleteSearchJob(searchJobId: Int): Completable =
        notificationUseCase.setupAndGetToken()
            .flatMapCompletable { token ->
                repository.getSearchJobs()
                    .map { it.first { job -> job.searchJobId == searchJobId } }
                    .flatMapCompletable { repository.deleteSearchJob(token, it.searchJobId) }
            }

    /**
     * The token goes straight to repository.deleteAll, and the job list is never read.
     */
    fun deleteAll(): Completable =
        notificationUseCase.setupAndGetToken()
            .flatMapCompletable(repository::deleteAll)
}
