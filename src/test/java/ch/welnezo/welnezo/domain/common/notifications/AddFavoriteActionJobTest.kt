/*
 * Signs a user in through the app's user service, then delivers the add-favourite intent straight
 * to a new NotificationActionBroadcastReceiver, with the vehicle and notification ids as extras.
 * The test waits until the favourite service reports the vehicle as a favourite. It then polls the
 * API server as that user over JobHttp until the user's favourite list contains the id, and
 * finally checks the service's id list.
 */
package ch.welnezo.welnezo.domain.common.notifications

import android.content.Intent
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.account.JobHttp
import ch.welnezo.welnezo.pushnotification.controllers.SearchJobNotificationCommand
import ch.welnezo.welnezo.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * The add-favourite action of a search-job notification when logged in: the intent the
 * notification command builds, delivered to the manifest's receiver, stores the vehicle as a
 * favourite at the stand-in under the user (PushJobTest takes the action from a real single-hit
 * push, logged out).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AddFavoriteActionJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()

        /**
         * One vehicle id is shared by the intent, the local checks and the server check.
         */
        private const val VEHICLE_ID = 3200001
    }

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val favourites get() = app.getAS24Component().favoriteService()

    private fun tapAddFavourite() {
        // onReceive is called directly rather than through a broadcast, so the receiver runs on
        // the test thread at once.
        val intent = Intent(app, NotificationActionBroadcastReceiver::class.java)
            .setAction(NotificationActionBroadcastReceiver.ACTION_ADD_FAVORITE)
            .putExtra(SearchJobNotificationCommand.VEHICLE_ID, VEHICLE_ID)
            .putExtra(SearchJobNotificationCommand.NOTIFICATION_ID, 7)
        NotificationActionBroadcastReceiver().onReceive(app, intent)
        // Waits until the local favourite service reports the vehicle.
        waitUntil("the favourite to be stored") { favourites.isFavorite(VEHICLE_ID) }
    }

    /** Signs out after the test: Paper keeps the signed-in user across the tests of one run. */
    @After
    fun signOut() {
        app.getAS24Component().userService().logout()
    }

    @Test
    fun loggedInTheFavouriteIsStoredAtTheStandIn() {
        // blockingGet waits for the login to finish before the tap, so the action runs with a
        // signed-in user.
        app.getAS24Component().userService().login("marc.exemple@example.ch", "Test1234!").blockingGet()
        tapAddFavourite()
        waitUntil("the stand-in to hold the favourite") {
            // Each poll signs in anew through JobHttp, and the match is a plain substring search
            // of the reply body for the id.
            JobHttp.get(api.server, "users/102/favoritevehicles", "marc.exemple@example.ch", "Test1234!").contains(VEHICLE_ID.toString())
        }
        // The service's id list must contain the vehicle too.
        assertTrue(favourites.ids.contains(VEHICLE_ID))
    }
}
