/*
 * Opens SearchResultPageActivity repeatedly under a paused looper against the class-wide API
 * server and inspects the paged adapter's items to see which feedback card closes the result list.
 * Before each test, startProviders brings up the manifest's providers. Each search() tears its
 * page down before returning, so the next search is a new page. The survey test publishes Remote
 * Config values as system properties, starts the splash twice so they are fetched and activated,
 * then follows the card's yes button into WebViewActivity.
 */
package ch.welnezo.welnezo.feedback

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.feature.serp.view.PagedVehicleListAdapter
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.nextStarted
import ch.welnezo.welnezo.open
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import ch.welnezo.welnezo.presentation.webview.WebViewActivity
import ch.welnezo.welnezo.startManifestProviders
import ch.welnezo.welnezo.view
import ch.welnezo.welnezo.waitFor
import ch.welnezo.welnezo.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Where the app-rating and survey cards show: in the result list, from the fifth search on, the
 * app-rating card follows the vehicles of a one-page result; the survey card, which would take
 * its place, stays away while the remote config leaves the survey off. Once Remote Config turns
 * the survey on, its card follows the results from the app's second start, and its yes opens the
 * survey page.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RatingCardJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /**
     * A getter, so each use reads the application of the running test.
     */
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
            // Three vehicle cards mark the loaded one-page result. Feedback cards are not counted,
            // so the list is returned with them.
            items.filterIsInstance<SearchResultItem.VehicleResultCardItem>().size == 3
        }
        // Runs the page through pause, stop and destroy, so no page outlives its own search.
        serp.pause().stop().destroy()
        return items
    }

    @Test
    fun theAppRatingCardFollowsTheResultsFromTheFifthSearch() {
        repeat(4) {
            assertFalse(search().any { it is SearchResultItem.AppRatingItem })
        }
        val fifth = search()
        // fifth.toString() is the failure message, so a miss prints the whole list.
        assertTrue(fifth.toString(), fifth.last() is SearchResultItem.AppRatingItem)
        assertEquals(1, fifth.count { it is SearchResultItem.AppRatingItem })
        assertFalse(fifth.any { it is SearchResultItem.FeedbackSurveyItem })
    }

    @Test
    fun withTheSurveyPublishedItsCardFollowsTheResultsAndOpensTheSurveyPage() {
        val published = mapOf(
            "remoteconfig.feedback_survey_enabled" to "true",
            "remoteconfig.feedback_survey_url_de" to "{host}/web/survey",
            "remoteconfig.feedback_survey_main_text_de" to "Eine kurze Umfrage?",
            "remoteconfig.feedback_survey_button_yes_de" to "Ja",
            "remoteconfig.feedback_survey_button_no_de" to "Nein"
        )
        // Set before any splash starts, and undone in the finally block.
        published.forEach { (key, value) -> System.setProperty(key, value) }
        try {
            // The splash fetches and activates the config at each start; the card waits for the second.
            repeat(2) {
                Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
                // Each start must hand over to MainActivity. nextStarted consumes that start, so
                // the second round begins clean.
                assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
            }
            val serp = Robolectric.buildActivity(SearchResultPageActivity::class.java,
                SearchResultPageActivity.createSerpIntent(app, "vehtyp=10&make=9")).setup().get()
            val list = serp.findViewById<RecyclerView>(R.id.searchResultList)!!
            waitUntil("the survey card") {
                (list.adapter as PagedVehicleListAdapter).currentList?.lastOrNull() is SearchResultItem.FeedbackSurveyItem
            }
            // Scrolls again while waiting: rows that arrive late (the carousel's vehicles) may move the list.
            waitFor("the survey card's yes button") {
                // Scrolling to the last item makes the card's row bind, so its button can be
                // found.
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                clickable(view(serp, R.id.buttonAnswerYes))
            }.performClick()
            val page = open<WebViewActivity>(nextStarted())
            // The published {host} URL ends up as the test server's address, so the page must load
            // that server's web/survey.
            assertEquals(api.server.url() + "web/survey", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        } finally {
            published.keys.forEach { System.clearProperty(it) }
            // Fetching with zero cache expiry and activating restores the config without the
            // cleared properties for later tests.
            FirebaseRemoteConfig.getInstance().run { fetch(0); activate() }
        }
    }
}
