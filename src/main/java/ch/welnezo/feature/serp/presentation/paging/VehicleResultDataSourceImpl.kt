/*
 * Pages vehicle search results forward by an integer key, fetching each page from the vehicle
 * result service and passing it to the paging callbacks. A load that errors is parked with its
 * callback in a list. resumePendingRequests later replays the parked loads and hands each success
 * to the stored callback. After a replay, only requests that failed again with a network or
 * timeout error are kept. Every subscription is added to the shared composite disposable, so
 * disposing it stops both loads and replays.
 */
package ch.welnezo.feature.serp.presentation.paging

import androidx.paging.PageKeyedDataSource

import ch.welnezo.core.extensions.isConnectionTimeoutError
import ch.welnezo.core.extensions.isNetworkError
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.shared.services.SchedulersProvider

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

import timber.log.Timber

class VehicleResultDataSourceImpl(
    private val filter: String,
    @param:Named("SERPCompositeDisposable") private val compositeDisposable: CompositeDisposable,
    private val affordBigImage: Boolean,
    private val vehicleResultService: VehicleResultService,
    private val schedulersProvider: SchedulersProvider,
) : PageKeyedDataSource<Int, SearchResultItem>(), VehicleResultDataSource {

    /**
     * Filled from the error paths of loadInitial and loadAfter, and emptied or swapped for the
     * re-collected list at the end of each resume run.
     */
    private val pendingRequests = mutableListOf<PendingRequest>()

    companion object {
        // Each variant stores the call's arguments and its original callback, so a replay answers
        // the paging library's first request instead of starting a new one.
        sealed class PendingRequest {
            data class InitialPendingRequest(
                val pageSize: Int,
                val callback: LoadInitialCallback<Int, SearchResultItem>,
            ) : PendingRequest()

            data class PagePendingRequest(
                val page: Int,
                val pageSize: Int,
                val callback: LoadCallback<Int, SearchResultItem>,
            ) : PendingRequest()
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SearchResultItem>,
    ) {
        Timber.d("First page, pageSize: ${params.requestedLoadSize}")
        // The first page always uses key 0. Success reports no previous key and 1 as the next key.
        // Errors are only logged, so the callback stays unanswered until a resume delivers it.
        compositeDisposable.add(getPage(filter, affordBigImage, 0, params.requestedLoadSize)
            .doOnError {
                pendingRequests.add(
                    PendingRequest.InitialPendingRequest(
                        params.requestedLoadSize,
                        callback
                    )
                )
            }
            .subscribe({ callback.onResult(it, null, 1) }, { Timber.e(it) }))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SearchResultItem>) {
        Timber.d("page: ${params.key}, pageSize: ${params.requestedLoadSize}")
        // The key comes from the previous result. For example, key 3 is fetched and 4 is passed on
        // as the next key.
        compositeDisposable.add(getPage(filter, affordBigImage, params.key, params.requestedLoadSize)
            .doOnError {
                pendingRequests.add(
                    PendingRequest.PagePendingRequest(
                        params.key,
                        params.requestedLoadSize,
                        callback
                    )
                )
            }
            .subscribe({ callback.onResult(it, params.key + 1) }, { Timber.e(it) }))
    }

    override fun resumePendingRequests() {

        // Only requests that fail again with a connection error are added here; other failures are
        // dropped at the end of this run.
        val newPendingList = mutableListOf<PendingRequest>()

        Timber.d("pendingRequests=${pendingRequests.size}")

        // flatMap with delayErrors set to true lets every parked request run even when an earlier
        // one fails. ignoreElements then reduces the stream to one completion or one error.
        compositeDisposable.add(Observable.fromIterable(pendingRequests)
            .flatMap({ request ->
                when (request) {
                    is PendingRequest.InitialPendingRequest ->
                        getPage(filter, affordBigImage, 0, request.pageSize)
                            .doOnError {
                                if (isInternetConnectionError(it)) {
                                    newPendingList.add(
                                        PendingRequest.InitialPendingRequest(request.pageSize, request.callback)
                                    )
                                }
                            }.doOnSuccess { request.callback.onResult(it, null, 1) }

                    is PendingRequest.PagePendingRequest ->
                        getPage(filter, affordBigImage, request.page, request.pageSize)
                            .doOnError {
                                if (isInternetConnectionError(it)) {
                                    newPendingList.add(
                                        PendingRequest.PagePendingRequest(request.page, request.pageSize, request.callback)
                                    )
                                }
                            }.doOnSuccess { request.callback.onResult(it, request.page + 1) }

                }.toObservable()
            }, true)
            .ignoreElements()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.io())
            .subscribe({
                Timber.d("All pending requests are cleared")
                // Completion means no replay errored, which includes the case of an empty pending
                // list.
                pendingRequests.clear()
            }, { error ->
                Timber.d("Failed to execute pending request with error $error")
                // The flatMap stream delays errors until every retry has finished, so the parked
                // list is replaced by all the requests that were re-collected.
                pendingRequests.clear()
                pendingRequests.addAll(newPendingList)
            }))
    }

    /**
     * Invalidating makes the paging library build a fresh data source, which starts again from key
     * 0.
     */
    override fun invalidateDataSource() = super.invalidate()

    private fun getPage(filter: String, affordBigImage: Boolean, offset: Int, pageSize: Int) =
        vehicleResultService.getSearchResultItemList(filter, affordBigImage, offset, pageSize)

    private fun isInternetConnectionError(it: Throwable): Boolean {
        // Only these two kinds of error keep a request parked during resume.
        return it.isNetworkError() || it.isConnectionTimeoutError()
    }

    /**
     * The callback is never called, so no pages are ever prepended.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SearchResultItem>) {
        // Only forward paging is supported
    }
}
