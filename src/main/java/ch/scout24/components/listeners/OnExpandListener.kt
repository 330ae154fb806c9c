package ch.scout24.components.listeners

/**
 * Listener of opening and closing event of an expandable view.
 */

interface OnExpandListener {
    /**
     * Indicate that the expanding view was opened.
     */
    fun onExpandOpen()

    /**
     * Indicate that the expandable view was closed.
     */
    fun onExpandClose()
}
