/*
 * Callbacks for the feedback form: emoji tap, closing, and sending selection plus text.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnFeedbackListener {
    fun onFeedbackEmojiClicked()
    fun onFeedbackCloseClicked()
    fun onFeedbackSendClicked(emojiIdSelected: Int, feedbackContent: String)
}
