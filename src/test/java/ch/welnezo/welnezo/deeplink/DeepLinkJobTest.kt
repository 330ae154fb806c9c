/*
 * Hands links to DeepLinkActivity the way the splash screen would, and checks which screen each
 * one starts by reading intents from the application's queue. follow builds the VIEW intent with
 * the redirect extra and drains every started intent until one targets the wanted class. It also
 * requires the link screen to have finished. The search test goes on to build the result page and
 * waits until its paged list holds vehicle cards from the API server. The other tests check the
 * detail id extra, the navigation extras handed to the main screen, and the tab titles after the
 * French home link.
 */
package ch.welnezo.welnezo.deeplink

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.feature.serp.view.PagedVehicleListAdapter
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.open
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens
import ch.welnezo.welnezo.presentation.vehiclesearch.Screens.texts
import ch.welnezo.welnezo.waitFor
import ch.welnezo.welnezo.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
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
 * Links handed to DeepLinkActivity as the splash screen hands on a resolved link (ACTION_VIEW,
 * extra.redirect): a search link opens the result page of its query, a detail link the detail
 * screen of its vehicle, an app link with a search but no vehicle the search form holding it; a
 * language's home link opens the main screen in that language.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class])
class DeepLinkJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /** Opens the link in the activity the manifest names for it and returns the screen it starts for [target]. */
    private fun follow(link: String, target: Class<*>): Intent {
        val app = RuntimeEnvironment.getApplication()
        // setClassName sends the intent straight to DeepLinkActivity, without resolving it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setClassName(app, DeepLinkActivity::class.java.name)
            .putExtra(DeepLinkActivity.EXTRA_REDIRECT, true)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        // The list is kept across retries, so intents removed in an earlier pass are still
        // searched and also appear in the failure message.
        val started = mutableListOf<Intent>()
        // The block returns the matching intent or null; its non-null result becomes found.
        val found = waitFor("${target.simpleName} among $started") {
            // generateSequence stops at the first null, so each pass empties the queue of started
            // intents.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
            started.firstOrNull { it.component?.className == target.name }
        }
        // The link screen must have finished once it has handed the link on.
        assertTrue(deepLink.isFinishing)
        return found
    }

    @Test
    fun `a search link opens the result page of its query and a detail link the detail screen`() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits resolution to this app, so the check shows the manifest routes this
        // scheme to DeepLinkActivity.
        val scheme = Intent(Intent.ACTION_VIEW, Uri.parse("autoscout24://de/3200001")).setPackage(app.packageName)
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(scheme, 0)?.activityInfo?.name)

        // The http link uses the API server's own URL as its host.
        val serpIntent = follow(api.server.url() + "de/motorraeder/yamaha?vehtyp=60&make=79", SearchResultPageActivity::class.java)
        val query = serpIntent.getStringExtra(SearchResultPageActivity.EXTRA_QUERY_STRING)!!
        // Only checks that both parameters are present, in any order.
        assertTrue(query, query.contains("make=79") && query.contains("vehtyp=60"))
        val serp = Robolectric.buildActivity(SearchResultPageActivity::class.java, serpIntent).setup().get()
        val list = serp.findViewById<RecyclerView>(Screens.id("searchResultList"))
        // Only vehicle cards are kept, and takeIf turns an empty list into null, so the wait
        // continues until at least one card has loaded.
        val ids = waitFor("the vehicles of the link: ${texts(serp)}") {
            (list.adapter as PagedVehicleListAdapter).currentList
                ?.filterIsInstance<SearchResultItem.VehicleResultCardItem>()?.map { it.vehicleId }?.takeIf { it.isNotEmpty() }
        }
        // Sorted, so the check does not depend on the order of the list.
        assertEquals(listOf(3200028, 3200029, 3200045, 3200046, 3200047, 3200048, 3200049, 3200050, 3200051), ids.sorted())

        val detail = follow("autoscout24://de/3200001", VehicleDetailActivity::class.java)
        // With 0 as the default, a missing id extra fails the check.
        assertEquals(3200001, detail.getIntExtra("extra.vehicleId", 0))

        // A search link without a vehicle opens the search form holding its search.
        val form = follow("motoscout24://de/motorraeder/yamaha?vehtyp=60&make=79", MainActivity::class.java)
        // The form's arguments, as NavDeepLinkBuilder hands them to the navigation graph.
        val search = form.getBundleExtra("android-support-nav:controller:deepLinkExtras")?.getString("extra.queryString").orEmpty()
        // orEmpty turns a missing bundle or key into an empty string, which fails this check.
        assertTrue(search, search.contains("make=79") && search.contains("vehtyp=60"))
    }

    @Test
    fun `a detail link written with an empty host opens the detail screen`() {
        // Three slashes leave the host empty and put the language in the path, yet the vehicle id
        // must still be found.
        val detail = follow("autoscout24:///de/3200001", VehicleDetailActivity::class.java)
        assertEquals(3200001, detail.getIntExtra("extra.vehicleId", 0))
    }

    @Test
    fun `the French home link of a first start shows the bundled French texts`() {
        // The link skips the splash screen, which schedules the data update, so the stand-in has
        // delivered no translations: the French texts are the bundled asset's.
        val home = follow("motoscout24://home/fr", MainActivity::class.java)
        val localization = (RuntimeEnvironment.getApplication() as App).getAS24Component().localizationUseCase()
        // Waits until the key no longer gives the German text, which shows that the link's
        // language has been loaded.
        waitUntil("the link's language loaded") { localization.localize("dashboard.buttontitle.search") != "Suchen" }
        val main = open<MainActivity>(home)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavView).menu
        // Compares the titles of the search and more tabs, in that order, as strings.
        assertEquals(listOf("Rechercher", "Plus"), listOf(tabs.findItem(R.id.search).title, tabs.findItem(R.id.more).title).map { it.toString() })
    }
}
