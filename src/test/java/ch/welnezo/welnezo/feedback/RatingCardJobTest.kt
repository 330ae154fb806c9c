package ch.welnezo.welnezo.feedback

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.feature.serp.view.PagedVehicleListAdapter
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.startManifestProviders
import ch.welnezo.welnezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * Where the app-rating and survey cards show: in the result list, from the fifth search on, the
 * app-rating card follows the vehicles of a one-page result; the survey card, which would take
 * its place, stays away while the remote config leaves the survey off.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RatingCardJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startProviders() {
        startManifestProviders(app)
    }

    /** One search: the result page of the query, with its list once the vehicles are in. */
    private fun search(): List<SearchResultItem> {
        val serp = Robolectric.buildActivity(SearchResultPageActivity::class.java,
            SearchResultPageActivity.createSerpIntent(app, "vehtyp=10&make=9")).setup()
        val adapter = serp.get().findViewById<RecyclerView>(R.id.searchResultList)!!.adapter as PagedVehicleListAdapter
        var items: List<SearchResultItem> = emptyList()
        waitUntil("the results") {
            items = adapter.currentList?.toList().orEmpty()
            items.filterIsInstance<SearchResultItem.VehicleResultCardItem>().size == 3
        }
        serp.pause().stop().destroy()
        return items
    }

    @Test
    fun theAppRatingCardFollowsTheResultsFromTheFifthSearch() {
        repeat(4) {
            assertFalse(search().any { it is SearchResultItem.AppRatingItem })
        }
        val fifth = search()
        assertTrue(fifth.toString(), fifth.last() is SearchResultItem.AppRatingItem)
        assertEquals(1, fifth.count { it is SearchResultItem.AppRatingItem })
        assertFalse(fifth.any { it is SearchResultItem.FeedbackSurveyItem })
    }
}
