/*
 * Models three form states; only RequestError carries data, an error message and a retry-button
 * label.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

sealed class LeasingFormStatus {

    object Loading : LeasingFormStatus()

    data class RequestError(val errorMessage: String, val retryButton: String) : LeasingFormStatus()

    object Success : LeasingFormStatus()
}
