/*
 * Extends, in one backend call, every stored search job whose validity date is missing or falls
 * within the next 16 days. Single.zip requests the token and reads the local job ids together. The
 * resulting pair then drives repository.extendSearchJobs. If either source fails, the zipped
 * Single fails and nothing is extended.
 */
package ch.welnezo.welnezo.domain.notifications

import ch.welnezo.core.android.notification.NotificationUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Calendar
import javax.inject.Inject

class ExtendSearchJobUsecase @Inject constructor(
    private val repository: SearchJobRepository,
    private val notificationUseCase: NotificationUseCase
) {

    /**
     * Batch extend.
     * 1. get the access token
     * 2. get ids of searchJobs that need to extend
     * 3. call backend to extend the jobs
     */
    fun extendSearchJob(): Completable =
        Single.zip<String, List<Int>, Pair<String, List<Int>>>(notificationUseCase.setupAndGetToken(), getSearchJobsNeedToExtend(), BiFunction { t1, t2 -> Pair(t1, t2) }).flatMapCompletable { (token, ids) ->
            if (ids.isNotEmpty()) {
                repository.extendSearchJobs(token, ids)
            } else {
                // With an empty id list the Completable completes at once, so no backend request
                // is sent.
                Completable.complete()
            }
        }

    private fun getSearchJobsNeedToExtend() =
        repository.getSearchJobs()
            .map { searchJobs ->
                val soonExpiredCalendar = Calendar.getInstance()
                // The cutoff is the current time plus 16 days. For example, a run on the 1st gives
                // a cutoff on the 17th, so a job valid until the 10th is extended and one valid
                // until the 20th is not.
                soonExpiredCalendar.add(Calendar.DATE, 16)
                val soonExpiredDate = soonExpiredCalendar.time

                // A job with a null dateValid is always included.
                searchJobs.filter { it.dateValid == null || it.dateValid.before(soonExpiredDate) }
                    .map { it.searchJobId }
            }
}
