/*
 * Drives InsuranceHubActivity against the ApiServer that the class rule starts. It waits for the
 * sections to load, walks the RecyclerView row by row to collect every text and checks the
 * expected headings. Then it taps the comparison entry and checks that WebViewActivity loads the
 * comparison path.
 */
package ch.welnezo.utilities.insurance

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.utilities.R
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.nextStarted
import ch.welnezo.welnezo.open
import ch.welnezo.welnezo.presentation.webview.WebViewActivity
import ch.welnezo.welnezo.shownText
import ch.welnezo.welnezo.texts
import ch.welnezo.welnezo.waitUntil
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The insurance hub job: the hub, opened with the intent the More tab's insurance row builds,
 * shows the stand-in's sections; its rate comparison opens in the app's web view.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InsuranceHubJobTest {

    /**
     * As a class rule, one server serves every test of the class, and its URL is already in the
     * system property when Robolectric creates the app.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    @Test
    fun `the insurance hub shows the stand-in's sections`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InsuranceHubActivity::class.java)
        val hub = Robolectric.buildActivity(InsuranceHubActivity::class.java, intent).setup().get()
        val list = hub.findViewById<RecyclerView>(R.id.rv_insurance_hub)!!
        waitUntil("the hub's sections") { texts(hub.window.decorView).any { it.contains("Autoversicherung") } }
        // The hub is one list: each row is brought on screen in turn and its texts are collected.
        val shown = LinkedHashSet<String>()
        // Rows off screen are not laid out, so scrolling to each position and idling the looper
        // shows every row's texts once; the LinkedHashSet drops the repeats.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            shown += texts(hub.window.decorView)
        }
        assertTrue(shown.any { it.contains("Autoversicherung") })
        assertTrue(shown.any { it.contains("Haftpflicht") })
        assertTrue(shown.any { it.contains("Unsere Partner") })
        assertTrue(shown.any { it.contains("Bonus-Malus erklärt") })

        // "Prämien vergleichen" opens its page in the app's web view.
        clickable(shownText(hub) { it.text.toString() == "Prämien vergleichen" }!!).performClick()
        val web = open<WebViewActivity>(nextStarted())
        assertTrue(shadowOf(web.findViewById<WebView>(ch.welnezo.welnezo.R.id.webView)).lastLoadedUrl.orEmpty().endsWith("web/insurance/comparison"))
    }
}
