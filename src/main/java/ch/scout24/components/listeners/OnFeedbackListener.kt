package ch.scout24.components.listeners

/**
 * Click events of an interactive feedback view.
 */
interface OnFeedbackListener {

    /**
     * Indicate that the close button of the feedback view was clicked.
     */
    fun onFeedbackCloseClicked()

    /**
     * Indicate that the send button of the feedback view was clicked.
     */
    fun onFeedbackSendClicked()
}
