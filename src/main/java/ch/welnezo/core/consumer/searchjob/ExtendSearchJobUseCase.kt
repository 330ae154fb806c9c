/*
 * Extends search jobs that have no validity date or expire soon, using a token from
 * NotificationUseCase and the freshly fetched job list. The selected ids go to
 * repository.extendSearchJobs in one call, and an empty selection completes without calling it.
 */
package ch.welnezo.core.consumer.searchjob

import ch.welnezo.core.android.notification.NotificationUseCase
import io.reactivex.Completable
import java.util.Calendar
import javax.inject.Inject

class ExtendSearchJobUseCase @Inject constructor(
    private val repository: SearchJobRepository,
    private val notificationUseCase: NotificationUseCase
) {

    fun extendSearchJob(): Completable {
        return notificationUseCase.setupAndGetToken()
            .flatMapCompletable { token ->
                executeExtendSearchJob(token)
            }
    }

    private fun executeExtendSearchJob(token: String): Completable {
        return repository.fetchSearchJobs(token)
            .map { searchJobs ->
                val soonExpiredCalendar = Calendar.getInstance()
                // The cutoff is now plus 16 days, computed when the list arrives, so a job valid
                // for 10 more days is selected and one valid for 20 more days is not.
                soonExpiredCalendar.add(Calendar.DATE, 16)
                val time = soonExpiredCalendar.time

                // Jobs without a validity date or expiring within 16 days get extended
                searchJobs
                    .filter { searchJob -> searchJob.dateValid?.before(time) ?: true }
                    .map { it.searchJobId }
            }.flatMapCompletable { ids ->
                if (ids.isNotEmpty()) repository.extendSearchJobs(token, ids)
                else Completable.complete()
            }
    }
}
