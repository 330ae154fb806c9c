/*
 * Opens a dealer's page directly, with an intent built like the result list's, and drives its tabs
 * under Robolectric with a paused looper. onDealerPage builds the rating summary from a map of
 * star value to count and waits until the page's ViewPager has an adapter. It then runs the test's
 * block with the activity controller and pager, and destroys the activity even when the block
 * fails. Inside the block, tests move the pager to a fragment with showPage and wait on row texts.
 * After each click they either open the next started activity with openNext or read its intent.
 * The server rule in the companion object is shared by all three tests, which read back what the
 * contact form sent.
 */
package ch.welnezo.welnezo.presentation.dealerpages

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.dealerpage.controllers.DealerPageVehicleFragment
import ch.welnezo.welnezo.dealerpage.emailcontact.controllers.DealerPageEmailContactActivity
import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterActivity
import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterMakeActivity
import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterModelActivity
import ch.welnezo.welnezo.dealersearch.DealerScreens.idle
import ch.welnezo.welnezo.dealersearch.DealerScreens.idleUntil
import ch.welnezo.welnezo.dealersearch.DealerScreens.openNext
import ch.welnezo.welnezo.dealersearch.DealerScreens.rowTexts
import ch.welnezo.welnezo.dealersearch.DealerScreens.showPage
import ch.welnezo.welnezo.dealersearch.DealerScreens.texts
import ch.welnezo.welnezo.dealersearch.DealerScreens.view
import ch.welnezo.welnezo.domain.dealerpages.models.StarCount
import ch.welnezo.welnezo.presentation.dealermap.DealerMapActivity
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactFragment
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.ContactData
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.EmailContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.LocationContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.views.ContactItemViewHolder
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog

