/*
 * Drives the push handling of AS24FirebaseMessagingService under Robolectric with a paused main
 * looper, and checks the notifications that the shadow NotificationManager records. Each message
 * goes through deliver, which calls onMessageReceived on its own thread and waits for that thread
 * to end. The search-job tests must run their steps in order. First they empty the two Paper books
 * and start the manifest providers. Then they hand the service the ShadowFirebaseMessaging token
 * and wait until the app reports it as current. After that they store the search job on the rule's
 * server under that token, and only then deliver the push, whose notification shows the hits of
 * that job.
 */
package ch.welnezo.welnezo.pushnotification

import android.app.NotificationManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.ShadowFirebaseMessaging
import ch.welnezo.welnezo.account.JobScreen
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity
import ch.welnezo.welnezo.presentation.notifications.listofhits.views.NotificationHitAdapter
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import ch.welnezo.welnezo.pushnotification.controllers.AS24FirebaseMessagingService
import ch.welnezo.welnezo.startManifestProviders
import ch.welnezo.welnezo.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import io.paperdb.Paper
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

/**
 * Push: an FCM message delivered to AS24FirebaseMessagingService shows the notification its
 * push type asks for, and its tap opens the screen of that type. A search-job push (with the FCM
 * token stand-in) shows the hits of the device's search job at the stand-in: several open the
 * notification tab, one opens the vehicle and offers to make it a favourite.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PushJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /**
     * This is a getter and not a stored value, so each test reads the application that Robolectric
     * creates for it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * This is the shadow of the system notification manager; it keeps every notification posted
     * through it, which the tests read back.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Delivers the message as FCM does: on a worker thread of the created service. */
    private fun deliver(service: AS24FirebaseMessagingService, id: String, data: Map<String, String>) {
        // The builder needs a recipient address; the tests vary only the message id and the data
        // map.
        val message = RemoteMessage.Builder("hub@fcm.example").setMessageId(id).setData(data).build()
        // A throw on the worker thread would end with that thread. It is kept here and rethrown on
        // the test thread, so the test fails with the real cause.
        var failure: Throwable? = null
        val worker = Thread { try { service.onMessageReceived(message) } catch (e: Throwable) { failure = e } }
        worker.start()
        // The test waits until the worker has finished, so that all notifications of this push are
        // posted before any assertion reads them.
        waitUntil("the push to be handled") { !worker.isAlive }
        failure?.let { throw it }
    }

    @Test
    fun systemAndSellerRatingPushesShowTheirNotifications() {
        // The service is created directly through Robolectric and gets no FCM token, since these
        // two push types are not tied to a search job.
        val service = Robolectric.buildService(AS24FirebaseMessagingService::class.java).create().get()

        deliver(service, "m-system", mapOf("pushtype" to "system", "payloadversion" to "1.0",
            "title" to "Wartung", "message" to "Heute Nacht ist der Dienst kurz nicht erreichbar."))
        // The call single fails if the system push posted no notification or more than one.
        val system = notifications.allNotifications.single()
        assertEquals("Wartung", shadowOf(system).contentTitle.toString())
        assertEquals("Heute Nacht ist der Dienst kurz nicht erreichbar.", shadowOf(system).contentText.toString())
        assertEquals(SplashScreenActivity::class.java.name,
            shadowOf(system.contentIntent).savedIntent.component!!.className)

        deliver(service, "m-rating", mapOf("pushtype" to "sellerrating", "payloadversion" to "1.0",
            "title" to "Bewerten Sie den Händler", "message" to "Wie war Ihr Kontakt?", "ids" to "3200002"))
        // The rating notification joins the system one rather than replacing it, which gives 2.
        assertEquals(2, notifications.allNotifications.size)
        // The notification is picked by its channel id, so the assertion does not depend on the
        // order of allNotifications.
        val rating = notifications.allNotifications.first { it.channelId == "sellerrating" }
        assertEquals("Bewerten Sie den Händler", shadowOf(rating).contentTitle.toString())
        // The pending intent holds a stack of intents. The last one is the activity that ends up
        // on top when the notification is tapped.
        assertEquals(DealerRatingInvitationActivity::class.java.name,
            shadowOf(rating.contentIntent).savedIntents.last().component!!.className)
    }

    /** Stores the search job at the stand-in, as the backend holds it: the device's only one unless not [alone]. */
    private fun storeSearchJob(deviceToken: String, queryString: String, alone: Boolean = true) {
        // With alone set, all jobs stored under the token are deleted first, so the POST below
        // leaves exactly one. If either request does not answer 200, check throws
        // IllegalStateException with the status code.
        if (alone) {
            val clear = java.net.URL(api.server.url() + "searchjobs").openConnection() as java.net.HttpURLConnection
            clear.requestMethod = "DELETE"
            clear.setRequestProperty("X-Device-Token", deviceToken)
            check(clear.responseCode == 200) { "search jobs: ${clear.responseCode}" }
        }
        val connection = java.net.URL(api.server.url() + "searchjobs").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("X-Device-Token", deviceToken)
        // The query is inserted into the JSON text as it stands, so it must contain no double
        // quote or backslash.
        connection.outputStream.use { it.write("{\"queryString\":\"$queryString\",\"title\":\"Audi\",\"isPush\":true}".toByteArray()) }
        check(connection.responseCode == 200) { "search job: ${connection.responseCode}" }
    }

    /**
     * The messaging service after FCM has handed the app its token (the app registers the device at
     * the stand-in), with the query as the device's only search job there.
     */
    private fun registeredDeviceWithSearchJob(queryString: String): AS24FirebaseMessagingService {
        // Paper keeps its books across the tests of one run.
        Paper.init(app)
        // Emptying both books keeps hits and favourites from earlier tests in the run out of this
        // test's counts and checks.
        Paper.book("notificationHits").destroy()
        Paper.book("favorites").destroy()
        startManifestProviders(app)
        val service = Robolectric.buildService(AS24FirebaseMessagingService::class.java).create().get()
        // The new token is handed over as FCM would hand it. In response, the app registers the
        // device on the rule's server.
        service.onNewToken(ShadowFirebaseMessaging.TOKEN)
        val notificationUseCase = app.getAS24Component().notificationUsecase()
        // The job is stored under this token next, so the test waits until the app reports the
        // token as current.
        waitUntil("the device to be registered") { notificationUseCase.getCurrentToken() == ShadowFirebaseMessaging.TOKEN }
        storeSearchJob(ShadowFirebaseMessaging.TOKEN, queryString)
        return service
    }

    @Test
    @Config(shadows = [ShadowFirebaseMessaging::class])
    fun aSearchJobPushShowsItsHitsAndOpensTheNotificationTab() {
        // Under this query the server's job yields three hits, which the notification then counts.
        val service = registeredDeviceWithSearchJob("vehtyp=10&make=9")

        deliver(service, "m-searchjob", mapOf("pushtype" to "searchjob", "payloadversion" to "1.0",
            "title" to "Neue Treffer", "message" to "Neue Fahrzeuge für Ihr Suchabo"))
        // Exactly one notification is expected on the search-job channel, whatever else is posted.
        val hit = notifications.allNotifications.single { it.channelId == "searchjob" }
        val localization = app.getAS24Component().localizationService()
        // Three hits, 3200001 to 3200003, give the title made of "3 " and the localized multi-hit
        // title.
        assertEquals("3 " + localization.localize("notification.multi.title"), shadowOf(hit).contentTitle.toString())
        assertEquals(localization.localize("notification.multi.message"), shadowOf(hit).contentText.toString())

        // The last intent of the tap's stack is the one that is shown, here MainActivity.
        val tap = shadowOf(hit.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // MainActivity is built from the tap intent itself, so any extras the intent carries reach
        // it as a real tap would deliver them.
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // Of all the RecyclerViews in the window, the test takes the one whose adapter is a
        // NotificationHitAdapter.
        val list = all(main.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is NotificationHitAdapter }
        val adapter = list.adapter as NotificationHitAdapter
        // This collects the vehicle ids at every adapter position and skips positions that hold no
        // vehicle.
        fun listed() = (0 until adapter.itemCount).mapNotNull { adapter.getVehicleAt(it)?.vehicleId }.toSet()
        waitUntil("the hits in the notification tab") { listed() == setOf(3200001, 3200002, 3200003) }
        waitUntil("the first hit's card") { JobScreen.texts(main).any { it.contains("TFSI") || it.contains("TDI") } }
        // The bottom navigation must have the notification item selected, which shows that the tap
        // opened that tab.
        assertEquals(R.id.notification, all(main.window.decorView).filterIsInstance<BottomNavigationView>().single().selectedItemId)
    }

    @Test
    @Config(shadows = [ShadowFirebaseMessaging::class])
    fun aLaterPushCountsTheEarlierUnseenHitsWithTheNewOne() {
        val service = registeredDeviceWithSearchJob("vehtyp=10&make=9")
        deliver(service, "m-first", mapOf("pushtype" to "searchjob", "payloadversion" to "1.0",
            "title" to "Neue Treffer", "message" to "Neue Fahrzeuge für Ihr Suchabo"))

        // A second search job finds a newer vehicle; the next sync brings only that one.
        storeSearchJob(ShadowFirebaseMessaging.TOKEN, "vehtyp=10&make=74&model=80", alone = false)
        // The three earlier unseen hits plus the one new vehicle give a count of 4 in the expected
        // title.
        deliver(service, "m-second", mapOf("pushtype" to "searchjob", "payloadversion" to "1.0",
            "title" to "Neuer Treffer", "message" to "Ein neues Fahrzeug"))
        val title = "4 " + app.getAS24Component().localizationService().localize("notification.multi.title")
        // All search-job titles are collected, and the list is passed as the failure message so
        // that a failing run shows every title.
        val titles = notifications.allNotifications.filter { it.channelId == "searchjob" }.map { shadowOf(it).contentTitle.toString() }
        assertTrue(titles.toString(), title in titles)
    }

    @Test
    @Config(shadows = [ShadowFirebaseMessaging::class])
    fun aSingleHitPushOpensTheVehicleAndItsActionMakesItAFavourite() {
        // Adding the model narrows the job to a single hit, 3200001, which switches the
        // notification to its one-vehicle form.
        val service = registeredDeviceWithSearchJob("vehtyp=10&make=9&model=51")

        deliver(service, "m-single", mapOf("pushtype" to "searchjob", "payloadversion" to "1.0",
            "title" to "Neuer Treffer", "message" to "Ein neues Fahrzeug"))
        val hit = notifications.allNotifications.single { it.channelId == "searchjob" }
        assertEquals("Neuer Treffer", shadowOf(hit).contentTitle.toString())
        // With one hit, the text is built from that vehicle's colour, mileage and price instead of
        // the multi-hit message.
        assertEquals("Schwarz, 68'000 km, CHF 28'900.–", shadowOf(hit).contentText.toString())
        // Its tap opens the vehicle over the notification tab.
        val stack = shadowOf(hit.contentIntent).savedIntents
        // The stack has two intents, MainActivity below VehicleDetailActivity, so that pressing
        // back from the vehicle lands on the app.
        assertEquals(listOf(MainActivity::class.java.name, VehicleDetailActivity::class.java.name), stack.map { it.component!!.className })
        // The extra's default is 0, so a missing extra fails here instead of matching the id.
        assertEquals(3200001, stack.last().getIntExtra("extra.vehicleId", 0))

        // Its action makes the vehicle a favourite (on the device, logged out).
        val action = hit.actions.single()
        // A single action is expected, and its title comes from the localization service.
        assertEquals(app.getAS24Component().localizationService().localize("push.vehicle.action.add_as_favorite"), action.title.toString())
        // This sends the broadcast intent held by the action's pending intent, as tapping the
        // action would.
        app.sendBroadcast(shadowOf(action.actionIntent).savedIntent)
        // The favourite is stored asynchronously, so the test polls the favorite service until the
        // vehicle is listed.
        waitUntil("the favourite to be stored") { app.getAS24Component().favoriteService().isFavorite(3200001) }
    }
}
