/*
 * Callback for a click on the favorite control; carries no arguments.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnFavoriteListener {
    fun onFavoriteClicked()
}