/**
 * A dealer's page as the dealer result list opens it: its vehicles, narrowed by the filter screen
 * (vehicle type, make); its ratings and contact, the map and a contact request.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class])
class DealerPageJobTest {

    /**
     * Set up once before the first test and torn down after the last, so all three tests use the
     * same server rule, and each one's requests stay in its record.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /** Opens a dealer's page as the result list does (with the list's rating summary), runs [job] on it, then closes it. */
    private fun onDealerPage(
        accountId: Int,
        companyName: String,
        stars: Map<Int, Int>,
        job: (org.robolectric.android.controller.ActivityController<DealerPageActivity>, ViewPager) -> Unit
    ) {
        val app = RuntimeEnvironment.getApplication()
        // The count is the sum of the map's counts, and the average is the star-weighted sum
        // divided by that count. For mapOf(4 to 1, 5 to 2): count 3, average (4 + 10) / 3 ≈ 4.67.
        // An empty map would give 0 / 0, a NaN average.
        val count = stars.values.sum()
        val intent = DealerPageActivity.builder().accountId(accountId).companyName(companyName)
            .ratings(count, stars.entries.sumOf { it.key * it.value }.toFloat() / count, stars.mapValues { StarCount().apply { this.count = it.value } })
            .createIntent(app)
        // setup() brings the page to resumed and visible. The try/finally pauses, stops and
        // destroys it even when an assertion inside job fails.
        val page = Robolectric.buildActivity(DealerPageActivity::class.java, intent).setup()
        try {
            val pager = all(page.get().window.decorView).filterIsInstance<ViewPager>().first()
            // The tabs exist only once the pager has an adapter, so job runs after that. If the
            // wait fails, the message lists the page's texts.
            assertTrue("page: ${texts(page.get())}", idleUntil { pager.adapter != null })
            job(page, pager)
        } finally {
            page.pause().stop().destroy()
        }
    }

    @Test
    fun `the dealer page lists the dealer's vehicles and its filter narrows them`() = onDealerPage(1001, "Garage Limmattal AG", mapOf(4 to 1, 5 to 2)) { page, pager ->
        val app = RuntimeEnvironment.getApplication()

        // Vehicles: the dealer's eight online vehicles, Audi, VW and Skoda.
        val vehiclesTab = showPage(page.get(), pager, DealerPageVehicleFragment::class.java)
        // The cast shows that the vehicle fragment's root view is the RecyclerView itself.
        val vehicles = vehiclesTab.view as RecyclerView
        assertTrue("vehicles: ${rowTexts(vehicles)}", idleUntil { rowTexts(vehicles).any { it.contains("Avant quattro") } })
        assertTrue(rowTexts(vehicles).toString(), rowTexts(vehicles).any { it.contains("Combi 2.0 TDI Style") })
        // The cards of online vehicles with photos that are no favourites hide the offline, no-photo and remove parts.
        assertTrue(texts(page.get()).toString(), texts(page.get()).none { it in setOf("Dieses Fahrzeug ist nicht mehr online.", "Kein Foto", "Aus Favoriten entfernen") })

        // Filter: passenger cars of make Skoda (62), any model.
        @Suppress("UNCHECKED_CAST")
        val vehicleRows = vehicles.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The filter button is looked for first among the views already attached to the list. If
        // none holds it, a holder is created and bound by hand for each position, so a button in a
        // row not on screen is still found. error fails the test with the row texts when no row
        // has one.
        val filterButton = all(vehicles).firstOrNull { it.id == R.id.btnFilter }
            ?: (0 until vehicleRows.itemCount).asSequence().map { position ->
                vehicleRows.onCreateViewHolder(vehicles, vehicleRows.getItemViewType(position)).also { vehicleRows.onBindViewHolder(it, position) }
            }.mapNotNull { holder -> all(holder.itemView).firstOrNull { it.id == R.id.btnFilter } }.firstOrNull()
            ?: error("no filter button: ${rowTexts(vehicles)}")
        filterButton.performClick()
        // peekNextStartedActivity leaves the intent in the queue for openNext. It is kept because
        // receiveResult later needs the intent the page started the filter with.
        val filterIntent = shadowOf(app).peekNextStartedActivity()
        val filter = openNext(DealerPageFilterActivity::class.java)
        // The filter's controls are used only once its content group is visible.
        idleUntil { view(filter.get(), "vgContent").visibility == android.view.View.VISIBLE }
        // Vehicle type first (the make list needs one): passenger cars.
        view(filter.get(), "vVehicleType").performClick()
        idle()
        // The vehicle type choice appears as an AlertDialog, and its list is read from the latest
        // dialog Robolectric recorded.
        val types = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // The passenger car item is matched by any of several localised labels, so the test does
        // not depend on the device language.
        val cars = (0 until types.count).firstOrNull { types.adapter.getItem(it).toString() in setOf("Auto", "Personenwagen", "Voiture de tourisme", "Automobile") }
            ?: error("no passenger cars among ${(0 until types.count).map { types.adapter.getItem(it) }}")
        types.performItemClick(types.adapter.getView(cars, null, types), cars, types.adapter.getItemId(cars))
        idle()
        view(filter.get(), "vMake").performClick()
        val makes = openNext(DealerPageFilterMakeActivity::class.java)
        val makeList = all(makes.get().window.decorView).filterIsInstance<ListView>().first()
        idleUntil { makeList.count > 1 }
        // Rows from index 1 are Option entries matched by their value. If the value sought is
        // missing, the error lists every value found.
        val skoda = (1 until makeList.count).firstOrNull { (makeList.getItemAtPosition(it) as ch.welnezo.core.masterdata.entities.Option).value == "62" }
            ?: error("no Skoda among ${(1 until makeList.count).map { (makeList.getItemAtPosition(it) as ch.welnezo.core.masterdata.entities.Option).value }}")
        makeList.performItemClick(makeList.adapter.getView(skoda, null, makeList), skoda, 0)
        val next = shadowOf(app).peekNextStartedActivity()
        // Picking a make may or may not start a model picker. The peek decides, and when one
        // opens, back leaves it with no model chosen.
        if (next?.component?.className == DealerPageFilterModelActivity::class.java.name) {
            val models = openNext(DealerPageFilterModelActivity::class.java)
            // No model: back to the filter.
            models.get().onBackPressed()
            idle()
            models.pause().stop().destroy()
        }
        // Screens opened from the filter are destroyed in reverse order of opening, then the
        // filter is resumed, as returning to it would do.
        makes.pause().stop().destroy()
        filter.resume()
        idle()
        view(filter.get(), "btnApply").performClick()
        assertTrue(filter.get().isFinishing)
        val applied = shadowOf(filter.get()).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(filter.get()).resultCode)
        // The filter's result intent is handed to the page as the answer to the request in
        // filterIntent. The list must then drop the Avant quattro row and keep the Combi 2.0 TDI
        // Style row.
        shadowOf(page.get()).receiveResult(filterIntent, Activity.RESULT_OK, applied)
        assertTrue("filtered: ${rowTexts(vehicles)}", idleUntil { rowTexts(vehicles).none { it.contains("Avant quattro") } })
        assertTrue(rowTexts(vehicles).toString(), rowTexts(vehicles).any { it.contains("Combi 2.0 TDI Style") })

    }

    @Test
    fun `the dealer page shows ratings and contact, opens the map and sends a contact request`() = onDealerPage(1003, "Moto Lago Luzern", mapOf(2 to 1, 4 to 1, 5 to 2)) { page, pager ->
        // Ratings: the stand-in's ratings of the dealer (more than three, so they are listed).
        val ratings = showPage(page.get(), pager, DealerPageRatingFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The summary passed in here is 4 ratings averaging (2 + 4 + 5 + 5) / 4 = 4.0. The listed
        // ratings are read from the fragment's recyclerView child.
        assertTrue("ratings: ${texts(page.get())}", idleUntil { rowTexts(ratings).any { it.contains("Top Service rund ums Motorrad") } })

        // Contact: the phone numbers, the map and the e-mail form.
        val contact = showPage(page.get(), pager, DealerPageContactFragment::class.java).requireView() as RecyclerView
        assertTrue("contact: ${rowTexts(contact)}", idleUntil { rowTexts(contact).any { it.contains("+41 41 000 30 01") } })
        // Builds and binds a holder for every position and keeps the first ContactItemViewHolder
        // whose uiModel is an instance of kind. It returns that row's contactLayout view, which
        // takes the click, and fails with the rows' texts when no row matches.
        fun contactRow(kind: Class<out ContactData>): View {
            @Suppress("UNCHECKED_CAST")
            val adapter = contact.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            return (0 until adapter.itemCount).asSequence().map { position ->
                adapter.onCreateViewHolder(contact, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
            }.filterIsInstance<ContactItemViewHolder>().firstOrNull { kind.isInstance(it.uiModel) }
                ?.itemView?.let { row -> all(row).firstOrNull { it.id == R.id.contactLayout } }
                ?: error("no ${kind.simpleName} row: ${rowTexts(contact)}")
        }

        // The location row must open the map screen, which must not finish at once. It is then
        // torn down before the next row is tried.
        contactRow(LocationContact::class.java).performClick()
        val map = openNext(DealerMapActivity::class.java)
        assertFalse(map.get().isFinishing)
        map.pause().stop().destroy()

        contactRow(EmailContact::class.java).performClick()
        val email = openNext(DealerPageEmailContactActivity::class.java)
        (view(email.get(), "edtSenderName") as EditText).setText("Lea Muster")
        (view(email.get(), "edtEmail") as EditText).setText("lea@example.com")
        (view(email.get(), "edtPhone") as EditText).setText("+41 79 000 00 00")
        (view(email.get(), "edtContent") as EditText).setText("Ist die Ducati noch zu haben?")
        view(email.get(), "btnSend").performClick()
        // Sending must finish the form. The server's record for dealerpagerequest must then hold a
        // body with the dealer's account id 1003 and the e-mail entered.
        assertTrue("email form: ${texts(email.get())}", idleUntil { email.get().isFinishing })
        val stored = api.server.received("dealerpagerequest")
        assertTrue(stored.toString(), stored.any { it.contains("1003") && it.contains("lea@example.com") })

        // The website row opens the dealer's site.
        @Suppress("UNCHECKED_CAST")
        val rows = contact.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each row is bound in turn, and the first one that holds websiteText is used.
        // firstNotNullOf throws if no row has it.
        val website = (0 until rows.itemCount).firstNotNullOf { rows.onCreateViewHolder(contact, rows.getItemViewType(it)).also { holder -> rows.onBindViewHolder(holder, it) }.itemView.findViewById<View>(R.id.websiteText) }
        clickable(website).performClick()
        // orEmpty turns a missing intent or data string into an empty string, so the check fails
        // instead of throwing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString.orEmpty().endsWith("web/dealers/1003"))
    }

    @Test
    fun `the dealer page turned with the device is created again with its tabs`() = onDealerPage(1001, "Garage Limmattal AG", mapOf(5 to 1)) { page, _ ->
        page.recreate()
        val pager = all(page.get().window.decorView).filterIsInstance<ViewPager>().first()
        assertTrue("page: ${texts(page.get())}", idleUntil { pager.adapter != null })
    }
}
