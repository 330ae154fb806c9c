package ch.welnezo.utilities.insurance

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.utilities.R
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

/**
 * The insurance hub job: the hub, opened with the intent the More tab's insurance row builds,
 * shows the stand-in's sections.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InsuranceHubJobTest {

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
    fun `the insurance hub shows the stand-in's sections`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InsuranceHubActivity::class.java)
        val hub = Robolectric.buildActivity(InsuranceHubActivity::class.java, intent).setup().get()
        val list = hub.findViewById<RecyclerView>(R.id.rv_insurance_hub)!!
        waitFor { texts(hub.window.decorView).any { it.contains("Autoversicherung") } }
        // The hub is one list: each row is brought on screen in turn and its texts are collected.
        val shown = LinkedHashSet<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            shown += texts(hub.window.decorView)
        }
        println("hub texts: $shown")
        assertTrue(shown.any { it.contains("Autoversicherung") })
        assertTrue(shown.any { it.contains("Haftpflicht") })
        assertTrue(shown.any { it.contains("Unsere Partner") })
        assertTrue(shown.any { it.contains("Bonus-Malus erklärt") })
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

    private fun texts(root: View): List<String> =
        all(root).filterIsInstance<TextView>().filter { it.isShown && !it.text.isNullOrBlank() }.map { it.text.toString() }
}
