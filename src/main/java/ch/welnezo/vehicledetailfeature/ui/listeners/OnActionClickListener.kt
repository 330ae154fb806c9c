/*
 * Callback for a click on an action, identified by an integer id.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnActionClickListener {
    fun onActionClicked(id: Int)
}
