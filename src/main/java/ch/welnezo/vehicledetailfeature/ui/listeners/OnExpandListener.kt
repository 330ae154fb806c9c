/*
 * Callbacks for a section opening or closing, with its id and tracking string.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnExpandListener {
    fun onExpandOpen(sectionId: Int, tracking: String)
    fun onExpandClose(sectionId: Int, tracking: String)
}
