/*
 * Declares the remote search-job operations, each keyed by a device token, with Retrofit's
 * Response wrapper hidden from callers. Results arrive as parsed bodies, and adding a job yields
 * the created SearchJob itself.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote

import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.AddSearchJobRequestModel
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.SearchJobListResponse
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

interface SearchJobRemoteDataSource {
    /**
     * A null dateModified fetches the list with no modification-date condition.
     */
    fun getSearchJobs(token: String, dateModified: Date?): Single<SearchJobListResponse>
    fun addSearchJobs(token: String, searchJob: AddSearchJobRequestModel): Single<SearchJob>
    fun deleteSearchJob(token: String, searchJobId: Int): Completable
    fun deleteAllSearchJobs(token: String): Completable
    fun extendSearchJobs(token: String, ids: List<Int>): Single<SearchJobListResponse>
}
