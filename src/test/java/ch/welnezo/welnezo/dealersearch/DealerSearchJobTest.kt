/*
 * Drives the dealer search screens under Robolectric with a paused main looper. The first test
 * picks a make in the make picker and returns a place as the location picker's result. It then
 * runs the search, checks which company names the result list shows, taps a row and reads the
 * extras of the page intent. The second test recreates the search screen. Because the looper is
 * paused, each click or delivered result is followed by idle() or idleUntil, so queued work runs
 * before the screen is read. Both tests share the server rule in the companion object.
 */
package ch.welnezo.welnezo.dealersearch

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity
import ch.welnezo.welnezo.dealersearch.DealerScreens.idle
import ch.welnezo.welnezo.dealersearch.DealerScreens.idleUntil
import ch.welnezo.welnezo.dealersearch.DealerScreens.openNext
import ch.welnezo.welnezo.dealersearch.DealerScreens.texts
import ch.welnezo.welnezo.dealersearch.DealerScreens.view
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchActivity
import ch.welnezo.welnezo.dealersearch.make.controllers.DealerMakeActivity
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Dealer search as the More tab starts it: make and location picked in the form, the result list
 * shows only the stand-in's dealers that sell the make near the place; a dealer's row opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class])
class DealerSearchJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    @Test
    fun `searching Audi dealers near Schlieren lists only the Limmattal garage`() {
        val app = RuntimeEnvironment.getApplication()
        // setup() runs create, start, post-create, resume and visible in order, so the form is on
        // screen before the first click.
        val search = Robolectric.buildActivity(DealerSearchActivity::class.java, Intent(app, DealerSearchActivity::class.java)).setup()
        idle()

        // Make: the picker lists the dealers' makes; Audi is make 9.
        view(search.get(), "make").performClick()
        val makes = openNext(DealerMakeActivity::class.java)
        // The picker's list is found by walking the decor view's tree. first() fails the test if
        // none of the views is a ListView.
        val list = all(makes.get().window.decorView).filterIsInstance<ListView>().first()
        // The wait asks for more than one item and the search below starts at index 1, so position
        // 0 is never taken as a make. If the wait fails, the message lists the picker's texts.
        assertTrue("makes: ${texts(makes.get())}", idleUntil { list.count > 1 })
        val audi = (1 until list.count).first { list.getItemAtPosition(it) == "9" }
        // performItemClick needs a row view, its position and its id. The row is built from the
        // adapter with no recycled view.
        list.performItemClick(list.adapter.getView(audi, null, list), audi, list.adapter.getItemId(audi))
        assertTrue(makes.get().isFinishing)
        // Picking a make finishes the picker. The test tears it down by hand and resumes the
        // search form, as returning to it would.
        makes.pause().stop().destroy()
        search.resume()
        idle()

        // Location: the place picker answers with the chosen place.
        view(search.get(), "location").performClick()
        // The location picker is only started, never driven. Its intent is taken from the started
        // queue and answered with a RESULT_OK result carrying the place under the extra loc.
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(SuggestLocationActivity::class.java.name, pick.component?.className)
        shadowOf(search.get()).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("loc", "8952 Schlieren"))
        idle()
        // Once the location result is in, the form's texts must still show the make picked
        // earlier.
        assertTrue(texts(search.get()).toString(), texts(search.get()).any { it.contains("Audi") })

        view(search.get(), "btnExecuteSearch").performClick()
        val result = openNext(DealerResultListActivity::class.java)
        val recycler = view(result.get(), "recyclerView") as RecyclerView
        // The wait needs both adapter items and a bound row starting with Garage, so the list is
        // not read before its rows hold data. One more idle() lets pending layout finish.
        assertTrue("results: ${texts(result.get())}", idleUntil { recycler.adapter!!.itemCount > 0 && texts(result.get()).any { it.startsWith("Garage") } })
        idle()

        val shown = texts(result.get())
        assertTrue(shown.toString(), "Garage Limmattal AG" in shown)
        // None of the other company names may appear, which shows the list was narrowed by make
        // and place rather than listing every dealer.
        for (other in listOf("Ticino Auto Sagl", "Auto Zentrum Bern", "Moto Lago Luzern", "Garage du Léman SA")) {
            assertTrue(shown.toString(), other !in shown)
        }

        // The dealer's row opens its page (where the contact tab opens the map, see DealerPageJobTest).
        DealerScreens.row(result.get(), "Garage Limmattal AG").performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(DealerPageActivity::class.java.name, page.component?.className)
        // getIntExtra returns 0 when an extra is missing, so a page intent without the account id
        // or the rating count fails these checks.
        assertEquals(1001, page.getIntExtra(DealerPageActivity.EXTRA_ACCOUNT_ID, 0))
        assertEquals(3, page.getIntExtra(DealerPageActivity.EXTRA_RATING_COUNT, 0))
    }

    @Test
    fun `the dealer search screen turned with the device is created again with its tabs`() {
        val app = RuntimeEnvironment.getApplication()
        val search = Robolectric.buildActivity(DealerSearchActivity::class.java, Intent(app, DealerSearchActivity::class.java)).setup()
        idle()

        // recreate() destroys the activity and builds it again, as a device turn does. The make
        // field must be shown in the new instance.
        search.recreate()
        idle()
        assertTrue(texts(search.get()).toString(), view(search.get(), "make").isShown)
    }
}
