/*
 * Drives the dealer rating flow across three activities under Robolectric, with one local API
 * server for the class. It creates an invitation through the app's rating service, opens the
 * invitation list and clicks the review button. It then fills in the form and submits it twice,
 * first without stars and then with four, and finally reads the dealer's ratings from the server.
 * Started activities are only recorded by the shadow application, so each one is built from its
 * recorded intent. The looper is paused, and the waitUntil and waitFor helpers wait for background
 * results. The second test checks only the transformer's initial state for a signed-in user.
 */
package ch.welnezo.feature.rating.ui

import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformerImpl
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.ShadowFirebaseMessaging
import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.nextStarted
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity
import ch.welnezo.welnezo.shownTexts
import ch.welnezo.welnezo.waitFor
import ch.welnezo.welnezo.waitUntil
import io.reactivex.schedulers.Schedulers
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/**
 * A dealer rating as the More tab's "dealer ratings" entry starts it: the device's invitation (made
 * when the user called the dealer of a vehicle), the rating form, refused without stars, then sent
 * with stars, and the success screen.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class, ShadowFirebaseMessaging::class])
class RatingJobTest {

    companion object {
        /**
         * ClassRule: one server serves the whole class, started before the first test and stopped
         * after the last.
         */
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    @Test
    fun `an invitation leads to the rating form, which is refused without stars and sent with them`() {
        val app = RuntimeEnvironment.getApplication()
        // The invitation for the Limmattal garage's Audi, asked for as the vehicle detail's call button does.
        var invited = false
        (app as App).aS24Component.dealerRatingService().requestDealerRating(3200001)
            .subscribeOn(Schedulers.io()).subscribe { invited = true }
        // invited is set from the io thread when the request completes, and this call waits for
        // it.
        waitUntil("the invitation request") { invited }

        val invitations = Robolectric.buildActivity(DealerRatingInvitationActivity::class.java, Intent(app, DealerRatingInvitationActivity::class.java)).setup()
        // The first RecyclerView in the window is taken as the invitation list.
        val list = all(invitations.get().window.decorView).filterIsInstance<RecyclerView>().first()
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Rows are created and bound through the adapter directly, not read from the screen; the
        // first row whose view holds a review button is the invitation.
        val invitation = waitFor("the invitation") {
            (0 until rows.itemCount).asSequence()
                .map { rows.onCreateViewHolder(list, rows.getItemViewType(it)).also { holder -> rows.onBindViewHolder(holder, it) } }
                .firstOrNull { holder -> all(holder.itemView).any { it.id == ch.welnezo.welnezo.R.id.reviewButton } }
        }
        all(invitation.itemView).first { it.id == ch.welnezo.welnezo.R.id.reviewButton }.performClick()

        // The click only records an intent on the shadow application; the form is built from that
        // intent.
        val formIntent = waitFor("the rating form") { shadowOf(app).nextStartedActivity }
        assertEquals(RatingFormActivity::class.java.name, formIntent.component?.className)
        val form = Robolectric.buildActivity(RatingFormActivity::class.java, formIntent).setup().get()
        // The seller's name arrives asynchronously, so the fields are filled only after it
        // appears.
        waitUntil("the seller") { form.findViewById<android.widget.TextView>(R.id.tv_seller_name)!!.text.toString() == "Garage Limmattal AG" }

        form.findViewById<EditText>(R.id.edit_comment)!!.setText("Kompetent und freundlich beraten.")
        form.findViewById<EditText>(R.id.edit_first_name)!!.setText("Anna")
        form.findViewById<EditText>(R.id.edit_last_name)!!.setText("Muster")
        // Both check boxes are clicked rather than set, so their listeners update the form state.
        form.findViewById<CheckBox>(R.id.cb_phone_email_contact)!!.performClick()
        form.findViewById<CheckBox>(R.id.cb_cgu)!!.performClick()
        waitUntil("the form state") { form.findViewById<CheckBox>(R.id.cb_cgu)!!.isChecked }

        // No stars: refused, nothing is sent.
        form.findViewById<Button>(R.id.button_publish)!!.performClick()
        // The refusal shows as a snackbar; the form stays open and starts nothing.
        waitUntil("the refusal") { all(form.window.decorView).any { it is com.google.android.material.snackbar.SnackbarContentLayout } }
        assertFalse(form.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())

        // Four stars, as a tap on the bar gives them.
        val stars = form.findViewById<RatingBar>(R.id.rb_rating)!!
        stars.rating = 4f
        // Setting the rating makes the bar report fromUser false, so the listener is called again
        // with true, as a touch would.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 4f, true)
        // The highlight questions are off in the remote config: hidden with their label.
        assertFalse(form.findViewById<CheckBox>(R.id.cb_fast_response)!!.isShown)
        form.findViewById<Button>(R.id.button_publish)!!.performClick()

        // The success screen is the next started activity, and the form finishes itself.
        val success = nextStarted()
        assertEquals(RatingFormSuccessActivity::class.java.name, success.component?.className)
        assertTrue(form.isFinishing)
        val done = Robolectric.buildActivity(RatingFormSuccessActivity::class.java, success).setup().get()
        // shownTexts supplies the failure message, listing the texts on screen.
        assertTrue(shownTexts(), done.findViewById<android.widget.TextView>(R.id.tv_success_title)!!.text.isNotBlank())

        // The stand-in lists the rating among the dealer's.
        val ratings = URL(api.server.url() + "dealerpages/1001/ratings").readText()
        // The raw response is the failure message; it must contain the comment and a rating of 4.
        assertTrue(ratings, ratings.contains("Kompetent und freundlich beraten.") && ratings.contains("\"rating\":4"))
    }

    @Test
    fun `a signed-in user's name fills the first name, not the last name too`() {
        val localization = (RuntimeEnvironment.getApplication() as App).getAS24Component().localizationUseCase()
        val user = User().apply { name = "Anna"; email = "anna.muster@example.ch" }
        // The transformer is built directly with its translator, so no activity is needed.
        val state = RatingFormTransformerImpl(RatingFormTranslator(localization)).transformInitState(user, null)
        assertEquals("Anna", state.firstname.text)
        // Only the name is set on the user, and it fills the first name alone; the last name stays
        // null.
        assertNull(state.lastname.text)
    }
}
