/*
 * Drives the search tab of the main screen against the shared API server and checks that a price
 * range entered the wrong way round reaches the result page in order. `choose` opens a parameter's
 * choice dialog and clicks the highest or lowest priced option, then returns that amount. The test
 * calls it for the price-from and then the price-to, presses search, and reads the query from the
 * intent that starts the result page.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.nextStarted
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.settle
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.shown
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.texts
import ch.welnezo.welnezo.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** A price-from above the price-to in the search tab: the two values swap, and the search runs with the range in order. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class])
class PriceRangeJobTest {

    /**
     * One server for every test of the class; the rule starts it before the first test and stops
     * it after the last.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /**
     * Keeps only the digits, so "CHF 10'000" gives 10000; an option with no digits, or one too
     * long for an Int, gives null.
     */
    private fun amount(text: CharSequence): Int? = text.filter { it.isDigit() }.toString().toIntOrNull()

    /** Opens the parameter's choice dialog and picks the shown option with the highest or lowest amount. */
    private fun choose(main: Activity, parameter: String, highest: Boolean): Int {
        val row = waitFor("the $parameter row: ${texts(main)}") {
            all(main.window.decorView).firstOrNull { it.contentDescription == parameter && it.isShown }
        }
        row.performClick()
        val dialog = waitFor("the $parameter dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val options = waitFor("the $parameter options") {
            // Waits until at least two priced options show, so the highest and the lowest can
            // differ.
            all(dialog.window!!.decorView).filterIsInstance<CompoundButton>().filter { amount(it.text) != null }.takeIf { it.size >= 2 }
        }
        // The `!!` hold because every option passed the non-null amount filter and the list has at
        // least two entries.
        val option: View = if (highest) options.maxByOrNull { amount(it.text)!! }!! else options.minByOrNull { amount(it.text)!! }!!
        val value = amount((option as CompoundButton).text)!!
        option.performClick()
        // Lets the dialog close and the form update before the next pick or the search.
        settle()
        return value
    }

    @Test
    fun `a price from above the price to swaps the two`() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val from = choose(main, "pricefrom", highest = true)
        val to = choose(main, "priceto", highest = false)
        // The swap check only proves something if the picks really are out of order.
        assertTrue("$from > $to", from > to)

        waitFor("the search button") { shown(main, "btnExecuteSearch") }.performClick()
        val serp = nextStarted()
        assertEquals(SearchResultPageActivity::class.java.name, serp.component?.className)
        val query = serp.getStringExtra(SearchResultPageActivity.EXTRA_QUERY_STRING)!!
        // With from 50000 and to 1000, the query must carry pricefrom=1000 and priceto=50000.
        assertTrue(query, query.contains("pricefrom=$to") && query.contains("priceto=$from"))
    }
}
