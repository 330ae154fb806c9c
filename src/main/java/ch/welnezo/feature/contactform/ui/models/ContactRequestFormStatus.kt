/*
 * Models a contact request as one of three states: requesting, succeeded, or failed with details.
 */
package ch.welnezo.feature.contactform.ui.models

sealed class ContactRequestFormStatus {

    object Requesting : ContactRequestFormStatus()
    object Success : ContactRequestFormStatus()

    companion object {
        /**
         * Codes that Error.errorCode can carry; it may also be null.
         */
        const val FORM_ERROR = 1
        const val REQUEST_ERROR = 2
    }

    data class Error(
        val errorCode: Int?,
        val errorMessage: String,
        val actionButtonLabel: String?,
    ) : ContactRequestFormStatus()
}
