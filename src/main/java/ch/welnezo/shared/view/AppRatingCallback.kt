/*
 * Receives the answers and message appearances of the app rating card's like-app, review and
 * feedback steps.
 */
package ch.welnezo.shared.view

interface AppRatingCallback {
    fun onLikeAppAnswerYes()
    fun onLikeAppAnswerNo()
    fun onReviewAnswerYes()
    fun onReviewAnswerNo()
    fun onFeedbackAnswerYes()
    fun onFeedbackAppAnswerNo()

    fun onLikeAppMessageAppears()
    fun onReviewMessageAppears()
    fun onFeedbackMessageAppears()
}
