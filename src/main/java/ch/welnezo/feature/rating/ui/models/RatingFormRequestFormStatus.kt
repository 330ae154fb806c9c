package ch.welnezo.feature.rating.ui.models

/***
 * Request form status sealed class
 *
 * Requesting: the request is pending
 * Success: the request succeeded
 * Error: the request failed (see [FORM_ERROR] and [REQUEST_ERROR] for the error codes)
 */
sealed class RatingFormRequestFormStatus {

    companion object {
        /**
         * These codes are carried in Error.errorCode, which may also be null when no code applies.
         */
        const val FORM_ERROR = 1
        const val REQUEST_ERROR = 2
    }

    object Requesting : RatingFormRequestFormStatus()

    object Success : RatingFormRequestFormStatus()

    /**
     * Error return (see [RatingFormRequestFormStatus])
     *
     * @property errorCode The error code, or null
     * @property errorMessage The error message to display
     * @property actionButtonLabel The error action button label
     */
    data class Error(val errorCode: Int?, val errorMessage: String, val actionButtonLabel: String?) : RatingFormRequestFormStatus()
}
