/*
 * Covers the leasing flow through its screens for vehicle 3200003. It reads the leasing offer from
 * the server, checks that the detail shows its rate, then opens LeasingActivity with
 * createLeasingIntent. The term and mileage dropdowns change one at a time. After each change the
 * result line must equal the server's recalculation for the same deposit, term and mileage.
 * Finally the request form is filled and sent. The server must then hold exactly one leasing
 * request with those values, and the activity must finish with RESULT_OK.
 */
package ch.welnezo.feature.leasing

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.leasing.ui.LeasingActivity
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.openDetailFromResults
import ch.welnezo.welnezo.texts
import ch.welnezo.welnezo.waitUntil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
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
 * The leasing job: the calculator, opened with the intent the detail screen builds, shows the
 * stand-in's recalculated rate after the term and the mileage change; the request books.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class])
class LeasingJobTest {

    /**
     * One server serves the whole class; served() and received() both read it.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()

        // The Audi Q5, whose default rate has a fraction above one half (CHF 831.58).
        private const val VEHICLE_ID = 3200003
    }

    @Test
    fun `term and mileage give the stand-in's rate and the request books`() {
        // The vehicle's leasing text on its detail names the rate that the calculator shows.
        val offer = served("leasing/$VEHICLE_ID/detail")
        val vehicle = openDetailFromResults(VEHICLE_ID)
        val details = vehicle.findViewById<RecyclerView>(R.id.recycler)!!
        // The expected sentence is formatted with formatPrice from the offer's raw payment, so the
        // detail text is compared with the same formatting.
        val figure = "Leasing ab " + S24Formatter.formatPrice(offer.get("monthlyPayment").asDouble) + " / Monat"
        // The detail is a list, so each round scrolls it by 300 px until the leasing row has been
        // bound and its text appears.
        waitUntil("the detail's leasing text $figure") { details.scrollBy(0, 300); texts(vehicle.window.decorView).contains(figure) }

        // A plain Activity serves only as the context createLeasingIntent needs.
        val detail = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controller = Robolectric.buildActivity(LeasingActivity::class.java, LeasingActivity.createLeasingIntent(detail, VEHICLE_ID)).setup()
        val leasing = controller.get()
        // The calculator's screen state (shared with the activity) gives the values the
        // recalculation is asked with; the rate is read from the result line on screen.
        val calculator = ViewModelProvider(leasing.viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(LeasingCalculatorViewModelImpl::class.java)
        // This is a lambda, so every wait reads the current text. A missing view gives an empty
        // string instead of null.
        val result = { leasing.findViewById<TextView>(R.id.result_text)?.text?.toString() ?: "" }
        // Builds the expected line from any server reply with the same prefix and price formatting
        // the screen shows.
        val rate = { reply: JsonObject -> "Monatliche Rate: " + S24Formatter.formatPrice(reply.get("monthlyPayment").asDouble) }
        waitUntil("the offer's rate") { result() == rate(offer) }
        assertEquals(rate(offer), result())

        // The form state gives the deposit and mileage that the screen sends with each
        // recalculation.
        val form = calculator.leasingCalculatorState.value as LeasingCalculatorState.Form
        val deposit = form.formData.deposit
        // A tap on the term field opens its list.
        val termField = all(leasing.findViewById<View>(R.id.contract_length)!!).filterIsInstance<AutoCompleteTextView>().first()
        // A down followed by an up at (10, 10) forms a tap, and the field's popup must open on it.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { termField.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, 10f, 0)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(termField.isPopupShowing)
        // Index 1 is chosen here and index 1 of contractLengthOptions is read below, so the
        // dropdown must list the options in the offer's order.
        choose(leasing, R.id.contract_length, 1)
        val term = offer.getAsJsonArray("contractLengthOptions")[1].asJsonObject.get("value").asInt
        val mileage = form.formData.mileage.option.value
        val afterTerm = served("leasing/recalculate?vehicleId=$VEHICLE_ID&deposit=$deposit&contractLength=$term&mileage=$mileage")
        waitUntil("the rate for the new term") { result() == rate(afterTerm) }
        assertEquals(rate(afterTerm), result())

        // Index 4 of the mileage list is matched with mileageOptions[4] the same way. Deposit and
        // term stay as before.
        choose(leasing, R.id.mileage, 4)
        val km = offer.getAsJsonArray("mileageOptions")[4].asJsonObject.get("value").asInt
        val afterMileage = served("leasing/recalculate?vehicleId=$VEHICLE_ID&deposit=$deposit&contractLength=$term&mileage=$km")
        waitUntil("the rate for the new mileage") { result() == rate(afterMileage) }
        assertEquals(rate(afterMileage), result())

        // The button's safe-click listener takes a tap only once the uptime clock has passed its
        // one-second interval, which a device's clock always has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        leasing.findViewById<View>(R.id.next_step_button)!!.performClick()
        // The submit button exists only once the request form has replaced the calculator.
        waitUntil("the request form") { leasing.findViewById<View>(R.id.leasing_request_submit_button) != null }
        leasing.findViewById<TextView>(R.id.leasing_request_message_edit_text)!!.setText("Bitte um ein Angebot.")
        leasing.findViewById<TextView>(R.id.leasing_request_name_edit_text)!!.setText("Anna Muster")
        leasing.findViewById<TextView>(R.id.leasing_request_email_edit_text)!!.setText("anna.muster@example.ch")
        leasing.findViewById<TextView>(R.id.leasing_request_phone_edit_text)!!.setText("044 123 45 67")
        leasing.findViewById<View>(R.id.leasing_request_submit_button)!!.performClick()
        // The activity finishing is the sign the request went through; the server's record is
        // checked next.
        waitUntil("the booked request") { leasing.isFinishing }

        // single() also fails if more than one leasing request reached the server.
        val booked = JsonParser.parseString(api.server.received("leasing").single()).asJsonObject
        assertEquals(VEHICLE_ID, booked.get("vehicleId").asInt)
        assertEquals(term, booked.get("contractLength").asInt)
        assertEquals(km, booked.get("mileage").asInt)
        // The payment is compared as a double with a 0.001 tolerance rather than exactly.
        assertEquals(afterMileage.get("monthlyPayment").asDouble, booked.get("monthlyPayment").asDouble, 0.001)
        assertTrue(leasing.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(leasing).resultCode)
    }

    /** Picks a dropdown entry as a tap on it does. */
    private fun choose(activity: Activity, property: Int, position: Int) {
        // The item-click listener is called directly with a null parent and the position as id.
        // idle then runs what it queued on the main thread.
        val dropdown = all(activity.findViewById<View>(property)!!).filterIsInstance<AutoCompleteTextView>().first()
        dropdown.onItemClickListener.onItemClick(null, dropdown, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fetches the path straight from the server and returns its "result" object.
     */
    private fun served(path: String) =
        JsonParser.parseString(URL(api.server.url() + path).readText()).asJsonObject.getAsJsonObject("result")
}
