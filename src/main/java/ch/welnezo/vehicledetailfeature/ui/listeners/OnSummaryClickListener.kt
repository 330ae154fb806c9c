/*
 * Callback for a click on the summary's dealer information; carries no arguments.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnSummaryClickListener {
    fun onSummaryDealerInfoClicked()
}
