/*
 * Records renew-listing events by forwarding each one to an injected IGtmService. Every
 * interaction method sends the same category string and EXTENDED_LISTING_LABEL, and only the
 * action string differs between them. trackScreenView instead makes two calls that both use the
 * one screen name.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking

import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking.Companion.EXTENDED_LISTING_LABEL
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking.Companion.RENEW_LISTING_SCREEN_VIEW
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

/**
 * Internal, so callers outside the module reach it only through RenewListingTracking, and every
 * event goes through the single gtmService passed in.
 */
internal class RenewListingTrackingImpl(private val gtmService: IGtmService) : RenewListingTracking {

    override fun continueWithoutPackage() =
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Continue_Without_Package",
            EXTENDED_LISTING_LABEL
        )

    override fun scrollToBottom() =
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Scroll_To_Bottom",
            EXTENDED_LISTING_LABEL
        )

    override fun openAGB() =
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Open_AGB",
            EXTENDED_LISTING_LABEL
        )

    override fun openInsertionRules() =
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Open_Insertion_Rules",
            EXTENDED_LISTING_LABEL
        )

    override fun startPaymentProcess() =
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Start_Payment_Process",
            EXTENDED_LISTING_LABEL
        )

    override fun finishPaymentProcess() =
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Finish_Payment_Process",
            EXTENDED_LISTING_LABEL
        )

    /**
     * Pushes a screenview event that carries the screen name under englishScreenName, then reports
     * the same name through trackScreen, so one screen view reaches both service calls.
     */
    override fun trackScreenView() {
        gtmService.pushEvent("screenview", mapOf("englishScreenName" to RENEW_LISTING_SCREEN_VIEW))
        gtmService.trackScreen(RENEW_LISTING_SCREEN_VIEW)
    }
}
