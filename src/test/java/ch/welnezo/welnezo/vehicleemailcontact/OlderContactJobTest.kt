/*
 * Walks two contact flows through real activities under Robolectric with a paused main looper.
 * Each next screen is built by hand from the intent that the previous one recorded as started. The
 * e-mail flow goes from the dealer page's vehicles tab to the older detail of vehicle 3200001 and
 * then to the e-mail form. It checks the JSON body the rule's server received, and then returns
 * RESULT_OK to the detail so that it starts the confirmation. The video call flow begins at
 * openDetailFromResults for 3200003. It scrolls the detail until the booking button shows, then
 * sends the form and checks the booking body. Between steps, idle advances the looper while
 * background work runs.
 */
package ch.welnezo.welnezo.vehicleemailcontact

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.dealerpage.controllers.DealerPageVehicleFragment
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerPageVehicleDetailActivity
import ch.welnezo.welnezo.openDetailFromResults
import ch.welnezo.welnezo.presentation.contact.EmailConfirmationActivity
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity
import ch.welnezo.welnezo.shared.videocallcontact.controllers.VideoCallContactActivity
import ch.welnezo.welnezo.texts
import ch.welnezo.welnezo.vehicleemailcontact.controllers.VehicleEmailContactActivity
import ch.welnezo.welnezo.waitUntil
import com.google.gson.JsonParser
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog

