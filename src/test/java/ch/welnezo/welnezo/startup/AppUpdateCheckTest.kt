/*
 * Drives the app from the splash screen to MainActivity under Robolectric's paused looper, while
 * the API server's settings require app version 9.0.0. The splash screen enqueues the unique work
 * UpdateDataWorker. The test waits until that work has finished, so the settings are loaded, and
 * only then starts MainActivity from the intent the splash screen launched. A first start shows a
 * language dialog. Choosing its first entry leads to a new MainActivity start, which must then
 * show a dialog with the localized retirement message.
 */
package ch.welnezo.welnezo.startup

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import ch.welnezo.welnezo.startManifestProviders
import ch.welnezo.welnezo.nextStarted
import ch.welnezo.welnezo.validateActiveNetwork
import ch.welnezo.welnezo.waitUntil
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The update check stays in force: the splash screen's data worker loads the stand-in's settings,
 * which ask for a newer app than 4.4.6, and once a language is chosen MainActivity shows the
 * update dialog.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppUpdateCheckTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    @Test
    fun aMinimalVersionAboveTheAppsShowsTheUpdateDialogOverMain() {
        // Set before the app starts, so the settings the worker loads carry this minimum version.
        api.server.putSetting("minimalAppVersionAndroid", "9.0.0")
        val app = RuntimeEnvironment.getApplication() as App
        validateActiveNetwork(app)
        startManifestProviders(app)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val main = nextStarted()
        val work = WorkManager.getInstance(app)
        waitUntil("the update worker") { work.getWorkInfosForUniqueWork("UpdateDataWorker").get().single().state.isFinished }

        // a first start asks for the language; the app restarts MainActivity in the chosen one
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        // In paused mode, posted main-thread work runs only when the looper is idled, so the
        // language dialog appears only after this call.
        shadowOf(Looper.getMainLooper()).idle()
        val languages = ShadowDialog.getLatestDialog() as AlertDialog
        languages.listView.performItemClick(null, 0, 0)
        // The restart intent is the next one the app started; building MainActivity from it
        // applies the chosen language.
        Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup()

        // The expected text comes from the app's own localization, so it matches whatever language
        // was chosen.
        val expected = app.getAS24Component().localizationService().localize("appretirement.alert2.message")
        // Only dialogs that are still showing count; a dialog without a message view yields the
        // text "null" and never matches.
        fun messages() = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .map { it.findViewById<TextView>(android.R.id.message)?.text.toString() }
        waitUntil("the update dialog \"$expected\"") { expected in messages() }
    }
}
