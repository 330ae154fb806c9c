/*
 * Implements insurance tracking for dependency injection, passing the application and IGtmService
 * up to BaseTrackingService so the inherited tracking shares the same service.
 */
package ch.welnezo.welnezo.presentation.insurance.services

import android.app.Application
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

class InsuranceTrackingService @Inject constructor(
    application: Application,
    private val mGtmService: IGtmService)
    : BaseTrackingService(application, mGtmService), IInsuranceTrackingService {

    override fun clickInsuranceLink() {
        // Sends the two fixed strings to IGtmService on each call, with no deduplication.
        mGtmService.pushEvent("app_Interaction_PI-Insurance", "Open_Insurance")
    }
}
