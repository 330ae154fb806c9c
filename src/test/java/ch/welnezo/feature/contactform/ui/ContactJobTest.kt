/*
 * Drives the contact flow through its screens with a paused main looper. It opens vehicle
 * 3200001's detail, clicks the message button and builds the contact activity from the intent that
 * click recorded. It then sends the form twice. The first send, with an empty e-mail, must set the
 * e-mail field's error and reach no server. The second, with a valid address, must store exactly
 * one contact request and bring the nav host to the success fragment.
 */
package ch.welnezo.feature.contactform.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.openDetailFromResults
import ch.welnezo.welnezo.texts
import ch.welnezo.welnezo.waitUntil
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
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
 * The contact job: the detail's message button opens the contact form; with an empty e-mail it
 * shows its error and sends nothing, filled in it stores a contact request in the stand-in and the
 * success screen follows.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class])
class ContactJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    @Test
    fun `the contact form sends only a complete request and then shows the success screen`() {
        val detail = openDetailFromResults(3200001)
        // Waiting for the seller's name makes sure the detail's data is loaded before the message
        // button is clicked.
        waitUntil("the seller on the detail") { texts(detail.window.decorView).any { it.contains("Garage Limmattal AG") } }
        detail.findViewById<View>(R.id.b_message_dealer).performClick()
        idle()
        // Under Robolectric the click only records the intent. nextStartedActivity takes it, and
        // building the activity from it gives the form the extras a real start would.
        val contact = Robolectric.buildActivity(ContactFormActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        idle()

        contact.findViewById<TextView>(R.id.edit_content).setText("Ist das Fahrzeug noch verfügbar?")
        contact.findViewById<TextView>(R.id.edit_name).setText("Anna Muster")
        contact.findViewById<TextView>(R.id.edit_phone).setText("044 123 45 67")
        // The e-mail is cleared on purpose so that the first send fails on the missing address.
        contact.findViewById<TextView>(R.id.edit_mail).setText("")
        contact.findViewById<View>(R.id.button_send).performClick()
        // settle is used here rather than idle because the send does work off the main looper. The
        // error is read only after several rounds of looper time and real sleeps.
        settle()
        val email = contact.findViewById<TextInputLayout>(R.id.til_email)
        assertFalse(email.error.isNullOrBlank())
        // Zero received requests proves the invalid form was stopped before any network call.
        assertEquals(0, api.server.received("contactrequest").size)

        contact.findViewById<TextView>(R.id.edit_mail).setText("anna.muster@example.ch")
        contact.findViewById<View>(R.id.button_send).performClick()
        // Both conditions are polled together because the stored request and the navigation to the
        // success fragment finish at different moments.
        waitUntil("the stored request and the success screen") { api.server.received("contactrequest").isNotEmpty() && successShown(contact) }
        // single() also fails if the refused first send had stored a request of its own.
        val request = api.server.received("contactrequest").single()
        assertTrue(request.contains("anna.muster@example.ch"))
        assertTrue(request.contains("3200001"))
        assertTrue(successShown(contact))
    }

    /**
     * The primary navigation fragment is the current destination, so this is true only once the
     * form has navigated to success.
     */
    private fun successShown(contact: ContactFormActivity): Boolean {
        val host = contact.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment is ContactSuccessFragment
    }

    /**
     * In PAUSED mode, posted main-thread tasks run only when the looper is idled, so each click is
     * followed by this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the form's background work run for about two seconds. */
    private fun settle() = repeat(10) {
        // Each round advances 200 ms of looper time (10 rounds give 2000 ms), then sleeps 50 ms of
        // real time so other threads can post their results back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(50)
    }
}
