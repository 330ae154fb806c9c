/*
 * Keeps the user's search jobs in sync between a remote data source and a local store, and pushes
 * each new list to subscribers. Reads come from the local store. Each write first calls the remote
 * source, then rewrites the whole local list, then emits a copy through the shared subject. So
 * observers only see a change after the remote call has succeeded, or after a delete got a 404. On
 * add, HTTP errors are mapped to domain exceptions.
 */
package ch.welnezo.welnezo.data.notifications

import ch.welnezo.welnezo.data.notifications.local.SearchJobLocalDataSource
import ch.welnezo.welnezo.data.notifications.models.SearchJobResponse
import ch.welnezo.welnezo.data.notifications.remote.SearchJobRemoteDataSource
import ch.welnezo.welnezo.domain.notifications.SearchJobRepository
import ch.welnezo.welnezo.domain.notifications.exceptions.IllegalSearchJobParamException
import ch.welnezo.welnezo.domain.notifications.exceptions.TooManyHitsException
import ch.welnezo.welnezo.domain.notifications.exceptions.TooManySearchJobsException
import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.services.StringUtil

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import java.io.IOException

import javax.inject.Inject

class SearchJobRepositoryImpl @Inject constructor(
    val localData: SearchJobLocalDataSource,
    private val remoteData: SearchJobRemoteDataSource
) : SearchJobRepository {

    /**
     * A PublishSubject does not replay, so a new subscriber gets nothing until the next change and
     * should read getSearchJobs for the current list.
     */
    private val mSearchJobs = PublishSubject.create<List<SearchJob>>()
    override fun onSearchJobsChanges(): Observable<List<SearchJob>> = mSearchJobs

    override fun getSearchJobs(): Single<List<SearchJob>> = localData.getSearchJobs()

    @Throws(IOException::class)
    override fun fetchSearchJobs(token: String, forceFetch: Boolean): Single<List<SearchJob>> {
        // Unless forceFetch is set, the stored modified date goes with the remote request; with
        // forceFetch it is null.
        val lastModified = if (forceFetch) null else localData.getModifiedDate()

        return remoteData.getSearchJobs(token, lastModified).map {
            localData.storeSearchJobs(it.results, it.lastModified)
            mSearchJobs.onNext(ArrayList(it.results))
            it.results
        }
    }

    override fun addSearchJob(token: String, searchJob: SearchJob): Single<SearchJob> =
        remoteData.addSearchJobs(token, searchJob)
            .flatMap { newSearchJob ->
                localData.getSearchJobs()
                    .map { currentList ->
                        val updatedList = ArrayList(currentList).apply { add(0, newSearchJob) }
                        // The new job is put first, and the list is stored with a null modified
                        // date.
                        localData.storeSearchJobs(updatedList, null)
                        mSearchJobs.onNext(ArrayList(updatedList))
                        newSearchJob
                    }
            }
            .onErrorResumeNext { t ->
                val httpStatusCode = (t as? ApiError)?.metaData?.httpStatusCode
                var error = t

                // For example, an ApiError with status 400 becomes TooManyHitsException. A 409
                // becomes IllegalSearchJobParamException when StringUtil.hasValue finds "age" in
                // the query string, otherwise TooManySearchJobsException. Other statuses and
                // non-ApiError failures are passed on unchanged.
                httpStatusCode?.let {
                    if (it == 400) error = TooManyHitsException()
                    if (it == 409) error =
                        if (StringUtil.hasValue(searchJob.queryString, "age")) IllegalSearchJobParamException()
                        else TooManySearchJobsException()
                }
                Single.error(error)
            }

    override fun deleteSearchJob(token: String, searchJobId: Int): Completable =
        remoteData.deleteSearchJob(token, searchJobId)
            .onErrorResumeNext { t ->
                // 404 => if we can't find the search job on server we delete it locally
                val httpStatusCode = (t as? ApiError)?.metaData?.httpStatusCode
                // A 404 counts as success, so the job is still removed locally. Any other error is
                // rethrown and skips the local update.
                if (httpStatusCode == 404) Completable.complete() else throw t
            }.andThen(
                localData.getSearchJobs()
                    .map { currentList -> currentList.filterNot { it.searchJobId == searchJobId } }
                    .flatMapCompletable { updatedList ->
                        Completable.fromAction {
                            localData.storeSearchJobs(updatedList, null)
                            mSearchJobs.onNext(ArrayList(updatedList))
                        }
                    }
            )

    /**
     * The local list is cleared only after the remote delete completes. If the remote call fails,
     * nothing local changes.
     */
    override fun deleteAll(token: String): Completable =
        remoteData.deleteAllSearchJobs(token)
            .andThen(
                Completable.fromAction { // force delete list locally
                    localData.storeSearchJobs(ArrayList(), null)
                    mSearchJobs.onNext(ArrayList())
                }
            )

    override fun extendSearchJobs(
        token: String,
        ids: List<Int>
    ): Completable =
        Single.zip(
            remoteData.extendSearchJobs(token, ids),
            localData.getSearchJobs(),
            BiFunction<SearchJobResponse, List<SearchJob>, List<SearchJob>> { extendedSearchJobs, localJobs ->
                // replace local jobs with their extended versions from the response
                val remoteJobs: Map<Int?, SearchJob> =
                    extendedSearchJobs.results.associateBy { it.searchJobId }

                // The local list keeps its order and size. A job whose id is in the response is
                // swapped for the response version, and response jobs that are not in the local
                // list are dropped.
                localJobs
                    .map { remoteJobs[it.searchJobId] ?: it }
                    .toList()
            }
        ).flatMapCompletable { updatedList ->
            Completable.fromAction {
                localData.storeSearchJobs(updatedList, null)
                mSearchJobs.onNext(ArrayList(updatedList))
            }
        }

}
