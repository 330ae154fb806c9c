/*
 * Declares the remote search job calls, each taking the device token. Unlike the API, it takes the
 * modified date as a Date and returns unwrapped bodies, not Retrofit Response objects.
 */
package ch.welnezo.welnezo.data.notifications.remote

import ch.welnezo.welnezo.data.notifications.models.SearchJobResponse
import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

interface SearchJobRemoteDataSource {

    fun getSearchJobs(token: String, dateModified: Date?): Single<SearchJobResponse>
    fun addSearchJobs(token: String, searchJob: SearchJob): Single<SearchJob>
    fun deleteSearchJob(token: String, searchJobId: Int): Completable
    fun deleteAllSearchJobs(token: String): Completable
    fun extendSearchJobs(token: String, ids: List<Int>): Single<SearchJobResponse>
}
