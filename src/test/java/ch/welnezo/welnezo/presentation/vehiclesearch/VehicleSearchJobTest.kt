/*
 * Runs the search tab end to end against the shared API server. `pick` follows the picker activity
 * the tab started, clicks a row, and hands the picker's result back to the main activity. The
 * tests compare the count on the search button with the count the server gives for the same query,
 * then open or return from the result page. The last test also reads the last-searches tab. Each
 * test starts from an empty "VehicleSearch" book, because earlier choices and searches would
 * change the counts and the list. Within a test, calls must come in order: a picker is handled
 * right after the click that starts it.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.feature.serp.view.PagedVehicleListAdapter
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.nextStarted
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.get
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.pickRow
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.settle
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.shown
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.texts
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.views.VehicleLastSearchAdapter
import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeActivity
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.SearchModelActivity
import ch.welnezo.welnezo.shownText
import ch.welnezo.welnezo.waitFor
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import io.paperdb.Paper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The search job from the search tab: make and model picked in their screens, the live count on
 * the search button and the result page of that query.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class])
class VehicleSearchJobTest {

    /**
     * One server for every test of the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /** The search tab's choices and last searches live in the device store, which Paper keeps across the tests of one run. */
    @Before
    fun freshSearchStore() {
        // Drops the stored choices and last searches before each test, so the rows and counts come
        // only from this test's searches.
        Paper.book("VehicleSearch").destroy()
    }

    /** Runs the picker screen the search tab started and hands its result back to the tab. */
    private fun pick(main: Activity, expected: Class<out Activity>, label: String) {
        // Takes the next intent the activity started, which must be the expected picker.
        val request = nextStarted()
        assertEquals(expected.name, request.component?.className)
        // Builds the picker with the very intent it was started with, so its extras reach it.
        val picker = Robolectric.buildActivity(expected, request).setup().get()
        // `pickRow` gives false until the rows are loaded, and `takeIf { it }` turns that false
        // into null so `waitFor` keeps polling.
        waitFor("row $label on ${expected.simpleName}: ${texts(picker)}") { pickRow(picker, label).takeIf { it } }
        // Clicking the row must finish the picker, or it has set no result to hand back.
        assertTrue(picker.isFinishing)
        // Replays the picker's result code and data into the main activity as the answer to that
        // same request.
        shadowOf(main).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle()
    }

    @Test
    fun `make and model from the search tab give the live count and a result page of just those vehicles`() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Takes whichever of the two buttons the form shows.
        val addSlot = waitFor("the make button: ") { shown(main, "make_layout") ?: shown(main, "btnAddVehicleSlot") }
        addSlot.performClick()
        pick(main, SearchMakeActivity::class.java, "Yamaha")
        pick(main, SearchModelActivity::class.java, "MT-07")

        // Asks the server directly for the count of the same make and model; the button must show
        // this number.
        val matches = JSONObject(get(api.server.url() + "vehicles/count?vehtyp=60&make=79&model=130")).getInt("matches")
        assertEquals(5, matches)
        val searchButton = shown(main, "btnExecuteSearch") as Button
        waitFor("the count on the search button: ${searchButton.text}") {
            // The word boundaries keep 5 from matching inside 15 or 50.
            searchButton.text.toString().takeIf { Regex("\\b$matches\\b").containsMatchIn(it) }
        }

        searchButton.performClick()
        val serpIntent = nextStarted()
        assertEquals(SearchResultPageActivity::class.java.name, serpIntent.component?.className)
        val query = serpIntent.getStringExtra(SearchResultPageActivity.EXTRA_QUERY_STRING)!!
        // The query must keep the ids of the picked make and model.
        assertTrue(query, query.contains("make=79") && query.contains("model=130"))

        // Builds the result page from the intent the search button started.
        val serp = Robolectric.buildActivity(SearchResultPageActivity::class.java, serpIntent).setup().get()
        val list = serp.findViewById<RecyclerView>(Screens.id("searchResultList"))!!
        // Waits until the paged adapter holds vehicle cards; other item kinds are filtered out.
        val ids = waitFor("vehicles on the result page: ${texts(serp)}") {
            (list.adapter as PagedVehicleListAdapter).currentList
                ?.filterIsInstance<SearchResultItem.VehicleResultCardItem>()?.map { it.vehicleId }?.takeIf { it.isNotEmpty() }
        }
        // Sorted, so the order on the page does not matter.
        assertEquals(listOf(3200028, 3200045, 3200046, 3200047, 3200048), ids.sorted())
    }

    @Test
    fun `a category from the search tab gives the live count of its vehicles`() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // In this build, the motorbike one, the category is the first row of the search form.
        clickable(waitFor("the category row: ${texts(main)}") { shownText(main) { it.text.toString() == "Kategorie" } }).performClick()
        settle()
        // The latest dialog is the category chooser the row opened.
        val categories = ShadowDialog.getLatestDialog().window!!.decorView
        clickable(all(categories).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "Naked Bike" }).performClick()
        settle()

        // The form may keep a make of the tests before: the count is the one of the form's query.
        val searchButton = shown(main, "btnExecuteSearch") as Button
        // Pressing search first gives the form's query, and the count for exactly that query is
        // checked afterwards.
        searchButton.performClick()
        val query = nextStarted().getStringExtra(SearchResultPageActivity.EXTRA_QUERY_STRING)!!
        assertTrue(query, query.contains("seg=182"))
        // The count of the form's whole query, including any kept make, is the one the button must
        // show.
        val matches = JSONObject(get(api.server.url() + "vehicles/count?" + query)).getInt("matches")
        assertTrue(matches > 0)
        waitFor("the count of the naked bikes on the search button: ${searchButton.text}") {
            // The same word-boundary match as above, so a longer number that holds these digits
            // does not pass.
            searchButton.text.takeIf { Regex("\\b$matches\\b").containsMatchIn(it) }
        }
    }

    /**
     * Presses the search button once it shows the live count, comes back from the result page it
     * opens (as with the back key), and returns that page's query.
     */
    private fun search(main: Activity, count: Int): String {
        val searchButton = shown(main, "btnExecuteSearch") as Button
        // Waits for the count first, so the search runs with the finished query.
        waitFor("the count on the search button: ${searchButton.text}") { searchButton.text.takeIf { Regex("\\b$count\\b").containsMatchIn(it) } }
        searchButton.performClick()
        val serpIntent = nextStarted()
        assertEquals(SearchResultPageActivity::class.java.name, serpIntent.component?.className)
        // A cancelled result with no data, as after the back key, brings the main activity back to
        // the form.
        shadowOf(main).receiveResult(serpIntent, Activity.RESULT_CANCELED, null)
        settle()
        // The query is read from the intent, so it is the one the result page was opened with.
        return serpIntent.getStringExtra(SearchResultPageActivity.EXTRA_QUERY_STRING)!!
    }

    /** The rows of the last-searches list as shown, top to bottom, each with its view and its visible texts. */
    private fun lastSearchRows(main: Activity): List<Pair<View, String>> {
        // `single` fails if no shown last-searches list exists or if there is more than one.
        val list = all(main.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter is VehicleLastSearchAdapter && it.isShown }
        // Only rows that are currently laid out are seen. Children without a txtTitle are dropped,
        // and sorting by top gives the on-screen order whatever the child order.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(Screens.id("txtTitle")) != null }
            .sortedBy { it.top }
            .map { row -> row to all(row).filterIsInstance<android.widget.TextView>().filter { it.isShown }.joinToString(" ") { it.text } }
    }

    @Test
    fun `two searches from the search tab are listed newest first in the last searches tab, and a deleted one is gone`() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the make button: ") { shown(main, "make_layout") ?: shown(main, "btnAddVehicleSlot") }.performClick()
        pick(main, SearchMakeActivity::class.java, "Yamaha")
        pick(main, SearchModelActivity::class.java, "MT-07")
        assertTrue(search(main, 5).contains("model=130"))

        // The second search changes the make of the first slot instead of adding a slot.
        waitFor("the make of the first slot") { shown(main, "make_layout") }.performClick()
        pick(main, SearchMakeActivity::class.java, "Ducati")
        pick(main, SearchModelActivity::class.java, "Monster")
        assertTrue(search(main, 6).contains("model=140"))

        // The tab titles stand on the bar's own colour, not on the white screen.
        val tabs = shown(main, "tab_layout") as TabLayout
        // When the bar's background is not a MaterialShapeDrawable, the check falls back to white.
        assertNotEquals(tabs.tabTextColors!!.defaultColor, (tabs.background as? MaterialShapeDrawable)?.fillColor?.defaultColor ?: Color.WHITE)
        // Tab index 1 holds the last searches.
        tabs.getTabAt(1)!!.select()
        // Waits for exactly two rows, so a list still loading does not pass.
        val rows = waitFor("two last searches: ${texts(main)}") { lastSearchRows(main).takeIf { it.size == 2 } }
        // Newest first: the second search, Ducati Monster, is on top.
        assertTrue(rows[0].second, "Ducati" in rows[0].second && "Monster" in rows[0].second)
        assertTrue(rows[1].second, "Yamaha" in rows[1].second && "MT-07" in rows[1].second)

        // Deletes the older search, the bottom row.
        rows[1].first.findViewById<View>(Screens.id("deleteButton"))!!.performClick()
        // Waits until only one row is left; the remaining row must be the newer search.
        val left = waitFor("one last search: ${texts(main)}") { lastSearchRows(main).takeIf { it.size == 1 } }
        assertTrue(left[0].second, "Ducati" in left[0].second && "Monster" in left[0].second)
    }
}
