/*
 * Starts SuggestLocationActivity with the extras the search tab passes: no selected location and
 * the query vehtyp=10. It runs under a paused looper with the API server as a class rule. The test
 * types into the query field and waits through waitFor for the suggestion list to change, because
 * the results arrive asynchronously. Each wait's message includes the current screen texts, so a
 * timeout shows what was on screen.
 */
package ch.welnezo.welnezo.suggestlocation

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.texts
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity
import ch.welnezo.welnezo.waitFor
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** The location screen as the search tab opens it: the suggestions follow the typed text. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SuggestLocationJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    @Test
    fun `the suggestions are filtered by the typed text`() {
        // The null extra is cast to String? so that putExtra resolves to its String overload.
        val intent = Intent(RuntimeEnvironment.getApplication(), SuggestLocationActivity::class.java)
            .putExtra("extra.currentSelectedLocation", null as String?)
            .putExtra("extra.currentSearchQuery", "vehtyp=10")
        val activity = Robolectric.buildActivity(SuggestLocationActivity::class.java, intent).setup().get()
        // The field is looked up by resource name and accepted only once it is shown, so the wait
        // also covers the layout being set up.
        val query = waitFor("the query field: ${texts(activity)}") { Screens.shown(activity, "edtQuery") as? EditText }
        val list = activity.findViewById<RecyclerView>(Screens.id("rvLocations"))
        // A row is any visible, non-blank TextView anywhere inside the list.
        fun rows() = all(list).filterIsInstance<android.widget.TextView>()
            .filter { it.isShown && !it.text.isNullOrBlank() }.map { it.text.toString() }

        query.setText("Winter")
        // Waits until Winterthur appears, then checks that no other city is present, so the list
        // is shown to be filtered.
        val winter = waitFor("suggestions for Winter: ${texts(activity)}") { rows().takeIf { r -> r.any { it.contains("Winterthur") } } }
        assertTrue(winter.toString(), winter.none { it.contains("Bern") || it.contains("Zürich") })

        query.setText("Bern")
        // This wait also requires Winterthur to be gone, so rows left over from the previous query
        // cannot satisfy it.
        val bern = waitFor("suggestions for Bern: ${rows()}") { rows().takeIf { r -> r.any { it.contains("Bern") } && r.none { it.contains("Winterthur") } } }
        assertTrue(bern.toString(), bern.none { it.contains("Zürich") })
    }
}
