/*
 * Reports each ProductTracking action by pushing one event to the injected IGtmService. Every
 * method sends the same first argument and NEW_LISTING_LABEL, and differs only in its second
 * argument, which names the action. No state is kept, so the calls may come in any order.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.tracking

import ch.welnezo.welnezo.shared.tracking.services.IGtmService

/**
 * Each method forwards straight to gtmService. What pushEvent does with the three values is up to
 * that service.
 */
class ProductTrackingImpl(private val gtmService: IGtmService) : ProductTracking {

    override fun continueWithoutPackage() {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Continue_Without_Package",
            ProductTracking.NEW_LISTING_LABEL
        )
    }

    override fun scrollToBottom() {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Scroll_To_Bottom",
            ProductTracking.NEW_LISTING_LABEL
        )
    }

    override fun openAGB() {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Open_AGB",
            ProductTracking.NEW_LISTING_LABEL
        )
    }

    override fun openInsertionRules() {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Open_Insertion_Rules",
            ProductTracking.NEW_LISTING_LABEL
        )
    }

    override fun startPaymentProcess() {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Start_Payment_Process",
            ProductTracking.NEW_LISTING_LABEL
        )
    }

    override fun finishPaymentProcess() {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Finish_Payment_Process",
            ProductTracking.NEW_LISTING_LABEL
        )
    }
}
