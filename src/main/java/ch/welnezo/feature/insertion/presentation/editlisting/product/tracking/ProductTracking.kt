/*
 * Declares one argument-free call per tracked action and the label they share.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.tracking

interface ProductTracking {

    fun continueWithoutPackage()

    fun scrollToBottom()

    fun openAGB()

    fun openInsertionRules()

    fun startPaymentProcess()

    fun finishPaymentProcess()

    companion object {
        // ProductTrackingImpl passes this as every event's label.
        const val NEW_LISTING_LABEL = "NewListing"
    }
}
