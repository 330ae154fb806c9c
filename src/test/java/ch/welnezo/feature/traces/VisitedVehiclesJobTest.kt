/*
 * Follows visited vehicles through the app under a paused main looper. The first test taps
 * MainActivity's search button, opens three vehicles from the result page, brings MainActivity
 * back and opens VisitedVehicleListActivity from its see-all view, then checks the order, title,
 * price-drop marks and the price-drop toggle. Each screen is built by hand from the intent that
 * nextStarted returns, since Robolectric only records started activities. The second test posts a
 * visit straight to the ApiServerRule server, runs SyncTracesDataWorker through WorkManager and
 * expects that visit in the list; the third maps a 404 from TracesRemoteDataSourceImpl to
 * ApiError.
 */
package ch.welnezo.feature.traces

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSourceImpl
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleIdAndTimestamp
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.feature.serp.view.PagedVehicleListAdapter
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.traces.view.VisitedVehicleListAdapter
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.nextStarted
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.id
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.settle
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.shown
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.texts
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.startManifestProviders
import ch.welnezo.welnezo.validateActiveNetwork
import ch.welnezo.welnezo.waitFor
import ch.welnezo.welnezo.waitUntil
import ch.welnezo.welnezo.worker.SyncTracesDataWorker
import io.paperdb.Paper
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * Visited vehicles from the app's start: vehicles opened from the search tab's results (the app's
 * own detail opening) are listed newest first by VisitedVehicleListActivity, opened from the search
 * tab's "see all" button; the one whose price dropped in the stand-in's data shows the drop.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VisitedVehiclesJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /** The search tab starts from no choice: Paper keeps the device store across the tests of one run. */
    @Before
    fun startProviders() {
        // Destroying the book removes all its keys, so the search tab of this test does not see a
        // choice stored by an earlier test of the same run.
        Paper.book("VehicleSearch").destroy()
        startManifestProviders(RuntimeEnvironment.getApplication())
    }

    @Test
    fun `vehicles opened from the results are listed newest first from the search tab, a price drop marked`() {
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        // waitFor returns the shown button once it appears, and the tap is made on that view.
        waitFor("the search button: ${texts(main)}") { shown(main, "btnExecuteSearch") }.performClick()
        val serpIntent = nextStarted()
        assertEquals(SearchResultPageActivity::class.java.name, serpIntent.component?.className)
        // The main screen is paused and stopped while the other screens are built, then restarted
        // and resumed again afterwards.
        mainScreen.pause().stop()

        // The search tab's first search lists the motorbikes. 3200029 costs 15'900 in the stand-in's
        // data, down from 16'900; the other two kept their price.
        val serp = Robolectric.buildActivity(SearchResultPageActivity::class.java, serpIntent).setup().get()
        // The vehicles are opened in this order, so newest first expects the reverse: 3200027,
        // 3200029, 3200026.
        for (vehicleId in listOf(3200026, 3200029, 3200027)) {
            resultCard(serp, vehicleId).performClick()
            val detailIntent = nextStarted()
            assertEquals(VehicleDetailActivity::class.java.name, detailIntent.component?.className)
            // The detail screen marks the vehicle it was handed as visited when it is created.
            Robolectric.buildActivity(VehicleDetailActivity::class.java, detailIntent).setup()
            // Lets the detail screen's posted work finish before the next card is opened.
            settle()
        }

        mainScreen.restart().resume()
        // The see-all view is polled because it need not be shown right after the resume.
        val seeAll = waitFor("the search tab's visited vehicles: ${texts(main)}") { shown(main, "allVisitedVehicles") }
        seeAll.performClick()
        val listIntent = nextStarted()
        assertEquals(VisitedVehicleListActivity::class.java.name, listIntent.component?.className)
        val visited = Robolectric.buildActivity(VisitedVehicleListActivity::class.java, listIntent).setup().get()

        val cards = waitFor("three visited cards: ${texts(visited)}") { cardsOf(visited).takeIf { it.size == 3 } }
        assertEquals(listOf(3200027, 3200029, 3200026), cards.map { it.id })
        assertEquals("3 angesehene Fahrzeuge", visited.title.toString())
        // Second in the newest-first list is 3200029, the vehicle with the lower price.
        val dropped = cards[1]
        assertEquals("Preis gesenkt", dropped.text("priceReductionMark"))
        assertEquals("CHF 16'900.–", dropped.text("tvOriginPrice"))
        assertEquals("CHF 15'900.–", dropped.text("tvPrice"))
        assertEquals(View.GONE, cards[0].view.findViewById<View>(id("priceReductionMark"))!!.visibility)
        // The other two cards keep their price-reduction mark in the layout but hidden.
        assertEquals(View.GONE, cards[2].view.findViewById<View>(id("priceReductionMark"))!!.visibility)

        // The toggle keeps only the vehicle whose price dropped, and its card opens the detail screen.
        all(visited.window.decorView).filterIsInstance<CompoundButton>().single { it.id == id("priceReductionToggle") }.isChecked = true
        val only = waitFor("only the dropped vehicle: ${texts(visited)}") { cardsOf(visited).takeIf { it.map { c -> c.id } == listOf(3200029) } }
        only.single().view.performClick()
        val reopened = nextStarted()
        assertEquals(VehicleDetailActivity::class.java.name, reopened.component?.className)
        // The default 0 makes a missing vehicle id extra fail the assertion.
        assertEquals(3200029, reopened.getIntExtra("extra.vehicleId", 0))
    }

    @Test
    fun `a visit recorded at the stand-in is listed after the sync worker runs`() {
        // The tracer keeps the visits of the app's device id, such as this one of another session.
        val app = RuntimeEnvironment.getApplication()
        val record = URL(api.server.url() + "record/visit-page-details").openConnection() as HttpURLConnection
        record.requestMethod = "POST"
        record.doOutput = true
        record.setRequestProperty("Content-Type", "application/json")
        // The visit names the device id from ApiUtil.getUdid, so the server stores it under the
        // same device as the app's later requests.
        record.outputStream.use { it.write("""{"uuid":"${ApiUtil.getUdid(app)}","vehicleId":3200045,"make":"Yamaha","model":"MT-07","year":"2019"}""".toByteArray()) }
        // Reading responseCode sends the request and waits for the answer, which must be 200.
        assertEquals(200, record.responseCode)

        validateActiveNetwork(app)
        SyncTracesDataWorker.startOneTimeUpdate(app)
        val work = WorkManager.getInstance(app)
        // The unique work must have exactly one entry, and isFinished covers success, failure and
        // cancellation, so a failed sync also ends this wait and the list check below then fails.
        waitUntil("the sync worker") { work.getWorkInfosForUniqueWork("SyncTracesDataWorker").get().singleOrNull()?.state?.isFinished == true }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the search tab's visited vehicles: ${texts(main)}") { shown(main, "allVisitedVehicles") }.performClick()
        val visited = Robolectric.buildActivity(VisitedVehicleListActivity::class.java, nextStarted()).setup().get()
        // The list must hold this one vehicle and nothing else.
        waitFor("the synced visit: ${texts(visited)}") { cardsOf(visited).takeIf { cards -> cards.map { it.id } == listOf(3200045) } }
    }

    @Test
    fun `a visited vehicles request the server answers with 404 fails with an API error`() {
        // The stand-in has no endpoints under "gone/", so it answers the visited vehicles request there with 404.
        val core = (RuntimeEnvironment.getApplication() as App).provideCoreComponent()
        val retrofit = core.retrofit().newBuilder().baseUrl(api.server.url() + "gone/").build()
        val remote = TracesRemoteDataSourceImpl(retrofit.create(TracesApiService::class.java), retrofit.create(TracerApiService::class.java))
        val visits = listOf(VehicleIdAndTimestamp(3200029, "2024-05-01T10:00:00"))
        // The visits list is passed along with the other arguments, and the 404 must still arrive
        // as a single error.
        val error = remote.getVisitedVehicles(visits, 0, 20, false).subscribeOn(Schedulers.io()).test().await().errors().single()
        // as? gives null for an error that is not an ApiError, so the assertion fails on null
        // instead of throwing ClassCastException.
        assertEquals(404, (error as? ApiError)?.httpCode)
    }

    /** The result card of this vehicle, scrolled into view. */
    private fun resultCard(serp: SearchResultPageActivity, vehicleId: Int): View {
        val list = serp.findViewById<RecyclerView>(id("searchResultList"))!!
        // Yields null while the vehicle is not in the current list, since indexOfFirst gives -1
        // then.
        val position = waitFor("vehicle $vehicleId on the result page: ${texts(serp)}") {
            (list.adapter as PagedVehicleListAdapter).currentList
                ?.indexOfFirst { (it as? SearchResultItem.VehicleResultCardItem)?.vehicleId == vehicleId }?.takeIf { it >= 0 }
        }
        list.scrollToPosition(position)
        // The holder for the position exists only after a layout following the scroll, so it is
        // polled.
        return waitFor("the card of $vehicleId") { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /**
     * Pairs a vehicle id with its card view; text throws if the card has no TextView with that id
     * name.
     */
    private class Card(val id: Int, val view: View) {
        fun text(idName: String) = view.findViewById<TextView>(id(idName))!!.text.toString()
    }

    private fun cardsOf(activity: Activity): List<Card> {
        val list = activity.findViewById<RecyclerView>(id("vehicleList"))!!
        // An exact 1080 by 4000 pixel measure and layout make the RecyclerView create children for
        // the rows that fit; rows below 4000 pixels are not among the children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val adapter = list.adapter as VisitedVehicleListAdapter
        // Only visible children with a tvName view are taken as vehicle cards; their adapter
        // position maps each one to its item in the current list.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(id("tvName")) != null && it.visibility == View.VISIBLE }
            .map { child ->
                val item = adapter.currentList!![list.getChildAdapterPosition(child)]
                Card((item as TracesUiModel.VisitedVehicleCardItem).vehicleId, child)
            }
    }
}
