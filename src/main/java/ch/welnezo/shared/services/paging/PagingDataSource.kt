/*
 * Adapts a skip/take page provider to the Android paging library, using the count of paging items
 * loaded so far as the next page key. loadInitial and loadAfter subscribe to the provider and hand
 * results to the paging callbacks, while a failed load stores its arguments and callback in a
 * shared pending list. resumePendingRequests later replays every stored request on the io
 * scheduler, calling the original callbacks on success and keeping only connection or timeout
 * failures queued. All subscriptions share one CompositeDisposable, which clear() empties after
 * invalidating the source.
 */
package ch.welnezo.shared.services.paging

import androidx.annotation.VisibleForTesting
import androidx.paging.PageKeyedDataSource
import ch.welnezo.core.extensions.isConnectionTimeoutError
import ch.welnezo.core.extensions.isNetworkError
import ch.welnezo.shared.services.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class PagingDataSource<T : PagingItem>(
    private val pageKeyedDataProvider: PageKeyedDataProvider<T>,
    private val schedulersProvider: SchedulersProvider
) : PageKeyedDataSource<Int, T>() {

    companion object {
        // Failed loads kept so they can be retried by resumePendingRequests()
        sealed class PendingRequest<T> {
            data class InitialPendingRequest<T>(
                val take: Int,
                val callback: LoadInitialCallback<Int, T>
            ) : PendingRequest<T>()

            data class PagePendingRequest<T>(
                val skip: Int,
                val take: Int,
                val callback: LoadCallback<Int, T>
            ) : PendingRequest<T>()
        }
    }

    /**
     * Filled by the error handlers of loadInitial and loadAfter, and cleared or replaced only when
     * a resumePendingRequests run ends.
     */
    private val pendingRequests: MutableList<PendingRequest<T>> = mutableListOf()

    private val compositeDisposable = CompositeDisposable()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        Timber.d("First page, pageSize: ${params.requestedLoadSize}")
        val take = params.requestedLoadSize
        // No scheduler is applied here, unlike resumePendingRequests, so the thread is whatever
        // the provider's Single uses.
        val disposable = getPage(0, take)
            .doOnError {
                // Every error is queued here, whatever its type; the connection-only filter
                // applies just on retries.
                pendingRequests += PendingRequest.InitialPendingRequest(take, callback)
            }
            .subscribe({
                Timber.d("Loaded ${it.size} item(s) of page 0")
                // The next page key is the number of paging items loaded so far
                callback.onResult(it, null, it.count { data -> data.isPagingData() })
            }, {
                // The callback gets no result on failure; only a later resumePendingRequests call
                // can complete it.
                Timber.e(it)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Paging runs forward only, since loadInitial passes null as the previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        val take = params.requestedLoadSize
        val skip = params.key
        Timber.d("skip: $skip, take: $take")
        val disposable = getPage(skip, take)
            .doOnError {
                pendingRequests += PendingRequest.PagePendingRequest(skip, take, callback)
            }.subscribe({
                val loadedItems = it.count { data -> data.isPagingData() }
                Timber.d("Loaded $loadedItems item(s)")
                // With skip 20 and 8 paging items among the results, the next load skips 28;
                // non-paging items in the list don't advance the key.
                callback.onResult(it, loadedItems + skip)
            }, {
                Timber.e(it)
            })

        compositeDisposable.add(disposable)
    }

    fun resumePendingRequests() {
        val newPendingList = mutableListOf<PendingRequest<T>>()
        Timber.d("pendingRequests=${pendingRequests.size}")
        // Iterates the current list while survivors collect in newPendingList, so the list is
        // swapped only after all retries end.
        val disposable = Observable.fromIterable(pendingRequests)
            .flatMap({
                val single = when (it) {
                    is PendingRequest.InitialPendingRequest -> {
                        val take = it.take
                        val callback = it.callback
                        getPage(0, take)
                            .doOnError { error ->
                                if (isInternetConnectionError(error))
                                    newPendingList += PendingRequest.InitialPendingRequest(take, callback)
                            }
                            .doOnSuccess {
                                callback.onResult(it, null, it.count { data -> data.isPagingData() })
                            }
                    }
                    is PendingRequest.PagePendingRequest -> {
                        val skip = it.skip
                        val take = it.take
                        val callback = it.callback
                        getPage(skip, take)
                            .doOnError { error ->
                                if (isInternetConnectionError(error))
                                    newPendingList += PendingRequest.PagePendingRequest(skip, take, callback)
                            }
                            .doOnSuccess {
                                callback.onResult(it, it.count { data -> data.isPagingData() } + skip)
                            }
                    }
                }
                // Passing true to flatMap delays errors, so one failed retry doesn't cancel the
                // others.
                single.toObservable()
            }, true)
            .ignoreElements()
            .subscribeOn(schedulersProvider.io())
            .subscribe({
                Timber.d("All pending requests are cleared")
                // On full success nothing was re-queued, so emptying the list drops every replayed
                // request.
                pendingRequests.clear()
            }, {
                // Errors are delayed until every retry has finished, and only the ones recorded as
                // connection failures stay queued.
                Timber.d("Failed to execute pending request with error $it")
                pendingRequests.clear()
                pendingRequests.addAll(newPendingList)
            })

        compositeDisposable.add(disposable)
    }

    fun clear() {
        // Invalidating first marks this source as done for the paging library before its in-flight
        // loads are disposed; pendingRequests is left as is.
        invalidate()
        compositeDisposable.clear()
    }

    @VisibleForTesting
    internal fun getPage(skip: Int, take: Int): Single<List<T>> = pageKeyedDataProvider.get(skip, take)

    @VisibleForTesting
    internal fun isInternetConnectionError(throwable: Throwable) = throwable.isNetworkError() || throwable.isConnectionTimeoutError()
}
