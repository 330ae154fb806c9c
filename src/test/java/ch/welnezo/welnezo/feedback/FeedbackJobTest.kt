package ch.welnezo.welnezo.feedback

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.JobScreen
import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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
        private var server: ApiServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer.start(0).also { System.setProperty("welnezo.api.url", it.url()) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun anEmptyMessageIsRefusedAndAWrittenOneIsPosted() {
        val app = RuntimeEnvironment.getApplication() as App
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)).setup().get()
        JobScreen.idle()
        val send = feedback.findViewById<Button>(R.id.btnSend)
        val message = feedback.findViewById<EditText>(R.id.edtFeedback)

        assertFalse(send.isEnabled)
        send.performClick()
        JobScreen.idle()
        assertTrue(server!!.received("feedback").isEmpty())

        feedback.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        message.setText("Die Suche nach Kombis klappt gut.")
        assertTrue(send.isEnabled)
        send.performClick()
        JobScreen.waitFor("the feedback at the stand-in") { server!!.received("feedback").isNotEmpty() }
        val posted = server!!.received("feedback").single()
        assertTrue(posted, posted.contains("Die Suche nach Kombis klappt gut."))
        JobScreen.waitFor("the form reset") { message.text.isEmpty() }
        assertEquals(1, server!!.received("feedback").size)
    }
}
