/*
 * Starts the app as a launch does, from SplashScreenActivity, against the class's ApiServer, and
 * checks what follows. MainActivity opens with translated tab titles, the data workers are
 * scheduled and the one-time ones succeed, a language picked in the first-start dialog restarts
 * MainActivity with French texts and the consent screen, and the soon-retired notice appears once.
 * Each test first runs the manifest's providers so that WorkManager is new, and started activities
 * are taken with nextStarted and built by hand.
 */
package ch.welnezo.welnezo

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import com.ringpublishing.gdpr.ConsentScreenActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Before
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start: the manifest's App loads localization and master data from the API stand-in, the
 * splash screen schedules the data workers and opens MainActivity, whose bottom tabs carry the
 * translated titles.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    @Before
    fun startProviders() {
        startManifestProviders(RuntimeEnvironment.getApplication())
    }

    @Test
    fun splashOpensMainTabsInTheLoadedLanguage() {
        val app = RuntimeEnvironment.getApplication() as App
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = findBottomNavigation(main)
        val search = tabs.menu.findItem(R.id.search).title.toString()
        // The expected title comes from the same localization service, and the next check makes
        // sure it is a real translation rather than the key echoed back.
        assertEquals(app.getAS24Component().localizationService().localize("dashboard.buttontitle.search"), search)
        assertTrue(search.isNotBlank() && search != "dashboard.buttontitle.search")
    }

    @Test
    fun splashSchedulesTheDataWorkersAndTheOneTimeOnesRun() {
        // Without the validated capability, work with a network constraint cannot run.
        validateActiveNetwork(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // singleOrNull gives null when nothing, or more than one item, is listed under the name.
        fun state(name: String) = work.getWorkInfosForUniqueWork(name).get().singleOrNull()?.state
        waitUntil("the one-time workers") { state("SyncTracesDataWorker")?.isFinished == true && state("CleanTracesDataWorker")?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, state("SyncTracesDataWorker"))
        assertEquals(WorkInfo.State.SUCCEEDED, state("CleanTracesDataWorker"))
        // UpdateDataWorker only has to exist and not be cancelled, whatever run state it is in.
        assertTrue(state("UpdateDataWorker") != null && state("UpdateDataWorker") != WorkInfo.State.CANCELLED)
    }

    @Test
    fun frenchPickedAtTheStartShowsTheStandInsFrenchTexts() {
        validateActiveNetwork(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        open<MainActivity>(nextStarted())
        val languages = waitFor("the language dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The item at position 1 is picked, and the checks below expect French texts after it.
        languages.listView.performItemClick(null, 1, 1)
        val main = open<MainActivity>(nextStarted())
        // With the language chosen, the consent manager's screen comes in front.
        val consent = RuntimeEnvironment.getApplication().packageManager.resolveActivity(nextStarted(), 0)
        assertEquals(ConsentScreenActivity::class.java.name, consent?.activityInfo?.name)
        val button = waitFor("the French search button") { shownText(main) { it.text.endsWith("Afficher les véhicules") } }
        // The button text is a count followed by the label.
        assertTrue(button.text.matches(Regex("\\d+ Afficher les véhicules")))
        assertEquals("Plus", findBottomNavigation(main).menu.findItem(R.id.more).title.toString())
    }

    @Test
    fun theSoonRetiredDialogShowsOnceWhenMainComesBackToTheFront() {
        // The server's minimal-version setting is raised so that the app shows the soon-retired
        // notice; finally restores it, so later tests in the class see the usual value.
        api.server.putSetting("nextMinimalAppVersionAndroid", "4.4.7")
        try {
            val app = RuntimeEnvironment.getApplication() as App
            validateActiveNetwork(app)
            Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
            val first = nextStarted()
            val work = WorkManager.getInstance(app)
            waitUntil("the update worker") { work.getWorkInfosForUniqueWork("UpdateDataWorker").get().single().state.isFinished }
            val old = Robolectric.buildActivity(MainActivity::class.java, first).setup()
            val languages = waitFor("the language dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            languages.listView.performItemClick(null, 0, 0)
            val restart = nextStarted()
            // The app restarts MainActivity in the chosen language, in a cleared task.
            old.pause().stop().destroy()
            val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup()

            val expected = app.getAS24Component().localizationService().localize("appretirement.alert3.message")
            // Counts the showing dialogs whose message view holds the localized notice; a dialog
            // without a message view gives the string "null", which does not match.
            fun shown() = ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text.toString() == expected }
            waitUntil("the soon-retired dialog") { shown() == 1 }
            // The consent screen comes in front and closes: MainActivity pauses and resumes.
            main.pause().resume()
            // Ten idle rounds give a second notice time to appear before the count is checked
            // again.
            repeat(10) { idle() }
            assertEquals(1, shown())
        } finally {
            api.server.putSetting("nextMinimalAppVersionAndroid", "4.0.0")
        }
    }

    /**
     * Searches the activity's view tree depth first and returns the first BottomNavigationView;
     * the error says that none was found.
     */
    private fun findBottomNavigation(activity: Activity): BottomNavigationView {
        fun find(view: android.view.View): BottomNavigationView? = when (view) {
            is BottomNavigationView -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView) ?: error("MainActivity shows no bottom navigation")
    }
}
