/*
 * Tests the reviews view model and its paging source without a screen. A repository object records
 * every request and serves ten reviews in the requested order, sliced by skip and take. A
 * LocalizationUseCase hands keys back unchanged, and a dynamic proxy records the arguments of
 * every IGtmService pushEvent call. Before each test, ArchTaskExecutor gets a delegate that runs
 * work inline, so LiveData updates arrive before the next line; the delegate is cleared after each
 * test.
 */
package ch.welnezo.feature.reviews.ui

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.paging.PageKeyedDataSource
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.models.Language
import ch.welnezo.feature.reviews.DealerReviewsTracking
import ch.welnezo.feature.reviews.data.DealerReview
import ch.welnezo.feature.reviews.data.DealerReviewRepository
import ch.welnezo.feature.reviews.data.util.Resource
import ch.welnezo.feature.reviews.ui.models.DealerReviewItem
import ch.welnezo.feature.reviews.ui.models.DealerReviewUI
import ch.welnezo.feature.reviews.ui.paging.DealerReviewDataSource
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class DealerReviewsSortingTest {

    /**
     * One recorded call to getDealerRatings, kept so the tests can check the account, the offset
     * and the sort that were asked for.
     */
    private class Request(val accountId: Int, val take: Int, val skip: Int, val sort: String)

    private val requests = mutableListOf<Request>()
    private val events = mutableListOf<List<Any?>>()

    /** Ten reviews with ratings 1..5, returned in the order the sort asks for. */
    private val repository = object : DealerReviewRepository {
        /**
         * Every call is recorded before it is answered, so requests.last() is always the most
         * recent page that was asked for.
         */
        override fun getDealerRatings(accountId: Int, take: Int, skip: Int, sort: String): Resource<Single<List<DealerReview>>> {
            requests.add(Request(accountId, take, skip, sort))
            // Ratings follow it % 5 + 1, so ids 1..10 give 2,3,4,5,1,2,3,4,5,1 and each rating
            // from 1 to 5 appears twice. createdDate is id days after the epoch, so a higher id is
            // newer.
            val all = (1..10).map {
                DealerReview(ratingId = it.toLong(), rating = (it % 5 + 1).toLong(), comment = "c$it", createdDate = Date(it * 86_400_000L))
            }
            // Any other sort string, including datecreated_desc, falls through to newest first.
            val sorted = when (sort) {
                "rating_desc" -> all.sortedByDescending { it.rating }
                "rating_asc" -> all.sortedBy { it.rating }
                "datecreated_asc" -> all.sortedBy { it.createdDate }
                else -> all.sortedByDescending { it.createdDate }
            }
            // skip and take slice the sorted list; for example skip 8 with take 8 on ten reviews
            // returns only the last two.
            return Resource.success(Single.just(sorted.drop(skip).take(take)))
        }
    }

    private val localization = object : LocalizationUseCase {
        override val currentLanguage: Language get() = throw UnsupportedOperationException()
        override val hasDesiredLanguage: Boolean = true
        // Returns the key itself, which is why the test expects a localization key as the label of
        // a sort option.
        override fun localize(key: String): String = key
        override fun changeLanguage(language: Language): Completable = Completable.complete()
        override fun onLanguageChanged(): Observable<Language> = Observable.never()
    }

    /**
     * Every IGtmService method on the proxy returns null. Only pushEvent calls are recorded, each
     * as the list of its arguments.
     */
    private val gtm = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGtmService::class.java)) { _, method, args ->
        if (method.name == "pushEvent") events.add(args.toList())
        null
    } as IGtmService

    private val translator = DealerReviewsTranslator(localization)

    @Before
    fun mainThread() {
        // Disk-IO work and posts to the main thread run inline, and every thread counts as the
        // main thread, so LiveData can be set and observed on the test thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun `the sort dialog offers the four orders and the chosen one reaches the api and tracking`() {
        val viewModel = DealerReviewsViewModel(repository, translator, DealerReviewsTracking(gtm))
        val pages = mutableListOf<List<DealerReviewItem>>()
        // observeForever keeps the paged list active without a lifecycle owner. Each emitted list
        // is snapshotted, so later loads cannot change what was recorded.
        viewModel.reviewPagedList.observeForever { pages.add(it.snapshot()) }
        viewModel.manageSellerInfo(SellerInfo(42, "Garage", 3.5f, 10), 0L)

        viewModel.displaySortingDialog()
        val options = viewModel.sortingDialog.value!!.options
        assertEquals(
            listOf("datecreated_desc", "datecreated_asc", "rating_desc", "rating_asc"),
            options.map { it.second }
        )
        // Index 2 is rating_desc; its label is the raw key because localize returns keys
        // unchanged.
        assertEquals("dealerPage.reviews.sorting.highestLabel", options[2].first)

        viewModel.sortReviews("rating_desc")

        // Only the newest request counts: sorting must start the list again from offset 0 for the
        // same account, with the new sort.
        val last = requests.last()
        assertEquals(42, last.accountId)
        assertEquals("rating_desc", last.sort)
        assertEquals(0, last.skip)
        // Sorting by rating descending gives 5,5,4,4,3,3,2,2,1,1. The last snapshot holds the
        // first eight of these, as the floats in DealerReviewUI.
        assertEquals(listOf(5f, 5f, 4f, 4f, 3f, 3f, 2f, 2f), pages.last().map { (it as DealerReviewUI).rating })
        // The recorded arguments of the last pushEvent call, in call order, with the chosen sort
        // in the last one.
        assertEquals(listOf("app_Interaction_PI-DealerPage", "Sorting_DealerPage", "sort:rating_desc"), events.last())
    }

    @Test
    fun `pages are requested by offset and a short page ends the list`() {
        val source = DealerReviewDataSource(repository, 42, translator, -1L, {}, "rating_asc")
        // -1 is no key the source hands out, so it stays -1 if the expected callback never runs,
        // and the check below then fails.
        var nextKey: Int? = -1
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(8, false), object : PageKeyedDataSource.LoadInitialCallback<Int, DealerReviewItem>() {
            // The positioned overload is left empty. If the source called that one instead,
            // nextKey would stay -1.
            override fun onResult(data: List<DealerReviewItem>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) = Unit
            override fun onResult(data: List<DealerReviewItem>, previousPageKey: Int?, nextPageKey: Int?) {
                assertEquals(8, data.size)
                nextKey = nextPageKey
            }
        })
        // Keys are page indexes: the first page of eight is page 0, and it hands on key 1.
        assertEquals(1, nextKey)

        var loaded = 0
        source.loadAfter(PageKeyedDataSource.LoadParams(nextKey!!, 8), object : PageKeyedDataSource.LoadCallback<Int, DealerReviewItem>() {
            override fun onResult(data: List<DealerReviewItem>, adjacentPageKey: Int?) {
                loaded = data.size
                nextKey = adjacentPageKey
            }
        })
        // Key 1 with a load size of 8 becomes skip 8, so the offset is the key times the page
        // size.
        assertEquals(8, requests.last().skip)
        assertEquals("rating_asc", requests.last().sort)
        // Eight are asked for at offset 8 of ten, so two come back.
        assertEquals(2, loaded)
        // A page shorter than the load size hands on a null key, which ends the paging.
        assertNull(nextKey)
    }
}
