package ch.welnezo.welnezo.pushnotification

import android.app.NotificationManager
import android.content.Context
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.account.JobScreen
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import ch.welnezo.welnezo.pushnotification.controllers.AS24FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Push: an FCM message delivered to AS24FirebaseMessagingService shows the notification its
 * push type asks for, and its tap opens the screen of that type. (A search-job push needs the
 * device's FCM token, which the app gets only from FirebaseMessaging; see the part's report.)
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PushJobTest {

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

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Delivers the message as FCM does: on a worker thread of the created service. */
    private fun deliver(service: AS24FirebaseMessagingService, id: String, data: Map<String, String>) {
        val message = RemoteMessage.Builder("hub@fcm.example").setMessageId(id).setData(data).build()
        var failure: Throwable? = null
        val worker = Thread { try { service.onMessageReceived(message) } catch (e: Throwable) { failure = e } }
        worker.start()
        JobScreen.waitFor("the push to be handled") { !worker.isAlive }
        failure?.let { throw it }
    }

    @Test
    fun systemAndSellerRatingPushesShowTheirNotifications() {
        val service = Robolectric.buildService(AS24FirebaseMessagingService::class.java).create().get()

        deliver(service, "m-system", mapOf("pushtype" to "system", "payloadversion" to "1.0",
            "title" to "Wartung", "message" to "Heute Nacht ist der Dienst kurz nicht erreichbar."))
        val system = notifications.allNotifications.single()
        assertEquals("Wartung", shadowOf(system).contentTitle.toString())
        assertEquals("Heute Nacht ist der Dienst kurz nicht erreichbar.", shadowOf(system).contentText.toString())
        assertEquals(SplashScreenActivity::class.java.name,
            shadowOf(system.contentIntent).savedIntent.component!!.className)

        deliver(service, "m-rating", mapOf("pushtype" to "sellerrating", "payloadversion" to "1.0",
            "title" to "Bewerten Sie den Händler", "message" to "Wie war Ihr Kontakt?", "ids" to "3200002"))
        assertEquals(2, notifications.allNotifications.size)
        val rating = notifications.allNotifications.first { it.channelId == "sellerrating" }
        assertEquals("Bewerten Sie den Händler", shadowOf(rating).contentTitle.toString())
        assertEquals(DealerRatingInvitationActivity::class.java.name,
            shadowOf(rating.contentIntent).savedIntents.last().component!!.className)
    }
}
