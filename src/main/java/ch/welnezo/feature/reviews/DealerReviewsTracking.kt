/*
 * Sends one analytics event through the injected GTM service, tagged with the chosen review sort
 * order.
 */
package ch.welnezo.feature.reviews

import ch.welnezo.welnezo.shared.tracking.services.IGtmService

import javax.inject.Inject

class DealerReviewsTracking @Inject constructor(private val gtmTrackingService: IGtmService) {

    fun sortReviews(sort: String) {
        gtmTrackingService.pushEvent("app_Interaction_PI-DealerPage", "Sorting_DealerPage", "sort:$sort")
    }
}
