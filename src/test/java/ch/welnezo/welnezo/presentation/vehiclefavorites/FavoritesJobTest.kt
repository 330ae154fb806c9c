package ch.welnezo.welnezo.presentation.vehiclefavorites

import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.MapPlaceholder
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.ShadowBitmapDescriptorFactory
import ch.welnezo.welnezo.ShadowCameraUpdateFactory
import ch.welnezo.welnezo.ShadowGoogleMap
import ch.welnezo.welnezo.ShadowMapView
import ch.welnezo.welnezo.ShadowMarker
import ch.welnezo.welnezo.ShadowSupportMapFragment
import ch.welnezo.welnezo.account.JobHttp
import ch.welnezo.welnezo.account.JobScreen
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.openDetailFromResults
import ch.welnezo.welnezo.startManifestProviders
import ch.welnezo.welnezo.vehiclefavorite.maps.controllers.VehicleFavoriteMapActivity
import ch.welnezo.welnezo.waitFor
import ch.welnezo.welnezo.waitUntil
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow

/**
 * Favourites: a vehicle made a favourite on its detail screen is listed in the favourites tab,
 * whose map item opens the favourites map and whose card opens the vehicle's detail; removing it
 * from its card empties the list. Logged out the favourite is kept on the device, logged in at
 * the stand-in under the user. Two favourites of two dealers stand on the favourites map as a pin
 * each; the second pin tapped shows its dealer's vehicle below the map, which opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FavoritesJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()

        private const val VEHICLE_ID = 3200001
        private const val TITLE = "2.0 TDI Avant quattro"
        private const val SELLER = "Garage Limmattal AG"
        private const val OTHER_VEHICLE_ID = 3200008
        private const val OTHER_SELLER = "Auto Zentrum Bern"
        private const val USER = "marc.exemple@example.ch"
        private const val PASSWORD = "Test1234!"
    }

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val favourites get() = app.getAS24Component().favoriteService()

    @Before
    fun startProviders() {
        // Paper keeps its books across the tests of one run.
        Paper.init(app)
        Paper.book("favorites").destroy()
        startManifestProviders(app)
    }

    private fun standInFavourites() = JobHttp.get(api.server, "users/102/favoritevehicles", USER, PASSWORD)

    private fun favouriteFromDetailThenFromTheTab(stored: () -> Unit) {
        assertTrue(favourites.ids.toString(), favourites.ids.isEmpty())

        val detail = openDetailFromResults(VEHICLE_ID)
        waitUntil("the detail: " + JobScreen.texts(detail)) { JobScreen.texts(detail).any { it.contains(SELLER) } }
        detail.findViewById<android.view.View>(R.id.favorite)!!.performClick()
        waitUntil("the favourite to be stored") { favourites.isFavorite(VEHICLE_ID) }
        stored()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        JobScreen.idle()
        all(main.window.decorView).filterIsInstance<BottomNavigationView>().single().selectedItemId = R.id.favorites
        waitUntil("the favourite in the tab: " + JobScreen.texts(main)) { JobScreen.texts(main).any { it.contains(TITLE) } }
        // The card of an online vehicle with photos hides the offline text, its remove button and "Kein Foto".
        assertTrue(JobScreen.texts(main).toString(), JobScreen.texts(main).none { it in setOf("Dieses Fahrzeug ist nicht mehr online.", "Aus Favoriten entfernen", "Kein Foto") })

        JobScreen.shown(main, R.id.showOnMapButton)!!.performClick()
        val mapIntent = JobScreen.nextStarted()!!
        assertEquals(VehicleFavoriteMapActivity::class.java.name, mapIntent.component!!.className)
        val map = Robolectric.buildActivity(VehicleFavoriteMapActivity::class.java, mapIntent).setup().get()
        waitUntil("the favourite on the map: " + JobScreen.texts(map)) {
            JobScreen.texts(map).let { texts -> texts.contains(SELLER) && texts.any { it.contains(TITLE) } }
        }

        JobScreen.shown(main, R.id.vVehicleClick)!!.performClick()
        val detailIntent = JobScreen.nextStarted()!!
        assertEquals(VehicleDetailActivity::class.java.name, detailIntent.component!!.className)
        assertEquals(VEHICLE_ID, detailIntent.getIntExtra("extra.vehicleId", 0))

        // Removed from its card: the card goes at once, the removal is done when the undo bar ends.
        JobScreen.shown(main, R.id.imgFavorite)!!.performClick()
        waitUntil("the favourite to be removed") { favourites.ids.isEmpty() }
        waitUntil("the empty list: " + JobScreen.texts(main)) { JobScreen.shown(main, R.id.txtNoResultTitle) != null }
        assertFalse(JobScreen.texts(main).any { it.contains(TITLE) })
    }

    private fun favouriteFromDetail(vehicleId: Int, seller: String) {
        val detail = openDetailFromResults(vehicleId)
        waitUntil("the detail: " + JobScreen.texts(detail)) { JobScreen.texts(detail).any { it.contains(seller) } }
        detail.findViewById<android.view.View>(R.id.favorite)!!.performClick()
        waitUntil("the favourite to be stored") { favourites.isFavorite(vehicleId) }
    }

    @Test
    @Config(shadows = [ShadowSupportMapFragment::class, ShadowMapView::class, ShadowGoogleMap::class, ShadowMarker::class,
        ShadowCameraUpdateFactory::class, ShadowBitmapDescriptorFactory::class])
    fun theFavouritesMapHasAPinPerDealerWhoseTapShowsItsVehicles() {
        favouriteFromDetail(VEHICLE_ID, SELLER)
        favouriteFromDetail(OTHER_VEHICLE_ID, OTHER_SELLER)

        val map = Robolectric.buildActivity(VehicleFavoriteMapActivity::class.java).setup().get()
        val google = all(map.window.decorView).filterIsInstance<MapPlaceholder>().single().map
        val pins = waitFor("two pins") { Shadow.extract<ShadowGoogleMap>(google).markers.takeIf { it.size == 2 } }
        // Bern and Schlieren, the dealers' places in the stand-in's data; the newest favourite first,
        // whose vehicle shows below the map.
        assertEquals(listOf(LatLng(46.948, 7.4474), LatLng(47.3967, 8.4476)), pins.map { it.position })
        waitUntil("Bern's vehicle below the map: " + JobScreen.texts(map)) { JobScreen.texts(map).contains(OTHER_SELLER) }

        Shadow.extract<ShadowGoogleMap>(google).tap(pins[1])
        waitUntil("Schlieren's vehicle below the map: " + JobScreen.texts(map)) {
            JobScreen.texts(map).let { texts -> texts.contains(SELLER) && texts.any { it.contains(TITLE) } && !texts.contains(OTHER_SELLER) }
        }
        clickable(JobScreen.shown(map, R.id.txtVehicleTitle)!!).performClick()
        val detailIntent = JobScreen.nextStarted()!!
        assertEquals(VehicleDetailActivity::class.java.name, detailIntent.component!!.className)
        assertEquals(VEHICLE_ID, detailIntent.getIntExtra("extra.vehicleId", 0))
    }

    @Test
    @Config(shadows = [ShadowSupportMapFragment::class, ShadowMapView::class, ShadowGoogleMap::class, ShadowMarker::class,
        ShadowCameraUpdateFactory::class, ShadowBitmapDescriptorFactory::class])
    fun theFavouritesMapLeftWhileLoadingShowsThePinOnReturn() {
        favouriteFromDetail(VEHICLE_ID, SELLER)

        // Paused before the favourites arrive, then resumed.
        val map = Robolectric.buildActivity(VehicleFavoriteMapActivity::class.java).create().start().resume().pause().resume().visible().get()
        val google = all(map.window.decorView).filterIsInstance<MapPlaceholder>().single().map
        waitFor("the pin: " + JobScreen.texts(map)) { Shadow.extract<ShadowGoogleMap>(google).markers.takeIf { it.size == 1 } }
    }

    /** Signs out after the test: Paper keeps the signed-in user across the tests of one run. */
    @After
    fun signOut() {
        app.getAS24Component().userService().logout()
    }

    @Test
    fun loggedOutTheFavouriteIsListedFromTheDevice() {
        favouriteFromDetailThenFromTheTab {}
    }

    @Test
    fun loggedInTheFavouriteIsListedFromTheStandIn() {
        app.getAS24Component().userService().login(USER, PASSWORD).blockingGet()
        // Before any favourite the tab shows the empty list's message.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        all(main.window.decorView).filterIsInstance<BottomNavigationView>().single().selectedItemId = R.id.favorites
        waitUntil("the empty list: " + JobScreen.texts(main)) { JobScreen.shown(main, R.id.txtNoResultTitle) != null }
        favouriteFromDetailThenFromTheTab {
            waitUntil("the stand-in to hold the favourite") { standInFavourites().contains(VEHICLE_ID.toString()) }
        }
        waitUntil("the stand-in to drop the favourite") { !standInFavourites().contains(VEHICLE_ID.toString()) }
    }
}
