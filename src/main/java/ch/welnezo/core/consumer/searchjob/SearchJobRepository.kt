/*
 * Declares the search job operations the use cases call: getSearchJobs and onSearchJobsChanges
 * take no token, while fetching, deleting, adding and extending all take the token the use cases
 * get from NotificationUseCase.
 */
package ch.welnezo.core.consumer.searchjob

import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SearchJobRepository {

    fun getSearchJobs(): Single<List<SearchJob>>

    fun onSearchJobsChanges(): Observable<List<SearchJob>>

    fun fetchSearchJobs(token: String, forceFetch: Boolean = false): Single<List<SearchJob>>

    fun deleteSearchJob(token: String, searchJobId: Int): Completable

    fun deleteAll(token: String): Completable

    fun addSearchJob(token: String, title: String, queryString: String): Single<SearchJob>

    fun extendSearchJobs(token: String, ids: List<Int>): Completable
}
