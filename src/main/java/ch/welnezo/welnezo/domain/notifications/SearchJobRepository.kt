/*
 * Declares the search-job data contract as RxJava types. Reads and adds return Single, deletes and
 * extensions return Completable, and every server call takes a token. onSearchJobsChanges streams
 * list updates. fetchSearchJobs declares IOException for Java callers, and forceFetch defaults to
 * false.
 */
package ch.welnezo.welnezo.domain.notifications

import ch.welnezo.welnezo.domain.notifications.models.SearchJob

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException

interface SearchJobRepository {
    fun getSearchJobs(): Single<List<SearchJob>>

    @Throws(IOException::class)
    fun fetchSearchJobs(token: String, forceFetch: Boolean = false): Single<List<SearchJob>>

    fun addSearchJob(
        token: String,
        searchJob: SearchJob
    ): Single<SearchJob>

    fun deleteSearchJob(token: String, searchJobId: Int): Completable

    fun deleteAll(token: String): Completable

    fun extendSearchJobs(token: String, ids: List<Int>): Completable

    fun onSearchJobsChanges(): Observable<List<SearchJob>>
}
