/*
 * Sends confirmation-screen analytics through the injected GTM service. Each screen view goes out
 * twice, as a pushed "screenview" event carrying an englishScreenName map and as a trackScreen
 * call with the same name. Interaction events are pushed under one shared category with a fixed
 * action label each. The class holds no state beyond its two constant strings, so its methods can
 * be called in any order and any number of times.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking

import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class ConfirmationTrackingImpl(private val gtmService: IGtmService) : ConfirmationTracking {
    /**
     * Category passed with every interaction event below.
     */
    private val category = "app_Interaction_PI-Insertion"
    /**
     * Used by both help desk screen-view calls, so the pushed event and the tracked screen always
     * carry the same name.
     */
    private val helpDeskScreenName =" insertion/confirmation-helpdesk"

    override fun trackScreenConfirmation() {
        gtmService.pushEvent("screenview", mapOf("englishScreenName" to "insertion/confirmation"))
        gtmService.trackScreen("insertion/confirmation")
    }

    override fun trackScreenConfirmationHelpDesk() {
        gtmService.pushEvent("screenview", mapOf("englishScreenName" to helpDeskScreenName))
        gtmService.trackScreen(helpDeskScreenName)
    }

    //-----------------------------------------------------------------------
    //----------------------------- HELP DESK -------------------------------
    //-----------------------------------------------------------------------

    override fun openHelpDesk() {
        gtmService.pushEvent(category, "Open_Helpdesk")
    }

    override fun contactHelpDeskPhone() {
        gtmService.pushEvent(category, "Contact_Helpdesk_Phone")
    }

    override fun contactHelpDeskEmail() {
        gtmService.pushEvent(category, "Contact_Helpdesk_Email")
    }

    //-----------------------------------------------------------------------
    //-------------------------- FEEDBACK & OTHER ---------------------------
    //-----------------------------------------------------------------------

    override fun openFeedback() {
        gtmService.pushEvent(category, "Open_Feedback")
    }

    override fun closeConfirmation() {
        gtmService.pushEvent(category, "Close_Confirmation")
    }

    override fun createAnotherListing() {
        gtmService.pushEvent(category, "Create_Another_Listing")
    }


}
