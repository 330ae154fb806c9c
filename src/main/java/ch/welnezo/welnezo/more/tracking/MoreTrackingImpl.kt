/*
 * Sends one gtmService event for each More screen action. Each event is a pair of fixed strings: a
 * group name first, then an action name.
 */
package ch.welnezo.welnezo.more.tracking

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

class MoreTrackingImpl @Inject constructor(private val gtmService: IGtmService) : MoreTracking {

    override fun openDealerRating() {
        gtmService.pushEvent("app_Interaction_PI-Navigation", "Open_DealerRating")
    }

    /**
     * Only this event carries extra data. For example, 3 listings sends View_MyListing with
     * numberOfMyListing=3.
     */
    override fun openMyListing(numberOfListings: Int) {
        gtmService.pushEvent(
            "app_Interaction_PI-MyListings",
            "View_MyListing",
            GtmDataBuilder().addNumber("numberOfMyListing", numberOfListings).create()
        )
    }

    override fun openNewCar() {
        gtmService.pushEvent("app_Interaction_PI-NewCar", "Temp_View_NewCarInfo")
    }

    /**
     * Login, password change and logout share the PI-Account group and differ only in the action
     * name.
     */
    override fun openLogin() {
        gtmService.pushEvent("app_Interaction_PI-Account", "View_Login")
    }

    override fun changePassword() {
        gtmService.pushEvent("app_Interaction_PI-Account", "Change_Password")
    }
    override fun logout() {
        gtmService.pushEvent("app_Interaction_PI-Account", "Logout")
    }
}
