/*
 * Declares the interaction and screen-view events recorded for renewing a listing, plus the screen
 * name and label constants its implementation sends.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking

interface RenewListingTracking {
    fun continueWithoutPackage()

    fun scrollToBottom()

    fun openAGB()

    fun openInsertionRules()

    fun startPaymentProcess()

    fun finishPaymentProcess()

    fun trackScreenView()

    companion object {
        const val RENEW_LISTING_SCREEN_VIEW = "insertion/extended-package-selection"
        const val EXTENDED_LISTING_LABEL = "ExtendedListing"
    }
}
