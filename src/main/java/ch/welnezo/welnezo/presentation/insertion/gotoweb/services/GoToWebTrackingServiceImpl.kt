/*
 * Reports a finished insertion to two trackers. It sends a Branch event and a GTM event, and the
 * GTM event goes through the same service that the base class receives.
 */
package ch.welnezo.welnezo.presentation.insertion.gotoweb.services

import android.app.Application

import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class GoToWebTrackingServiceImpl(application: Application, private val gtmService: IGtmService, private val branchService: BranchService) :
    BaseTrackingService(application, gtmService), GoToWebTrackingService {
    override fun trackInsertionComplete() {
        // The Branch event is sent first and then the GTM event, and the result of neither call is
        // used.
        branchService.trackEvent(BranchService.Event.CompleteInsertion)
        gtmService.pushEvent("app_Interaction_PI-Insertion", "Finish_Insertion")
    }
}
