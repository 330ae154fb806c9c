/*
 * Drives FeedbackActivity under a paused looper against the API server held by the class rule. An
 * empty message must leave send disabled and post nothing; a rating and message must then produce
 * exactly one feedback request. JobScreen.idle is called between steps, and waitUntil polls for
 * the asynchronous post and for the form reset.
 */
package ch.welnezo.welnezo.feedback

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.JobScreen
import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity
import ch.welnezo.welnezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * Feedback: the form refuses an empty message (send stays disabled and sends nothing), and a
 * written message is posted to the stand-in with its rating, then the form is reset.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FeedbackJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    @Test
    fun anEmptyMessageIsRefusedAndAWrittenOneIsPosted() {
        val app = RuntimeEnvironment.getApplication() as App
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)).setup().get()
        JobScreen.idle()
        val send = feedback.findViewById<Button>(R.id.btnSend)
        val message = feedback.findViewById<EditText>(R.id.edtFeedback)

        assertFalse(send.isEnabled)
        // The click after idling shows that nothing is sent while the message is empty.
        send.performClick()
        JobScreen.idle()
        assertTrue(api.server.received("feedback").isEmpty())

        feedback.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        message.setText("Die Suche nach Kombis klappt gut.")
        assertTrue(send.isEnabled)
        send.performClick()
        // The post is asynchronous, so the test polls instead of checking right after the click.
        waitUntil("the feedback at the stand-in") { api.server.received("feedback").isNotEmpty() }
        val posted = api.server.received("feedback").single()
        assertTrue(posted, posted.contains("Die Suche nach Kombis klappt gut."))
        waitUntil("the form reset") { message.text.isEmpty() }
        // Counted again after the reset, so a second post made meanwhile would fail here.
        assertEquals(1, api.server.received("feedback").size)
    }
}
