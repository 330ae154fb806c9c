/*
 * Declares analytics hooks for the listing confirmation screen: two screen views and six user
 * interaction events.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking

interface ConfirmationTracking {

    fun trackScreenConfirmation()

    fun trackScreenConfirmationHelpDesk()

    fun openHelpDesk()

    fun contactHelpDeskPhone()

    fun contactHelpDeskEmail()

    fun openFeedback()

    fun closeConfirmation()

    fun createAnotherListing()
}
