/*
 * Implements the form checks without state. Message and name must be non-blank, the phone number
 * needs at least MIN_PHONE_LENGTH characters, and the email must be non-blank and match Android's
 * address pattern.
 */
package ch.welnezo.feature.leasing.ui.request

import android.util.Patterns
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState
import javax.inject.Inject

class LeasingRequestValidatorImpl @Inject constructor() : LeasingRequestValidator {

    /**
     * Short-circuits, so checking stops at the first failing field in the order message, name,
     * phone, email.
     */
    override fun isFormValid(state: LeasingRequestState): Boolean =
        isMessageValid(state.message.text) &&
            isNameValid(state.name.text) &&
            isPhoneNumberValid(state.phoneNumber.text) &&
            isEmailValid(state.email.text)

    override fun isMessageValid(message: String?): Boolean =
        !message.isNullOrBlank()

    /**
     * Counts characters of any kind and treats null as length 0, so "1234" passes while "123" and
     * null fail.
     */
    override fun isPhoneNumberValid(phoneNumber: String?): Boolean =
        (phoneNumber?.length ?: 0) >= MIN_PHONE_LENGTH

    override fun isNameValid(name: String?): Boolean = !name.isNullOrBlank()

    /**
     * matches() requires the whole text to be an address, so surrounding characters fail.
     */
    override fun isEmailValid(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    companion object {
        private const val MIN_PHONE_LENGTH = 4
    }
}
