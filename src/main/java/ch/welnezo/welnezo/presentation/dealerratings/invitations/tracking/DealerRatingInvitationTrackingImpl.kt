/*
 * Sends dealer-rating analytics through the GTM service. A screen view pushes a "screenview" event
 * carrying the localized screen name, then records that same name as a screen. Opening or deleting
 * an invitation pushes a fixed action string under one shared category.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking

import android.app.Application
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

class DealerRatingInvitationTrackingImpl @Inject constructor(
    private val application: Application,
    private val gtmService: IGtmService
) : DealerRatingInvitationTracking {
    override fun trackScreenView() {
        // The screen name is resolved from resources on each call, so it follows the current app
        // locale.
        val screenName = application.getString(R.string.screen_dealerrating)
        gtmService.pushEvent("screenview", mapOf("englishScreenName" to screenName))
        gtmService.trackScreen(screenName)
    }

    /**
     * The item argument is not read here or in the delete handler, so every invitation produces
     * the same event.
     */
    override fun trackInvitationOpened(item: DealerRatingItem.RatingInvitation) {
        gtmService.pushEvent(CATEGORY, "Start_Rate_Via_InApp")
    }

    override fun trackInvitationDeleted(item: DealerRatingItem.RatingInvitation) {
        gtmService.pushEvent(CATEGORY, "Dismiss_Rate_Via_InApp")
    }

    companion object {
        const val CATEGORY = "app_Interaction_PI-DealerRating"
    }
}
