/*
 * Opens VehicleDetailActivity for vehicle 3200001 with openDetailFromResults and waits until the
 * seller's name is rendered before each test goes on. The tests read rendered texts, tap through
 * clickable to the gallery, equipment, share and insurance actions, and check the intents that
 * shadowOf(detail).nextStartedActivity returns, building the started activity by hand where its
 * content matters. Similar vehicles are compared with the alternatives JSON read from the
 * ApiServerRule server, and a VehicleDetailSimilarViewHolder built by the test checks that binding
 * twice reports each shown vehicle once. With the main looper paused, idle runs posted work before
 * each started intent is read.
 */
package ch.welnezo.vehicledetailfeature.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilar
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimilarBinding
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSimilarVehicleListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSimilarViewHolder
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.navigation.SerpNavigatorImpl
import ch.welnezo.welnezo.openDetailFromResults
import ch.welnezo.welnezo.texts
import ch.welnezo.welnezo.waitFor
import ch.welnezo.welnezo.waitUntil
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * The detail job: a vehicle opened as the results open it (the intent SerpNavigatorImpl builds)
 * shows the stand-in's price, title, properties, equipment and seller; the gallery and the
 * equipment list open from it, share offers the vehicle's link and the stand-in's similar
 * vehicles show.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class])
class VehicleDetailJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    @Test
    fun `a vehicle from the results shows its data, its gallery and its equipment`() {
        val detail = openDetail()
        val root = detail.window.decorView
        // A single snapshot of the rendered texts; the checks below only see what was shown when
        // openDetail returned.
        val shown = texts(root)
        assertTrue(shown.any { it.contains("2.0 TDI Avant quattro") })
        assertTrue(shown.any { it.contains("28'900") })
        assertTrue(shown.any { it.contains("68'000") })
        assertTrue(shown.any { it.contains("Klimaanlage") })
        assertTrue(shown.any { it.contains("Fahrzeugdaten") })
        // The seller has three ratings, too few for the summary's rating; a tap on the dealer scrolls to the seller.
        assertFalse(shown.toString(), shown.contains("(3)"))
        // Texts are read again here, since the seller section can appear after the snapshot.
        waitUntil("the seller section") { texts(root).contains("Verkäufer") }
        clickable(all(root).filterIsInstance<TextView>().first { it.text.toString() == "Garage Limmattal AG" }).performClick()
        // The smooth scroll moves as frames are drawn: computeScroll stands in for them.
        val scroll = detail.findViewById<androidx.core.widget.NestedScrollView>(R.id.nested_scrollview)!!
        // Each poll advances the scroller by one step; scrollY above 0 shows that the scroll
        // started, not that it reached the seller.
        waitUntil("the scroll to the seller") { scroll.computeScroll(); scroll.scrollY > 0 }

        // Taps the first clickable view described as "0" among the detail's views.
        all(root).first { it.contentDescription == "0" && it.isClickable }.performClick()
        idle()
        // nextStartedActivity takes the intent off the queue, so each started screen is read once;
        // null leaves component null and fails the assertion.
        val gallery = shadowOf(detail).nextStartedActivity
        assertEquals(GalleryDetailActivity::class.java.name, gallery.component?.className)
        val galleryScreen = Robolectric.buildActivity(GalleryDetailActivity::class.java, gallery).setup().get()
        idle()
        // The vehicle's four images and its video.
        assertEquals(5, galleryScreen.findViewById<ViewPager>(R.id.view_pager)!!.adapter!!.count)

        clickable(all(root).filterIsInstance<TextView>().first { it.text.toString() == "Alle Ausstattungen" }).performClick()
        idle()
        val equipment = shadowOf(detail).nextStartedActivity
        assertEquals(VehicleEquipmentsActivity::class.java.name, equipment.component?.className)
        val equipmentScreen = Robolectric.buildActivity(VehicleEquipmentsActivity::class.java, equipment).setup().get()
        // The equipment screen loads its list after setup, so its texts are polled.
        waitUntil("the equipment list") { texts(equipmentScreen.window.decorView).any { it.contains("Winterräder") } }
        assertTrue(texts(equipmentScreen.window.decorView).any { it.contains("Klimaautomatik") })
        assertTrue(texts(equipmentScreen.window.decorView).any { it.contains("Winterräder") })
    }

    @Test
    fun `share offers the vehicle's link`() {
        val detail = openDetail()
        clickable(all(detail.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Teilen" }).performClick()
        idle()

        // The share action starts a chooser that wraps the actual send intent.
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Teilen", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Only the start of the subject is fixed, so text after the vehicle's name may vary.
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("Audi A4 2.0 TDI Avant quattro"))
        // The link template is the app's "share.url" translation (here the bundled one, as no
        // splash screen loaded the stand-in's) with the vehicle's id; the build's flavour is ms24.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(
            "\n\nhttps://www.welnezo.example/3200001?utm_campaign=ms24_share_android&utm_medium=social_sharing&utm_source=app_share"))
    }

    @Test
    fun `similar vehicles come from the stand-in`() {
        val detail = openDetail()
        val root = detail.window.decorView
        // Reads the first alternative straight from the server, as the detail screen's request
        // would get it.
        val similar = served("vehicles/3200001/alternatives?lng=de").getAsJsonArray("results")[0].asJsonObject
        val list = detail.findViewById<RecyclerView>(R.id.recycler)!!
        waitUntil("the similar vehicles") {
            // Scrolling to the last position on each poll makes the list bind the rows that the
            // similar section may be in.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            texts(root).contains("Ähnliche Fahrzeuge")
        }
        // The section is the direct parent of the header TextView, so texts(section) reads only
        // that parent's subtree.
        val section = all(root).filterIsInstance<TextView>().first { it.text.toString() == "Ähnliche Fahrzeuge" }.parent as View
        assertTrue(texts(section).contains(similar.get("typeNameFull").asString))
        // formatPrice gives the expected price in the app's own format, so the check does not
        // depend on how the number is grouped.
        assertTrue(texts(section).contains(S24Formatter.formatPrice(similar.get("price").asInt)))
    }

    @Test
    fun `a similar vehicles row bound again reports each shown vehicle once`() {
        val detail = openDetail()
        val list = detail.findViewById<RecyclerView>(R.id.recycler)!!
        // Takes the first VehicleSimilar item once the adapter holds one.
        val similar = waitFor("the similar vehicles") {
            (list.adapter as VehicleDetailRecyclerAdapter).items.filterIsInstance<VehicleSimilar>().firstOrNull()
        }
        val shown = mutableListOf<Int>()
        val listener = object : OnSimilarVehicleListener {
            override fun onSimilarVehicleClicked(vehicleId: Int, promotionType: Int, itemPosition: Int) = Unit
            // Records every vehicle reported as displayed; clicks are ignored.
            override fun onSimilarVehicleDisplayed(vehicleId: Int, promotionType: Int, itemPosition: Int) { shown.add(vehicleId) }
        }
        // A holder built outside the list with its own binding, so the rebinding below is under
        // the test's control.
        val holder = VehicleDetailSimilarViewHolder(VehicleItemSimilarBinding.inflate(detail.layoutInflater, list, false), listener, null)
        // The same holder bound again, as after a data refresh.
        holder.bind(similar)
        holder.bind(similar)
        // Measures at the list's width with unbounded height and lays the row out, so the inner
        // carousel gets a width to scroll by.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        holder.itemView.layout(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
        val carousel = holder.itemView.findViewById<RecyclerView>(R.id.recycler)!!
        // Scrolling the carousel by its own width shows further vehicles and lets their display
        // reports arrive.
        carousel.scrollBy(carousel.width, 0)
        assertTrue(shown.isNotEmpty())
        // The list equals its distinct copy only if no id was reported twice across the two binds.
        assertEquals(shown.distinct(), shown)
    }

    @Test
    fun `the insurance link opens its page`() {
        val detail = openDetail()
        val root = detail.window.decorView
        val list = detail.findViewById<RecyclerView>(R.id.recycler)!!
        val link = waitFor("the insurance link") {
            // Scrolls 500 pixels down on each poll until the link is shown, which isShown requires
            // of the view and all its parents.
            list.scrollBy(0, 500)
            all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Versicherung berechnen" }
        }
        clickable(link).performClick()
        idle()

        val page = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The data string is the failure message and must end with the insurance path and the
        // vehicle's id.
        assertTrue(page.dataString, page.dataString!!.endsWith("versicherung?vehicleId=3200001"))
        // The vehicle's insurance block gives the tracking URL that the tap calls.
        waitUntil("the insurance tracking") { api.server.received("tracking").any { it.contains("\"insurance\":\"3200001\"") } }
    }

    /** Opens the vehicle with the intent SerpNavigatorImpl builds and waits for its seller. */
    private fun openDetail(): VehicleDetailActivity {
        val detail = openDetailFromResults(3200001)
        waitUntil("the seller on the detail") { texts(detail.window.decorView).any { it.contains("Garage Limmattal AG") } }
        return detail
    }

    /**
     * Reads the whole response body and parses it as a JSON object; a body that is not an object
     * throws.
     */
    private fun served(path: String) =
        JsonParser.parseString(URL(api.server.url() + path).readText()).asJsonObject

    /**
     * Runs the main-looper tasks that are already due; work posted with a delay waits.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
