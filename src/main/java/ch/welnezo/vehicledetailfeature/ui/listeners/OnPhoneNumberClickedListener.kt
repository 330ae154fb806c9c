/*
 * Callback receiving the phone number string when a number is clicked.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnPhoneNumberClickedListener {
    fun onPhoneNumberClicked(number: String)
}
