/*
 * Sends dealer-rating analytics through the injected GTM service. Each method turns one user
 * action or screen view into a fixed sequence of event pushes with hard-coded names.
 */
package ch.welnezo.feature.rating

import ch.welnezo.welnezo.shared.tracking.services.IGtmService

import javax.inject.Inject

class RatingFormTracking @Inject constructor(
    private val gtmTrackingService: IGtmService
) {

    /**
     * This pushes two events in order: an interaction event, then a success event whose
     * eventAction repeats its own name.
     */
    fun trackSendReview() {
        gtmTrackingService.pushEvent("app_Interaction_PI-DealerRating", "Submit_Rating_Questions")
        val additionalData = hashMapOf<String, Any>()
        additionalData["eventAction"] = "Successfully_Sent_Reviews"
        gtmTrackingService.pushEvent("Successfully_Sent_Reviews", additionalData)
    }

    /**
     * The screen is recorded twice, once through trackScreen and once as a screenview event
     * carrying the name under englishScreenName. Every call also pushes a start-of-rating event.
     */
    fun trackScreen(screenName: String){
        val additionalData = hashMapOf<String, Any>()
        additionalData["englishScreenName"] = screenName
        gtmTrackingService.trackScreen(screenName)
        gtmTrackingService.pushEvent("screenview", additionalData)
        val additionalData2 = hashMapOf<String, Any>()
        additionalData2["eventAction"] = "Start_Rate_Via_InApp"
        gtmTrackingService.pushEvent("Start_Rate_Via_InApp",additionalData2)
    }

    /**
     * This sends a single interaction event under the same category as the submit event.
     */
    fun trackRuleLinkClicked()  {
        gtmTrackingService.pushEvent("app_Interaction_PI-DealerRating", "Rule_Link_Clicked")
    }

    fun trackAddPhotos() {
        gtmTrackingService.pushEvent("app_Interaction_PI-DealerRating", "Add_Photos_Dealer_Review")
    }


}
