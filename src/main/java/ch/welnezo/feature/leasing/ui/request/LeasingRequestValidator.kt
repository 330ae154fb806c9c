/*
 * Declares the checks for the leasing request form: one per text field, each taking a nullable
 * string, plus a check of the whole LeasingRequestState.
 */
package ch.welnezo.feature.leasing.ui.request

import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState

interface LeasingRequestValidator {
    fun isMessageValid(message: String?): Boolean
    fun isPhoneNumberValid(phoneNumber: String?): Boolean
    fun isNameValid(name: String?): Boolean
    fun isEmailValid(email: String?): Boolean
    fun isFormValid(state: LeasingRequestState): Boolean
}
