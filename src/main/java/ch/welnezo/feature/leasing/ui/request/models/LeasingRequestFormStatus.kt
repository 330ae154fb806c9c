/*
 * Closed set of form states: Requesting and Success are singletons, while Error carries a code,
 * message and optional button label.
 */
package ch.welnezo.feature.leasing.ui.request.models

sealed class LeasingRequestFormStatus {
    object Requesting : LeasingRequestFormStatus()
    object Success : LeasingRequestFormStatus()
    data class Error(
        val errorCode: Int,
        val errorMessage: String,
        val actionButtonLabel: String?
    ) : LeasingRequestFormStatus()

    companion object {
        /**
         * Codes for Error.errorCode, though that field accepts any Int.
         */
        const val FORM_ERROR = 1
        const val REQUEST_ERROR = 2
    }
}
