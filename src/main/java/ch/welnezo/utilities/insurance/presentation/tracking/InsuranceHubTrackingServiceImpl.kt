/*
 * Implements the hub tracking by writing a Timber debug line for each call and then pushing an
 * event through the injected IGtmService. All four methods send the same first argument,
 * "app_Interaction_PI-Insurance", and differ only in the action string that follows it.
 */
package ch.welnezo.utilities.insurance.presentation.tracking

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import timber.log.Timber

class InsuranceHubTrackingServiceImpl(
    private val gtmService: IGtmService
) : InsuranceHubTrackingService {

    override fun trackOpenInsurance() {
        Timber.d("Track open insurance")
        gtmService.pushEvent(
            "app_Interaction_PI-Insurance",
            "Open_Insurance"
        )
    }

    override fun trackOpenAllArticles() {
        Timber.d("Track open all articles")
        gtmService.pushEvent(
            "app_Interaction_PI-Insurance",
            "Link_To_All_Articles"
        )
    }

    override fun trackOpenArticle(article: String) {
        Timber.d("Track open article $article")
        // The article string is passed unchanged as a third argument, so this event records which
        // article was opened.
        gtmService.pushEvent(
            "app_Interaction_PI-Insurance",
            "Open_Article",
            article
        )
    }

    override fun trackOpenVideo() {
        Timber.d("Track open video")
        gtmService.pushEvent(
            "app_Interaction_PI-Insurance",
            "Open_Video_Insurance"
        )
    }
}
