package ch.welnezo.welnezo.presentation.dealerpages.contact.services

/**
 * Tracker for the Dealer Page Contact section.
 */
interface DealerPageContactTrackingService {

    /**
     * The phone type id is reported both as a label to Google and as the raw id to the native
     * tracker.
     */
    fun openPhoneCall(accountId: Int, phoneTypeId: Int)

    fun openMap(accountId: Int)

    fun openEmail()

    fun openWebsite()
}
