/*
 * Walks the in-app insertion as a logged-in user through several activities under a paused looper,
 * against the class-wide API server. Each screen's next start is taken with nextStarted and opened
 * with open, and views are found by id or by shown text across the window's view tree. After each
 * save the draft, the address and the listing status are read back through the app's own services,
 * so the checks prove the data reached the server, not only the screen. releaseComponent runs
 * after each test because the my-listings component outlives the test's app graph.
 */
package ch.welnezo.welnezo.insertion

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressApi
import ch.welnezo.feature.insertion.views.ProductRadioButtonCustom
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.idle
import ch.welnezo.welnezo.insertion.controllers.FilterLandingActivity
import ch.welnezo.welnezo.insertion.controllers.FilterListActivity
import ch.welnezo.welnezo.insertion.controllers.FilterQuestionActivity
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.main.NavigationListener
import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity
import ch.welnezo.welnezo.mylistings.models.VehicleStatus
import ch.welnezo.welnezo.mylistings.services.MyListingUtil
import ch.welnezo.welnezo.nextStarted
import ch.welnezo.welnezo.open
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity
import ch.welnezo.welnezo.startManifestProviders
import ch.welnezo.welnezo.view
import ch.welnezo.welnezo.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The insert job, logged in, from MainActivity's sell tab: its landing page opens the web
 * insertion in this build's flavor, and MainActivity's navigation opens the in-app form, which takes a type number that several catalogue types share and the
 * registration date; the filter questions take the make and the model, the chosen type opens
 * EditListingActivity with the vehicle data; the first page saves price and mileage into the
 * stand-in's draft, the contact page saves the user's address there, and the free product
 * publishes the listing. Missing required fields show the code's validation errors.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InsertJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /**
     * A getter, so each use reads the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startProviders() {
        startManifestProviders(RuntimeEnvironment.getApplication())
    }

    /** My listings shares one component per process, built on this test's app graph. */
    @After
    fun releaseComponent() {
        MyListingUtil.releaseMyListingComponent()
    }

    @Test
    fun insertsAListingThroughTheFilterFlow() {
        val component = app.getAS24Component()
        // Logs in before any screen opens, so every screen starts as a logged-in user. blockingGet
        // waits for the io scheduler's result.
        component.userService().login("anna.muster@example.ch", "Test1234!").subscribeOn(Schedulers.io()).blockingGet()
        val localization = component.localizationService()

        // The sell tab's landing page. In this build's flavor (ms24) its next button opens the web
        // insertion with the user's security token; on the as24 flavor it leads an active private
        // user to the in-app form through MainActivity's navigation, which the test then takes.
        val main = openMain(Intent(app, MainActivity::class.java))
        // Setting the selected id drives the bottom navigation as a tap would.
        bottomNavigation(main).selectedItemId = R.id.insertionLandingPage
        waitFor("the landing page") { find(main, R.id.buttonNext) }.performClick()
        val web = nextStarted()
        assertEquals(Intent.ACTION_VIEW, web.action)
        // The token must be non-empty: token= followed directly by & would mean an empty value.
        assertTrue(web.dataString, web.dataString!!.contains("/inserieren?token=") && !web.dataString!!.contains("token=&"))
        (main as NavigationListener).navigate(NavigationListener.MENU_INSERTION)
        val typeLayout = waitFor("the insertion form") { find(main, R.id.type_layout) } as TextInputLayout

        // A missing type number: the form's own error, and nothing is looked up.
        view(main, R.id.next).performClick()
        idle()
        // The expected text comes from the same localization service the form uses, under its key.
        assertEquals(localization.localize("insertion.manualInput.errorMessageType"), typeLayout.error?.toString())

        text(main, R.id.type_input).setText("1XX900")
        text(main, R.id.year_input).setText("2018")
        text(main, R.id.month_input).setText("03")
        view(main, R.id.next).performClick()

        // Each open takes the activity started last, so every click here has to start exactly the
        // next screen in this order.
        val landing = open<FilterLandingActivity>(nextStarted())
        view(landing, R.id.button_next).performClick()
        val questions = open<FilterQuestionActivity>(nextStarted())
        waitFor("the make question") { shown(questions, "VW") }.performClick()
        waitFor("the model question") { shown(questions, "Golf") }.performClick()

        val list = open<FilterListActivity>(nextStarted())
        waitFor("the type list") { all(list.window.decorView).firstOrNull { it.id == R.id.next_button && it.isShown } }.performClick()

        val started = nextStarted()
        // Defaults to 0 when the extra is missing, so the check below fails unless a real id was
        // passed.
        val vehicleId = started.getIntExtra(EditListingActivity.EXTRA_VEHICLE_ID, 0)
        assertTrue(vehicleId > 0)
        val edit = open<EditListingActivity>(started)
        // Polls until the name is non-blank, because the vehicle data arrives after the page has
        // opened.
        val typeName = waitFor("the vehicle data") { (find(edit, R.id.vehicleTypeName) as? TextView)?.takeIf { it.text.isNotBlank() } }
        assertEquals("VW 1.5 TSI Comfortline", typeName.text.toString())
        assertTrue((view(edit, R.id.vehicleRegDate) as TextView).text.contains("2018"))

        // No price yet: saving shows the price field's error and leaves the page.
        val pager = view(edit, R.id.viewPager) as ViewPager
        view(edit, R.id.nextButtonText).performClick()
        val price = view(edit, R.id.vehiclePrice) as TextInputLayout
        waitFor("the price error") { price.error }
        // Pager still at 0: the failed check kept the first page.
        assertEquals(0, pager.currentItem)

        price.editText!!.setText("18500")
        (view(edit, R.id.vehicleKilometer) as TextInputLayout).editText!!.setText("42000")
        view(edit, R.id.vehicleColorEditText).performClick()
        idle()
        val colors = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks row 1 of the colour dialog. Any non-zero colour id is accepted below.
        colors.listView.performItemClick(null, 1, 1)
        idle()
        view(edit, R.id.nextButtonText).performClick()
        // Non-null only once the pager is on page 1, which ends the wait.
        waitFor("the next page") { pager.currentItem.takeIf { it == 1 } }

        // Reads the draft from the server through the app's insertion service, so the save is
        // proven there.
        val stored = component.insertionService().fetchVehicle(vehicleId, "de").subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(18500.0, stored.price, 0.0)
        assertEquals(42000, stored.km)
        assertTrue(stored.bodyColorId > 0)

        // On to the contact page, which holds the user's saved address.
        val street = waitFor("the contact page") {
            // The side step below returns null, which keeps waitFor polling.
            all(edit.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown && it.text.toString() == "Seestrasse 10" }
                ?: null.also {
                    // Clicks next while at least two pages follow the current one, otherwise
                    // scrolls the shown lists by 300 px. With five pages, next is clicked on pages
                    // 0 to 2, and from page 3 on it only scrolls until the field shows.
                    if (pager.currentItem < pager.adapter!!.count - 2) view(edit, R.id.nextButtonText).performClick()
                    else all(edit.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, 300) }
                }
        }
        val contactPage = pager.currentItem

        // An emptied street: the field's error, and the page stays.
        street.setText("")
        // Lets the debounced empty text reach the view model before next reads it.
        settle()
        view(edit, R.id.nextButtonText).performClick()
        val streetError = localization.localize("insertion.contactData.formErrorStreetEmpty")
        waitFor("the street error") { all(edit.window.decorView).filterIsInstance<TextInputLayout>().firstOrNull { it.isShown && it.error?.toString() == streetError } }
        assertEquals(contactPage, pager.currentItem)

        // The same layout is found again by its error text, and its inner field is edited.
        val newStreet = waitFor("the street field") {
            all(edit.window.decorView).filterIsInstance<TextInputLayout>().firstOrNull { it.isShown && it.error?.toString() == streetError }?.editText
        }
        newStreet.setText("Bahnhofstrasse 1")
        settle()
        view(edit, R.id.nextButtonText).performClick()
        // Reaching contactPage + 1 means the corrected address passed validation.
        waitFor("the product page") { pager.currentItem.takeIf { it == contactPage + 1 } }
        // Reads the addresses straight from the server through the app's Retrofit and
        // UserAddressApi, bypassing the screens.
        val addresses = app.provideCoreComponent().retrofit().create(UserAddressApi::class.java).getAddresses(101, "de")
            .subscribeOn(Schedulers.io()).blockingGet().body()!!.result
        // single throws unless exactly one address has type 2.
        assertEquals("Bahnhofstrasse 1", addresses.single { it.addressType == 2 }.street)

        // The free product: booked, the listing goes online and the confirmation follows.
        waitFor("the products") { all(edit.window.decorView).firstOrNull { it is ProductRadioButtonCustom && it.id == 1 && it.isShown } }.performClick()
        // Tapped until it answers, as a user would: the screen's busy flag and debouncing listener
        // take no tap while the page is still committing, and keep it to one booking.
        val confirmation = waitFor("the confirmation page") {
            view(edit, R.id.nextButtonText).performClick()
            // Any recorded start ends the polling, and it is then checked to be the confirmation
            // page.
            shadowOf(app).nextStartedActivity
        }
        assertEquals(ConfirmationPageActivity::class.java.name, confirmation.component?.className)
        // The tap's debouncing listener takes taps again once the looper runs; its flag is shared
        // by every such listener of the process, the next test's included.
        idle()
        // The status read back from the server shows the listing went online.
        assertEquals(VehicleStatus.STATUS_ACTIVE,
            component.insertionService().fetchVehicle(vehicleId, "de").subscribeOn(Schedulers.io()).blockingGet().status)
    }

    /**
     * The More tab's my listings (which the my-listings shortcut also opens, over MainActivity) starts
     * a new listing on the sell tab's landing page.
     */
    @Test
    fun theMoreTabReachesTheSellTabThroughMyListings() {
        val component = app.getAS24Component()
        component.userService().login("anna.muster@example.ch", "Test1234!").subscribeOn(Schedulers.io()).blockingGet()

        // The More tab: its my-listings row opens the list.
        val main = openMain(Intent(app, MainActivity::class.java))
        // Selecting More shows its dashboard inside MainActivity.
        bottomNavigation(main).selectedItemId = R.id.more
        val title = component.localizationService().localize("dashboard.buttontitle.mylistings")
        val row = waitFor("the my-listings row") {
            // Matched on the start of the text, so anything shown after the localized title still
            // matches.
            all(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.startsWith(title) }
        }
        clickable(row).performClick()
        val list = open<MyListingActivity>(nextStarted())

        // My listings' new-listing button opens MainActivity on the sell tab's landing page.
        waitFor("the new-listing button") { find(list, R.id.btnCreateNewAd) }.performClick()
        val sell = openMain(nextStarted())
        waitFor("the landing page") { find(sell, R.id.buttonNext) }
        // The new MainActivity must have its sell item selected, not only show the page.
        assertEquals(R.id.insertionLandingPage, bottomNavigation(sell).selectedItemId)
    }

    /** MainActivity; a first start asks for the language, and the app restarts it in the chosen one. */
    private fun openMain(intent: Intent): MainActivity {
        // On a first start a three-row language dialog appears. Choosing row 0 restarts
        // MainActivity, and the new one replaces the first.
        var main = open<MainActivity>(intent)
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.listView?.count == 3 }?.let { languages ->
            languages.listView.performItemClick(null, 0, 0)
            idle()
            main = open(nextStarted())
        }
        // Drains every further recorded start, so the next nextStarted sees only what later steps
        // start.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return main
    }

    /**
     * first() throws when MainActivity shows no bottom navigation.
     */
    private fun bottomNavigation(main: MainActivity) = all(main.window.decorView).filterIsInstance<BottomNavigationView>().first()

    /** Lets a form field's debounced change reach its view model. */
    private fun settle() {
        // Four rounds of a 150 ms sleep and idle give at least 600 ms of real time for the
        // debounce, with the main looper run after each.
        repeat(4) {
            Thread.sleep(150)
            idle()
        }
    }

    /**
     * Returns null rather than failing, so it can drive waitFor's polling.
     */
    private fun find(activity: Activity, id: Int): View? = all(activity.window.decorView).firstOrNull { it.id == id && it.isShown }

    private fun text(activity: Activity, id: Int): TextView = view(activity, id) as TextView

    /**
     * Exact text match on shown views only, null when none, for use inside waitFor.
     */
    private fun shown(activity: Activity, text: String): View? =
        all(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
}
