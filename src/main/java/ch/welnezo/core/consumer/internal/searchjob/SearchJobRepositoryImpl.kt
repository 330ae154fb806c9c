/*
 * Keeps a local cache of search jobs in step with the remote service and broadcasts changes. Each
 * write calls the remote source first, then rewrites the local store and emits a copy of the new
 * list through searchJobSubject. Some HTTP errors are mapped: 304 on fetch falls back to the
 * cache, 404 on delete counts as success, and 400 or 409 on add become domain exceptions.
 */
package ch.welnezo.core.consumer.internal.searchjob

import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSource
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSource
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.AddSearchJobRequestModel
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.SearchJobListResponse
import ch.welnezo.core.consumer.searchjob.SearchJobRepository
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManyHitsException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManySearchJobsException
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.util.QueryStringUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

internal class SearchJobRepositoryImpl @Inject constructor(
    internal val localData: SearchJobLocalDataSource,
    private  val remoteData: SearchJobRemoteDataSource
) : SearchJobRepository {

  /**
   * A PublishSubject replays nothing, so subscribers only see lists emitted after they subscribe;
   * getSearchJobs gives the current stored state.
   */
  internal val searchJobSubject = PublishSubject.create<List<SearchJob>>()

  override fun onSearchJobsChanges(): Observable<List<SearchJob>> {
    return searchJobSubject
  }

  override fun getSearchJobs(): Single<List<SearchJob>> {
    return localData.getSearchJobs()
  }

  override fun fetchSearchJobs(token: String, forceFetch: Boolean): Single<List<SearchJob>> {
    // A forced fetch passes null instead of the modification date stored for this token.
    val dateModified = if (forceFetch) null else localData.getDateModified(token)

    return remoteData
        .getSearchJobs(token, dateModified)
        .doOnSuccess { response ->
          localData.storeSearchJobs(token, response.results, response.lastModified)
          // Emits a new ArrayList, so observers do not hold the same list object that was handed
          // to the store.
          searchJobSubject.onNext(ArrayList(response.results))
        }
        .map<List<SearchJob>> { it.results }
        .onErrorResumeNext {
          // 304: nothing changed on the server, serve the local copy
          if (it is ApiError && it.httpCode == 304) {
            localData.getSearchJobs()
          } else {
            Single.error(it)
          }
        }
  }

  override fun addSearchJob(
      token: String,
      title: String,
      queryString: String
  ): Single<SearchJob> {
    // The three boolean flags are the same for every new job; only title and query string vary.
    val requestBody = AddSearchJobRequestModel(title, queryString, false, false, true)

    return remoteData
        .addSearchJobs(token, requestBody)
        .flatMap { newItem ->
          localData.getSearchJobs().map { localItems ->
            val mutableList = ArrayList(localItems)
            // The new job goes to the front, so local [A, B] becomes [new, A, B] before it is
            // stored.
            mutableList.add(0, newItem)
            localData.storeSearchJobs(token, mutableList, null)
            searchJobSubject.onNext(ArrayList(mutableList))
            newItem
          }
        }
        .onErrorResumeNext { t ->
          if (t is ApiError) {
            // 400 becomes TooManyHitsException; 409 is split on whether the query string has an
            // "age" value.
            when (t.httpCode) {
              400 -> Single.error(TooManyHitsException())
              409 -> {
                if (QueryStringUtil.hasValue(requestBody.queryString, "age")) {
                  Single.error<SearchJob>(IllegalSearchJobParamException())
                } else {
                  Single.error<SearchJob>(TooManySearchJobsException())
                }
              }
              else -> Single.error(t)
            }
          } else {
            Single.error(t)
          }
        }
  }

  override fun deleteSearchJob(
      token: String,
      searchJobId: Int
  ): Completable {
    return remoteData
        .deleteSearchJob(token, searchJobId)
        .onErrorResumeNext {
          // A job already missing on the server still counts as deleted, so the local copy is
          // pruned as well.
          if (it is ApiError && it.httpCode == 404) {
            Completable.complete()
          } else {
            Completable.error(it)
          }
        }
        .andThen(localData.getSearchJobs())
        .doOnSuccess { searchJobs ->
          val filtered = searchJobs.filterNot { it.searchJobId == searchJobId }
          // Ids [3, 7, 9] with 7 deleted leave [3, 9]; an unknown id leaves the list unchanged,
          // but it is still stored and emitted.
          localData.storeSearchJobs(token, filtered, null)
          searchJobSubject.onNext(ArrayList(filtered))
        }
        .ignoreElement()
  }

  override fun deleteAll(token: String): Completable {
    return remoteData
        .deleteAllSearchJobs(token)
        .doOnComplete {
          // Runs only if the remote delete completes; on error the cache and observers are left as
          // they were.
          localData.removeAll()
          searchJobSubject.onNext(arrayListOf())
        }
  }

  override fun extendSearchJobs(
      token: String,
      ids: List<Int>
  ): Completable {
    return Single
        .zip(
            remoteData.extendSearchJobs(token, ids),
            localData.getSearchJobs(),
            BiFunction { updatedItems: SearchJobListResponse, localItems: List<SearchJob> ->
              val updatedItemsWithId = updatedItems.results.map { it.searchJobId to it }.toMap()
              // Swaps in the server's version by id while keeping local order. Local [1, 2, 3]
              // with updates for 2 and 5 gives [1, 2', 3], and 5 is dropped.
              val result = localItems.map { updatedItemsWithId[it.searchJobId] ?: it }
              return@BiFunction result
            }
        )
        .doOnSuccess { list ->
          localData.storeSearchJobs(token, list, null)
          searchJobSubject.onNext(ArrayList(list))
        }
        .ignoreElement()
  }
}
