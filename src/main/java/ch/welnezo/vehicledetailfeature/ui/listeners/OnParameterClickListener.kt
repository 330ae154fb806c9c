/*
 * Callback for a click on a parameter, identified by an integer id.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnParameterClickListener {
    fun onParameterClicked(id: Int)
}
