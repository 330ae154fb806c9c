/*
 * Declares checks for each contact request field and for the whole form state, so callers depend
 * only on this contract.
 */
package ch.welnezo.feature.contactform.ui

import ch.welnezo.feature.contactform.ui.models.ContactRequestState

interface ContactRequestValidator {
    fun isFormValid(state: ContactRequestState): Boolean
    fun isMessageValid(message: String?): Boolean
    fun isPhoneNumberValid(phoneNumber: String?): Boolean
    fun isNameValid(name: String?): Boolean
    fun isEmailValid(email: String?): Boolean
}
