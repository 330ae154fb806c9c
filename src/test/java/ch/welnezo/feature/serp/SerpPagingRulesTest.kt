/*
 * Tests paging of the result list without a screen. VehicleResultDataSourceImpl is driven through
 * a scripted VehicleResultService, and SerpRepositoryImpl through a remote and a local source
 * written inline. Every scheduler is trampoline, so each Single completes inside the load call and
 * the assertions can follow at once. The tests pin down page keys, the page size passed to the
 * service, the holding back and retry of a page lost to a timeout, and the skip computed from the
 * page index.
 */
package ch.welnezo.feature.serp

import androidx.paging.PageKeyedDataSource
import ch.welnezo.feature.serp.data.SerpRepositoryImpl
import ch.welnezo.feature.serp.data.local.SerpLocalDataSource
import ch.welnezo.feature.serp.data.remote.VehicleResponse
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource
import ch.welnezo.feature.serp.presentation.paging.VehicleResultDataSourceImpl
import ch.welnezo.feature.serp.presentation.paging.VehicleResultService
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.shared.services.SchedulersProvider
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.SocketTimeoutException

/**
 * How the result list pages through the vehicles endpoint: page keys, offsets and the retry of pages
 * that failed for want of a connection.
 */
class SerpPagingRulesTest {

    /**
     * A one-item page: the tests look only at keys and requests, never at what a page holds.
     */
    private val page = listOf<SearchResultItem>(SearchResultItem.NativeAdItem)

    /**
     * trampoline runs each task on the calling thread in order, so nothing is left running after a
     * load call returns.
     */
    private val immediate = object : SchedulersProvider {
        override fun mainThread() = Schedulers.trampoline()
        override fun io() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
    }

    /** Answers each page request with the next result in line, recording the requested pages. */
    private class Pages(vararg answers: () -> Single<List<SearchResultItem>>) : VehicleResultService {
        val requested = mutableListOf<Pair<Int, Int>>()
        /**
         * Answers are used in order, one per request, and each Single is built only when its
         * request comes in. A request beyond the given answers throws from removeAt.
         */
        private val answers = answers.toMutableList()
        override fun getSearchResultItemList(filter: String, affordBigImage: Boolean, page: Int, pageSize: Int): Single<List<SearchResultItem>> {
            requested += page to pageSize
            return answers.removeAt(0)()
        }
    }

    /**
     * Records only the next key that each loadAfter result hands on.
     */
    private class Keys : PageKeyedDataSource.LoadCallback<Int, SearchResultItem>() {
        val nextKeys = mutableListOf<Int?>()
        override fun onResult(data: List<SearchResultItem>, adjacentPageKey: Int?) {
            nextKeys += adjacentPageKey
        }
    }

    @Test
    fun `the first page is page 0 and every page hands on the key of the next one`() {
        val pages = Pages({ Single.just(page) }, { Single.just(page) })
        val source = VehicleResultDataSourceImpl("make=9", CompositeDisposable(), false, pages, immediate)

        var initialNextKey: Int? = null
        source.loadInitial(
            PageKeyedDataSource.LoadInitialParams(20, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, SearchResultItem>() {
                override fun onResult(data: List<SearchResultItem>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) {
                    initialNextKey = nextPageKey
                }

                override fun onResult(data: List<SearchResultItem>, previousPageKey: Int?, nextPageKey: Int?) {
                    initialNextKey = nextPageKey
                }
            }
        )
        val after = Keys()
        // Key 1 with load size 20, the key handed on by the first page.
        source.loadAfter(PageKeyedDataSource.LoadParams(1, 20), after)

        // The service receives the page key and page size as given: page 0 for the first load,
        // then key 1.
        assertEquals(listOf(0 to 20, 1 to 20), pages.requested)
        assertEquals(1, initialNextKey)
        // Every page hands on its own key plus one, here 1 becomes 2.
        assertEquals(listOf<Int?>(2), after.nextKeys)
    }

    @Test
    fun `a page lost to a timeout is held back and delivered when the requests resume`() {
        // The first request fails with a SocketTimeoutException and the retry succeeds.
        val pages = Pages({ Single.error(SocketTimeoutException()) }, { Single.just(page) })
        val source = VehicleResultDataSourceImpl("make=9", CompositeDisposable(), false, pages, immediate)
        val after = Keys()

        source.loadAfter(PageKeyedDataSource.LoadParams(3, 20), after)
        // After the timeout the callback receives nothing, neither a result nor an error, so the
        // page stays pending.
        assertTrue(after.nextKeys.isEmpty())

        // Resuming repeats the held request with the same key 3 and size 20, then hands on key 4.
        source.resumePendingRequests()
        assertEquals(listOf(3 to 20, 3 to 20), pages.requested)
        assertEquals(listOf<Int?>(4), after.nextKeys)
    }

    @Test
    fun `the repository skips the pages before the requested one and fills in a missing total`() {
        val requests = mutableListOf<Pair<Int, Int>>()
        val repository = SerpRepositoryImpl(
            object : VehicleResultRemoteDataSource {
                override fun getVehicles(queryString: String, take: Int, skip: Int): Single<VehicleResponse> {
                    requests += take to skip
                    // A response whose fields are all null, to show how the repository fills them
                    // in.
                    return Single.just(VehicleResponse(null, null))
                }
            },
            object : SerpLocalDataSource {
                override fun getVehicle(vehicleId: Int): Vehicle? = null
                override fun storeVehicles(vehicles: List<Vehicle>) {}
                override fun clearCachedVehicles() {}
            }
        )

        val result = repository.loadVehicleResult("make=9", 2, 20).blockingGet()

        // Pairs are take to skip: page 2 of size 20 asks for 20 items after skipping 40, the two
        // pages before it.
        assertEquals(listOf(20 to 40), requests)
        assertEquals(2, result.pageIndex)
        // The all-null response comes back with total 0 and an empty list, and it keeps the
        // requested page index.
        assertEquals(0, result.total)
        assertTrue(result.vehicleList.isEmpty())
    }
}
