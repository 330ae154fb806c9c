/*
 * Runs the renew flow for a logged-in user's draft listing. It creates the draft, opens
 * RenewListingActivity with its id and waits for the product names and prices. It then selects one
 * product radio button and presses the booking button. The payment must be refused: the localized
 * internal-error text must show, no activity may be started, and refetching the vehicle from the
 * server must still give draft status.
 */
package ch.welnezo.feature.insertion

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import ch.welnezo.feature.insertion.views.ProductRadioButtonCustom
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.idle
import ch.welnezo.welnezo.mylistings.annasListing
import ch.welnezo.welnezo.mylistings.models.VehicleStatus
import ch.welnezo.welnezo.mylistings.services.MyListingUtil
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity
import ch.welnezo.welnezo.waitFor
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The products job, logged in: the renew screen shows the stand-in's product bundles, and booking
 * a paid one goes to the payment stand-in, which never pays, so the screen reports the failure
 * and the listing stays a draft.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProductsJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /**
     * Robolectric creates a fresh application for each test, so the getter reads it anew instead
     * of caching it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** The screens share one my-listings component per process, built on this test's app graph. */
    @After
    fun releaseComponent() {
        MyListingUtil.releaseMyListingComponent()
    }

    @Test
    fun showsTheProductsAndABookingStaysUnpaid() {
        val component = app.getAS24Component()
        val editing = component.insertionService()
        // A draft with the price and mileage a booking needs.
        val vehicleId = annasListing(app, published = false)

        // The activity is built directly with the vehicle id extra rather than started from
        // another screen.
        val renew = Robolectric.buildActivity(RenewListingActivity::class.java,
            Intent(app, RenewListingActivity::class.java).putExtra(RenewListingActivity.EXTRA_VEHICLE_ID, vehicleId)).setup().get()
        waitFor("the products") { shown(renew, "Premium") }
        // shown returns null for a missing text, so a failure reports the expected text against
        // null.
        for (text in listOf("Basis", "Gratis", "Premium 30 Tage", "CHF 29.–", "CHF 49.–")) {
            assertEquals(text, shown(renew, text)?.text?.toString())
        }

        // The radio with view id 2 is clicked, and idle runs the selection before the booking
        // button is looked for.
        all(renew.window.decorView).first { it is ProductRadioButtonCustom && it.id == 2 }.performClick()
        idle()
        // isShown keeps the wait going until the button is actually visible, not merely in the
        // layout.
        waitFor("the booking button") { all(renew.window.decorView).firstOrNull { it.id == R.id.btnNext && it.isShown } }.performClick()

        // The expected message comes from the localization service, so the check does not depend
        // on the text's language.
        val refused = component.localizationService().localize("hud.statustext.internalerror")
        waitFor("the refused payment") { all(renew.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == refused } }
        // No started activity means the refused payment kept the user on this screen.
        assertNull(shadowOf(app).nextStartedActivity)
        // blockingGet on the io scheduler reads the server's stored status synchronously. Draft
        // means the failed booking did not publish the listing.
        assertEquals(VehicleStatus.STATUS_DRAFT, editing.fetchVehicle(vehicleId, "de").subscribeOn(Schedulers.io()).blockingGet().status)
    }

    /**
     * Only visible views with exactly this text match; hidden views with the same text are
     * ignored.
     */
    private fun shown(activity: Activity, text: String): TextView? =
        all(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
}
