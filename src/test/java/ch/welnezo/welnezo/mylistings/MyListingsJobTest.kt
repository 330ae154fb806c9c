/*
 * Drives the my-listings screens under Robolectric with a paused looper, against the server that
 * ApiServerRule starts once for the class. One test logs a dealer in and only checks where the
 * create button leads. The other test takes the listing from annasListing and walks it through the
 * list, the edit screen and the options sheet. After each UI step, a waitFor polls either the
 * shown views or the insertion service's fetchVehicle, so the outcome is read back from the server
 * rather than trusted from the screen.
 */
package ch.welnezo.welnezo.mylistings

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.idle
import ch.welnezo.welnezo.mylistings.editlisting.controllers.MyListingEditActivity
import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity
import ch.welnezo.welnezo.mylistings.orderslots.controllers.MyListingOrderSlotActivity
import ch.welnezo.welnezo.mylistings.services.MyListingUtil
import ch.welnezo.welnezo.nextStarted
import ch.welnezo.welnezo.open
import ch.welnezo.welnezo.shownText
import ch.welnezo.welnezo.view
import ch.welnezo.welnezo.waitFor
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The my-listings job, logged in: the list shows the user's published listing, its edit screen
 * changes the price in the stand-in's copy, and the options sheet deletes it there.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyListingsJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /**
     * A getter rather than a stored value, so every use reads whatever application
     * RuntimeEnvironment holds at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** The screens share one my-listings component per process, built on this test's app graph. */
    @After
    fun releaseComponent() {
        // Must run after every test, otherwise the next test's screens would reuse a component
        // built on this test's graph.
        MyListingUtil.releaseMyListingComponent()
    }

    /**
     * Only routing is asserted: the click's recorded intent must name the slot-order activity, and
     * that activity must open without failing.
     */
    @Test
    fun aDealerWithoutFreeSlotsIsOfferedMoreSlots() {
        // The stand-in's Moto Lago Luzern uses every slot it has.
        app.getAS24Component().userService().login("moto@motolago.example", "Dealer1234!").subscribeOn(Schedulers.io()).blockingGet()
        val list = open<MyListingActivity>(Intent(app, MyListingActivity::class.java))
        // Any shown listing name ends the wait, which proves the list has loaded before the button
        // is pressed.
        waitFor("the dealer's listings") { shownText(list) { it.id == R.id.txtName } }
        view(list, R.id.btnCreateNewAd).performClick()
        // The click only records the intent; the slot screen is started by hand with open below.
        val slots = nextStarted()
        assertEquals(MyListingOrderSlotActivity::class.java.name, slots.component?.className)
        open<MyListingOrderSlotActivity>(slots)
    }

    @Test
    fun listsEditsAndDeletesTheUsersListing() {
        val component = app.getAS24Component()
        val localization = component.localizationService()
        val editing = component.insertionService()
        // The id returned here is used to read the listing back from the server after the edit and
        // after the deletion.
        val vehicleId = annasListing(app)

        val list = open<MyListingActivity>(Intent(app, MyListingActivity::class.java))
        waitFor("the listing") { shownText(list) { it.id == R.id.txtName && it.text.toString() == "VW 1.5 TSI Comfortline" } }
        // Only the digits "18" are required, so currency and thousands-separator formatting don't
        // affect the check.
        assertTrue(shownText(list) { it.id == R.id.txtPrice }!!.text.contains("18"))

        // Edit: the price row of the edit screen, saved.
        view(list, R.id.vVehicleInfoTop).performClick()
        val edit = open<MyListingEditActivity>(nextStarted())
        val rows = view(edit, R.id.recyclerView) as RecyclerView
        // RecyclerView only lays out rows near the screen, so each poll that finds no shown view
        // described as "price" scrolls down 300 pixels, and the next poll looks again.
        val priceRow = waitFor("the price row") {
            all(edit.window.decorView).firstOrNull { it.isShown && it.contentDescription == "price" }.also { if (it == null) rows.scrollBy(0, 300) }
        }
        (all(priceRow).first { it.id == R.id.edtValue } as TextView).text = "17900"
        view(edit, R.id.btnUpdate).performClick()
        waitFor("the saved price") {
            // takeIf yields null while the server still has the old price, which keeps waitFor
            // polling; the typed "17900" has to come back as 17_900.0.
            editing.fetchVehicle(vehicleId, "de").subscribeOn(Schedulers.io()).blockingGet().takeIf { it.price == 17_900.0 }
        }
        // Finishing the edit screen and idling returns control to the list, whose options link the
        // delete step uses.
        edit.finish()
        idle()

        // Delete: the options sheet, then the confirmation.
        view(list, R.id.txtEditAd).performClick()
        idle()
        val delete = localization.localize("mylistings.delete")
        // The sheet is kept so that the confirmation can be told apart from it once it becomes the
        // latest dialog.
        val sheet = ShadowDialog.getLatestDialog()
        clickable(all(sheet.window!!.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == delete }).performClick()
        // Waits for an AlertDialog that is a different object from the sheet and is showing.
        val confirm = waitFor("the delete confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== sheet && it.isShowing } }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the deletion") {
            // Once the listing is gone, fetchVehicle fails; test().await() collects that failure
            // instead of throwing, and the first error ends the wait, while a successful fetch
            // yields null and polling goes on.
            editing.fetchVehicle(vehicleId, "de").subscribeOn(Schedulers.io()).test().await().errors().firstOrNull()
        }
        // waitFor stops on a non-null value, so this returns true once the name is gone and null
        // while it is still shown.
        waitFor("the emptied list") { if (shownText(list) { it.id == R.id.txtName && it.text.toString() == "VW 1.5 TSI Comfortline" } == null) true else null }
    }
}
