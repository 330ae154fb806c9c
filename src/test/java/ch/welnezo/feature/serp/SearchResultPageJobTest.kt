/*
 * Opens SearchResultPageActivity through createSerpIntent with a query string and reads the
 * vehicles from the current list of PagedVehicleListAdapter, keeping only VehicleResultCardItem
 * entries so counts and orders refer to vehicles alone. Each waitFor block yields null until its
 * condition holds and returns its value once it does. Tests cover reordering through the sort
 * dialog, loading a second page when scrolled to the end, a card rebound to another vehicle, a 404
 * on the vehicles request mapped to ApiError, and saving the search as a search job that the
 * ApiServerRule server then lists for the device token.
 */
package ch.welnezo.feature.serp

import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.serp.data.remote.VehicleResultApi
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSourceImpl
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.feature.serp.view.PagedVehicleListAdapter
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.shared.view.VehicleCardViewHolder
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.ShadowFirebaseMessaging
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.texts
import ch.welnezo.welnezo.waitFor
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The result page as the search tab opens it (createSerpIntent with the tab's query), through the
 * manifest's App and the API stand-in: the sort dialog reorders the list, and scrolling to its end
 * loads the next page.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class])
class SearchResultPageJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    private fun open(query: String): SearchResultPageActivity =
        Robolectric.buildActivity(
            SearchResultPageActivity::class.java,
            SearchResultPageActivity.createSerpIntent(RuntimeEnvironment.getApplication(), query)
        ).setup().get()

    /**
     * currentList is null before the first page arrives; orEmpty turns that into an empty list, so
     * waits see a size of 0 instead of failing.
     */
    private fun vehicles(serp: SearchResultPageActivity): List<SearchResultItem.VehicleResultCardItem> =
        (serp.findViewById<RecyclerView>(Screens.id("searchResultList"))!!.adapter as PagedVehicleListAdapter)
            .currentList?.filterIsInstance<SearchResultItem.VehicleResultCardItem>().orEmpty()

    @Test
    fun `the sort dialog reorders the results`() {
        val serp = open("vehtyp=60&make=14")
        // The ids in this first, unsorted order are kept and compared with the sorted lists at the
        // end.
        val relevance = waitFor("the six Ducatis: ${texts(serp)}") { vehicles(serp).map { it.vehicleId }.takeIf { it.size == 6 } }
        // The first vehicle card shows its photo: the gallery has a height, so the image loads into it.
        val list = serp.findViewById<RecyclerView>(Screens.id("searchResultList"))!!
        // Takes the first laid-out child held by a VehicleCardViewHolder, collects its galleryView
        // and descendants, and waits for an ImageView with a positive height and a drawable; a
        // gallery of zero height keeps this waiting until waitFor gives up.
        waitFor("a photo in the first vehicle card") {
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<VehicleCardViewHolder<*>>().firstOrNull()
                ?.let { all(it.itemView.findViewById(Screens.id("galleryView"))) }.orEmpty()
                .filterIsInstance<ImageView>().firstOrNull { it.height > 0 && it.drawable != null }
        }

        // An empty options list counts as not yet loaded.
        val options = waitFor("the sort options") { serp.viewModel.sortOptionsLiveData.value?.takeIf { it.isNotEmpty() } }
        // indexOfFirst gives -1 when no option carries that value.
        val ascending = options.indexOfFirst { it.stringValue == "price_asc" }
        val descending = options.indexOfFirst { it.stringValue == "price_desc" }

        // Pairs each dialog index with the ids expected after it; the ascending list is the
        // descending one reversed, so the six prices have one strict order.
        for ((index, expected) in listOf(descending to listOf(3200033, 3200036, 3200030, 3200034, 3200032, 3200035), ascending to listOf(3200035, 3200032, 3200034, 3200030, 3200036, 3200033))) {
            shadowOf(serp).clickMenuItem(Screens.id("actionSort"))
            // The menu is clicked again each round, and takeIf isShowing skips a dialog dismissed
            // by the previous pick.
            val dialog = waitFor("the sort dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog }
            val list: ListView = dialog.listView
            // performItemClick takes the ListView itself as the clicked view, along with the
            // option's position and its id from the list.
            list.performItemClick(list, index, list.getItemIdAtPosition(index))
            waitFor("the list sorted as ${options[index].stringValue}: ${vehicles(serp).map { it.vehicleId }}") {
                vehicles(serp).map { it.vehicleId }.takeIf { it == expected }
            }
        }
        // The first order, once sorted, holds the same six ids as both price orders, so sorting
        // only reorders the results.
        assertEquals(listOf(3200030, 3200032, 3200033, 3200034, 3200035, 3200036), relevance.sorted())
    }

    @Test
    fun `scrolling to the end of the list loads the next page`() {
        // The search tab's plain search: the stand-in's 25 motorbikes, a first page of 20, then the rest.
        val serp = open("vehtyp=60")
        waitFor("the first page: ${texts(serp)}") { vehicles(serp).takeIf { it.size == 20 } }

        val list = serp.findViewById<RecyclerView>(Screens.id("searchResultList"))!!
        // Scrolling sits inside the polled block, so each retry scrolls to the current last item,
        // which the list must reach before it loads more; the wait ends at 25 vehicles, 20 on the
        // first page and 5 on the next.
        val all = waitFor("the second page after scrolling: ${vehicles(serp).size}") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            vehicles(serp).takeIf { it.size == 25 }
        }
        // All 25 ids must be distinct, so the second page added new vehicles rather than repeats.
        assertEquals(all.map { it.vehicleId }.distinct().size, 25)
    }

    @Test
    fun `a card bound to another vehicle opens it without the photo picked on the card before`() {
        val serp = open("vehtyp=60")
        waitFor("the first page: ${texts(serp)}") { vehicles(serp).takeIf { it.size == 20 } }
        val list = serp.findViewById<RecyclerView>(Screens.id("searchResultList"))!!
        val adapter = list.adapter as PagedVehicleListAdapter
        // A tap on the first card's second photo opens that vehicle at that photo.
        val (card, photo) = waitFor("a second photo in the first vehicle card") {
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<VehicleCardViewHolder<*>>().firstOrNull()
                ?.let { holder -> all(holder.itemView.findViewById(Screens.id("galleryView"))).firstOrNull { it.contentDescription == "1" }?.let { holder to it } }
        }
        photo.performClick()
        // Waits for a detail signal carrying image position 1, the photo tapped above.
        waitFor("the vehicle opened at its second photo") { serp.viewModel.openDetailSignalLiveData.value?.takeIf { it.imagePosition == 1 } }

        // The list reuses the card for a vehicle further down; a tap on the card opens that one.
        val items = adapter.currentList!!
        // Searches from the end of the list for a vehicle item whose id differs from the card's
        // current vehicle; items of other kinds give a null id and are skipped, and first throws
        // if no such vehicle exists.
        val other = (items.size - 1 downTo 0).first { (items[it] as? SearchResultItem.VehicleResultCardItem)?.vehicleId.let { id -> id != null && id != (items[card.bindingAdapterPosition] as SearchResultItem.VehicleResultCardItem).vehicleId } }
        val otherId = (items[other] as SearchResultItem.VehicleResultCardItem).vehicleId
        // Binds the adapter item straight into the existing holder, as a recycled card would be,
        // without a layout pass.
        adapter.onBindViewHolder(card, other)
        card.itemView.performClick()
        val opened = waitFor("vehicle $otherId opened") { serp.viewModel.openDetailSignalLiveData.value?.takeIf { it.vehicle.id == otherId } }
        // -1 in place of the earlier 1 shows the photo picked on the card did not follow it to the
        // other vehicle.
        assertEquals(-1, opened.imagePosition)
    }

    @Test
    fun `a vehicles request the server answers with 404 fails with an API error`() {
        // The stand-in has no endpoints under "gone/", so it answers the vehicles request there with 404.
        val core = (RuntimeEnvironment.getApplication() as App).provideCoreComponent()
        // newBuilder keeps the core Retrofit's client and converters and changes only the base
        // URL.
        val retrofit = core.retrofit().newBuilder().baseUrl(api.server.url() + "gone/").build()
        val remote = VehicleResultRemoteDataSourceImpl(retrofit.create(VehicleResultApi::class.java), core.localizationUseCase())
        // subscribeOn moves the request off the test thread, await blocks until the Single ends,
        // and single requires exactly one error.
        val error = remote.getVehicles("vehtyp=60", 20, 0).subscribeOn(Schedulers.io()).test().await().errors().single()
        // as? gives null for an error that is not an ApiError, so the assertion fails on null
        // instead of throwing ClassCastException.
        assertEquals(404, (error as? ApiError)?.httpCode)
    }

    /** The search jobs the stand-in keeps for a device, as the app reads them. */
    private fun storedSearchJobs(deviceToken: String): List<String> {
        val connection = URL(api.server.url() + "searchjobs").openConnection() as HttpURLConnection
        // The server keeps search jobs per device and selects them by this header.
        connection.setRequestProperty("X-Device-Token", deviceToken)
        val results = JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).getJSONArray("results")
        // Returns each result's queryString in the order of the response's results array.
        return (0 until results.length()).map { results.getJSONObject(it).getString("queryString") }
    }

    @Test
    @Config(shadows = [ShadowFirebaseMessaging::class])
    fun `the search job button saves the search as a search job of the device`() {
        val query = "make=79&model=130&vehtyp=60"
        val serp = open(query)
        waitFor("the five Yamaha MT-07: ${texts(serp)}") { vehicles(serp).takeIf { it.size == 5 } }
        val button = serp.findViewById<android.widget.Button>(Screens.id("btnNotification"))!!
        // The button must be visible, enabled and carry its inactive label before the tap;
        // checking earlier could tap a button still loading its state.
        waitFor("the search job button: ${button.text}") { button.takeIf { it.isShown && it.isEnabled && it.text == "Suchabo aktivieren" } }

        button.performClick()
        waitFor("the button to show the saved job: ${button.text}") { button.text.takeIf { it == "Suchabo aktiv" } }
        // The device must hold exactly one job, with the query string passed when the page was
        // opened.
        assertEquals(listOf(query), storedSearchJobs(ShadowFirebaseMessaging.TOKEN))
    }
}
