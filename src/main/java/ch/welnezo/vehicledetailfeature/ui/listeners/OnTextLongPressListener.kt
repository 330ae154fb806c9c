/*
 * Callback receiving the string value of text that was long-pressed.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnTextLongPressListener {
    fun onTextLongPressed(value: String)
}
