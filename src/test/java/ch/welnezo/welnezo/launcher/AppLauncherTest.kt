/*
 * Plays one long scripted session through the app by handing text commands such as "click:",
 * "type:", "push:" and "back" to a shared launcher, then checks the activity in front, the texts
 * on screen, the posted notifications and the requests the server received. Each step acts on
 * whatever screen and stored data the previous step left, so the steps can't be reordered or split
 * into separate tests without rebuilding that state. The server comes from the launcher and is
 * used as a class rule, so it lives around the whole class. The configured shadows replace
 * Firebase messaging, the popup windows and the task stack builder under Robolectric.
 */
package ch.welnezo.welnezo.launcher

import android.Manifest
import android.app.NotificationManager
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.ShadowFirebaseMessaging
import ch.welnezo.welnezo.ShadowListPopupWindow
import ch.welnezo.welnezo.ShadowPopupWindow
import ch.welnezo.welnezo.ShadowTaskStackBuilder
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeActivity
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity
import ch.welnezo.welnezo.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ringpublishing.gdpr.ConsentScreenActivity
import io.paperdb.Paper
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * The launcher's steps from the app's start, each checked for its part: a list row, the location
 * permission granted, the results scrolled to their second page, the pickers' results, a search job
 * stored with the device token, a push and its notification's stack, typing into the login form,
 * stars given as feedback, and the stand-in's translations loaded over the network.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseMessaging::class, ShadowPopupWindow::class, ShadowListPopupWindow::class, ShadowTaskStackBuilder::class])
class AppLauncherTest {

    companion object {
        // The launcher's own API stand-in, which it asks what was received.
        @get:ClassRule
        @JvmStatic
        val api = AppLauncher.api
    }

    private val launcher = AppLauncher()
    /**
     * Gathers every text under the foreground window's decor view and matches by substring, so a
     * longer label that contains the text also counts.
     */
    private fun shows(text: String) = texts(launcher.foreground.window.decorView).any { it.contains(text) }

    @Test
    fun stepsDriveTheJobsFromTheStart() {
        // Paper keeps its books across the tests of one run.
        Paper.init(RuntimeEnvironment.getApplication())
        // Empties this book so that hits stored by an earlier test in the same run can't change
        // how the later push is handled.
        Paper.book("notificationHits").destroy()
        launcher.start("")
        launcher.run("click:text=Deutsch")
        // Choosing the language must not leave any dialog open.
        assertNull(launcher.shownDialog())
        // The consent manager's screen comes in front; back closes it.
        launcher.run("back")

        launcher.run("click:text=Mehr Optionen")
        launcher.run("click:text=Ort")
        // The compared list must be exactly fine location, so requesting an extra or a different
        // permission fails here.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), launcher.permissionRequest()?.requestedPermissions?.toList())
        launcher.run("permission:grant")
        // Granting the permission must lead straight to the location suggestion screen.
        assertEquals(SuggestLocationActivity::class.java, launcher.foreground.javaClass)
        launcher.run("back")
        launcher.run("click:btnExecuteSearch")
        launcher.run("scroll:searchResultList")
        // The 25th motorbike, on the second page.
        assertTrue(shows("Yamaha MT-07 ABS") && shows("CHF 5'300.–"))
        launcher.run("back")

        launcher.run("click:text=Marke")
        assertEquals(SearchMakeActivity::class.java, launcher.foreground.javaClass)
        launcher.run("click:text=Yamaha")
        launcher.run("click:text=MT-07")
        launcher.run("click:text=Neu")
        // After the make, model and condition are chosen, the filter must show the model and a
        // count of exactly one vehicle.
        assertTrue(shows("MT-07") && shows("1 Fahrzeuge anzeigen"))

        launcher.run("click:btnExecuteSearch")
        launcher.run("click:text=Suchabo aktivieren")
        // Reads the stored search jobs with the same device token that the messaging shadow gives
        // the app, and the body must contain make=79 from the make picked above.
        val jobs = URL(api.server.url() + "searchjobs").openConnection() as HttpURLConnection
        jobs.setRequestProperty("X-Device-Token", ShadowFirebaseMessaging.TOKEN)
        assertTrue(jobs.inputStream.reader().readText().contains("make=79"))

        launcher.run("back")
        launcher.run("push:pushtype=searchjob&payloadversion=1.0&title=Neuer Treffer&message=Ein neues Fahrzeug")
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // One push must post exactly one notification.
        assertEquals(1, shadowOf(manager).allNotifications.size)
        launcher.run("notification:Neuer Treffer")
        // Only the stack's front is created; MainActivity below it, when back reveals it, asks for consent again.
        assertEquals(VehicleDetailActivity::class.java, launcher.foreground.javaClass)
        // The default of 0 makes a missing extra fail instead of passing by chance.
        assertEquals(3200028, launcher.foreground.intent.getIntExtra("extra.vehicleId", 0))
        launcher.run("back")
        assertEquals(ConsentScreenActivity::class.java, launcher.foreground.javaClass)
        launcher.run("back")
        assertEquals(MainActivity::class.java, launcher.foreground.javaClass)

        launcher.run("menu:more")
        launcher.run("click:text=Anmelden")
        launcher.run("type:edtEmailOrUsername=anna.muster@example.ch")
        // A wrong password must show the error and keep the form open, so the retry below can
        // reuse the typed email.
        launcher.run("type:edtPassword=falsch")
        launcher.run("click:btnLogin")
        assertTrue(shows("E-Mail oder Passwort ist falsch."))
        launcher.run("type:edtPassword=Test1234!")
        launcher.run("click:btnLogin")
        assertTrue(shows("Sie sind angemeldet als") && shows("anna.muster@example.ch"))

        launcher.run("click:text=Feedback")
        launcher.run("rate:ratingBar=4")
        launcher.run("type:edtFeedback=Gute App.")
        launcher.run("click:btnSend")
        // single() fails unless exactly one feedback request arrived, and its JSON body must carry
        // the four stars set on the rating bar.
        assertTrue(api.server.received("feedback").single().contains("\"numberOfStars\":4"))
        launcher.run("click:text=Nein")
        launcher.run("back")

        launcher.run("click:text=Sprache")
        launcher.run("click:text=Français")
        launcher.run("back")
        // single() fails if the window holds no bottom navigation or more than one; after the
        // switch to French the search tab's title must already be translated.
        val tabs = all(launcher.foreground.window.decorView).filterIsInstance<BottomNavigationView>().single()
        assertEquals("Rechercher", tabs.menu.findItem(R.id.search).title.toString())
    }
}
