/*
 * Sends main navigation analytics events through the injected GTM service, attaching a count
 * payload for favourites and notifications.
 */
package ch.welnezo.welnezo.main.tracking

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

import javax.inject.Inject

class MainTrackingImpl @Inject constructor(
    private val gtmService: IGtmService
) : MainTracking {

    /**
     * Pushes only the two strings, with no data payload.
     */
    override fun openInsertion() {
        gtmService.pushEvent("app_Interaction_PI-Navigation", "Open_Insertion")
    }

    override fun openFavorites(numberOfFavorite: Int) {
        // The favourites count goes into the payload under favouritesCount; a new builder is made
        // on each call.
        val data = GtmDataBuilder()
            .addNumber("favouritesCount", numberOfFavorite)
            .create()
        gtmService.pushEvent("app_Interaction_PI-Favourites", "View_Favourites", data)
    }

    override fun openNotification(numberOfNotificationJobs: Int) {
        // Same pattern as openFavorites, keyed numberOfNotificationJobs.
        val data = GtmDataBuilder()
            .addNumber("numberOfNotificationJobs", numberOfNotificationJobs)
            .create()
        gtmService.pushEvent("app_Interaction_PI-Notifications", "View_Notificationlist_From_Menu", data)
    }
}