/**
 * The older contact screens where the build starts them: a vehicle opened from a dealer page's
 * vehicle list (the older detail screen) opens the e-mail form from its message button; the sent
 * form stores the contact request in the stand-in and the e-mail confirmation follows. The detail
 * of a vehicle whose seller offers video calls opens the video call form, which books the call.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class])
class OlderContactJobTest {

    /**
     * As in the other job tests, one server from the class rule serves all tests of the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    @Test
    fun `the e-mail form of a dealer page's vehicle stores the request and the confirmation follows`() {
        val app = RuntimeEnvironment.getApplication()
        // The dealer page is opened through its builder for account 1001, just as the app would
        // start it.
        val pageIntent = DealerPageActivity.builder().accountId(1001).companyName("Garage Limmattal AG").createIntent(app)
        val page = Robolectric.buildActivity(DealerPageActivity::class.java, pageIntent).setup().get()
        val pager = all(page.window.decorView).filterIsInstance<ViewPager>().first()
        // The vehicles fragment exists only once the pager has an adapter, so the test waits for
        // both before looking it up.
        waitUntil("the vehicles tab") { pager.adapter != null && page.supportFragmentManager.fragments.any { it is DealerPageVehicleFragment } }
        val vehiclesTab = page.supportFragmentManager.fragments.first { it is DealerPageVehicleFragment }
        // The pager adapter tags each fragment with its position after the last colon, so a tag
        // ending in ":1" selects page 1.
        pager.currentItem = vehiclesTab.tag!!.substringAfterLast(':').toInt()
        // The fragment's root view is the list itself, so it is cast straight to RecyclerView.
        val vehicles = vehiclesTab.view as RecyclerView
        waitUntil("the dealer's vehicles") { (vehicles.adapter?.itemCount ?: 0) > 1 }
        // The Audi A4 Avant (3200001) among the dealer's vehicles, scrolled into view.
        for (position in 0 until vehicles.adapter!!.itemCount) {
            // Each position is scrolled to and the looper is idled, so that the rows around it are
            // bound and their texts can be read.
            vehicles.scrollToPosition(position)
            idle()
            if (texts(vehicles).any { it.contains("Avant quattro") }) break
        }
        // The row is looked up again among the children now laid out, by the same text that ended
        // the scroll loop.
        val row = (0 until vehicles.childCount).map { vehicles.getChildAt(it) }.first { texts(it).any { text -> text.contains("Avant quattro") } }
        all(row).first { it.id == R.id.vVehicleClick }.performClick()
        idle()

        // Robolectric records started activities instead of launching them, so the test takes the
        // intent and builds the detail itself.
        val detailIntent = shadowOf(app).nextStartedActivity
        assertEquals(DealerPageVehicleDetailActivity::class.java.name, detailIntent.component?.className)
        val detail = Robolectric.buildActivity(DealerPageVehicleDetailActivity::class.java, detailIntent).setup().get()
        // The pager's page of the A4 (its neighbours are laid out too) and its message button.
        val pages = all(detail.window.decorView).filterIsInstance<ViewPager>().first()
        // The lookup is a lambda so that it runs again on each poll. The pager lays out and
        // replaces neighbouring pages, so the child found changes over time.
        val a4 = { (0 until pages.childCount).map { pages.getChildAt(it) }.firstOrNull { texts(it).any { text -> text.contains("Avant quattro") } } }
        waitUntil("the older detail's contact button") { a4()?.let { page -> texts(page).contains("Nachricht senden") } == true }
        all(a4()!!).first { it.id == R.id.stickyMessageButton }.performClick()
        idle()

        val contactIntent = shadowOf(detail).nextStartedActivity
        assertEquals(VehicleEmailContactActivity::class.java.name, contactIntent.component?.className)
        val contact = Robolectric.buildActivity(VehicleEmailContactActivity::class.java, contactIntent).setup().get()
        idle()
        contact.findViewById<TextView>(R.id.edtSenderName)!!.setText("Anna Muster")
        contact.findViewById<TextView>(R.id.edtEmail)!!.setText("anna.muster@example.ch")
        contact.findViewById<TextView>(R.id.edtPhone)!!.setText("044 123 45 67")
        contact.findViewById<TextView>(R.id.edtContent)!!.setText("Ist das Fahrzeug noch zu haben?")
        // Sending runs in the background; the form finishes itself once the request has gone
        // through.
        contact.findViewById<View>(R.id.btnSend)!!.performClick()
        waitUntil("the sent e-mail form") { contact.isFinishing }
        // The call single also proves that exactly one contact request reached the server.
        val request = JsonParser.parseString(api.server.received("contactrequest").single()).asJsonObject
        assertEquals(3200001, request.get("vehicleId").asInt)
        assertEquals("Anna Muster", request.get("contactName").asString)
        assertEquals("anna.muster@example.ch", request.get("requestorEmail").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(contact).resultCode)

        // The form's result is fed back to the detail as the platform would return it, and the
        // detail then starts the confirmation.
        shadowOf(detail).receiveResult(contactIntent, Activity.RESULT_OK, Intent())
        idle()
        val confirmationIntent = shadowOf(detail).nextStartedActivity
        assertEquals(EmailConfirmationActivity::class.java.name, confirmationIntent.component?.className)
        val confirmation = Robolectric.buildActivity(EmailConfirmationActivity::class.java, confirmationIntent).setup().get()
        idle()
        assertTrue(texts(confirmation.window.decorView).contains("Ihre Nachricht wurde gesendet."))
    }

    @Test
    fun `the video call form of a vehicle whose seller offers video calls books the call`() {
        // The detail as the results open it, of the Audi Q5 (3200003), whose seller offers video calls.
        val detail = openDetailFromResults(3200003)
        val root = detail.window.decorView
        // The recycler id comes from the vehicle detail feature module's R, not from the app's.
        val list = detail.findViewById<RecyclerView>(ch.welnezo.vehicledetailfeature.R.id.recycler)!!
        waitUntil("the video call form") {
            // Each poll scrolls to the last item, so the seller rows near the end get bound and
            // their texts appear.
            list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            texts(root).any { it.contains("Videobesichtigung buchen") }
        }
        // The seller's buttons: phones, website, then the video call.
        clickable(all(root).filterIsInstance<TextView>().first { it.isShown && it.text.contains("Videobesichtigung buchen") }).performClick()
        idle()

        val formIntent = shadowOf(detail).nextStartedActivity
        assertEquals(VideoCallContactActivity::class.java.name, formIntent.component?.className)
        val form = Robolectric.buildActivity(VideoCallContactActivity::class.java, formIntent).setup().get()
        idle()
        form.findViewById<TextView>(R.id.input_name)!!.setText("Anna Muster")
        form.findViewById<TextView>(R.id.input_email)!!.setText("anna.muster@example.ch")
        form.findViewById<TextView>(R.id.input_phone)!!.setText("044 123 45 67")
        // Clicking the unchecked box checks it, which the booking later shows as isWhatsApp set to
        // true.
        form.findViewById<CheckBox>(R.id.cb_whatsapp)!!.performClick()
        form.findViewById<TextView>(R.id.input_time)!!.setText("10:30")
        // The date picker, opened and cancelled, leaves the shown date as the one sent.
        form.findViewById<View>(R.id.button_date)!!.performClick()
        // Cancelling the picker keeps the date already on the button, so that date is the one the
        // booking must carry.
        ShadowDialog.getLatestDialog().cancel()
        // The button shows the date as day/month/year, and the split yields three parts in that
        // order for the check below.
        val (day, month, year) = form.findViewById<TextView>(R.id.button_date)!!.text.split("/")
        form.findViewById<View>(R.id.btnSend)!!.performClick()
        waitUntil("the booked video call") { form.isFinishing }
        // The call single also proves that exactly one booking reached the server.
        val booking = JsonParser.parseString(api.server.received("videocall").single()).asJsonObject
        assertEquals(3200003, booking.get("vehicleId").asInt)
        assertEquals("Anna Muster", booking.get("name").asString)
        assertTrue(booking.get("isWhatsApp").asBoolean)
        // The sent value starts with year-month-day, which is the button's three parts in reverse
        // order.
        assertTrue(booking.get("appointmentDateTime").asString.startsWith("$year-$month-$day"))
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    /** Runs the main looper for a second while background work goes on. */
    private fun idle() = repeat(5) {
        // Five steps of 200 ms each give one second of looper time. The 50 ms sleep between steps
        // gives background threads real time to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(50)
    }
}
