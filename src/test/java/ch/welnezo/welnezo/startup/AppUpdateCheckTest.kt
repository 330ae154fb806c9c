package ch.welnezo.welnezo.startup

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import ch.welnezo.welnezo.startManifestProviders
import ch.welnezo.welnezo.validateActiveNetwork
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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
        private var server: ApiServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer.start(0).also {
                it.putSetting("minimalAppVersionAndroid", "9.0.0")
                System.setProperty("welnezo.api.url", it.url())
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun aMinimalVersionAboveTheAppsShowsTheUpdateDialogOverMain() {
        val app = RuntimeEnvironment.getApplication() as App
        validateActiveNetwork(app)
        startManifestProviders(app)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val main = nextActivity()
        val work = WorkManager.getInstance(app)
        poll { work.getWorkInfosForUniqueWork("UpdateDataWorker").get().single().state.isFinished }

        // a first start asks for the language; the app restarts MainActivity in the chosen one
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val languages = ShadowDialog.getLatestDialog() as AlertDialog
        languages.listView.performItemClick(null, 0, 0)
        Robolectric.buildActivity(MainActivity::class.java, nextActivity()).setup()

        val expected = app.getAS24Component().localizationService().localize("appretirement.alert2.message")
        fun messages() = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .map { it.findViewById<TextView>(android.R.id.message)?.text.toString() }
        poll { expected in messages() }
        assertTrue("shown: ${messages()}", expected in messages())
    }

    private fun poll(done: () -> Boolean) {
        var polls = 0
        while (polls++ < 100 && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun nextActivity(): Intent {
        var next: Intent? = null
        poll { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { next = it } != null }
        return next ?: error("no activity was started")
    }
}
