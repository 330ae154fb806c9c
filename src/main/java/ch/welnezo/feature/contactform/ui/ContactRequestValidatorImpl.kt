package ch.welnezo.feature.contactform.ui

import android.util.Patterns
import ch.welnezo.feature.contactform.ui.models.ContactRequestState
import javax.inject.Inject

class ContactRequestValidatorImpl @Inject constructor() : ContactRequestValidator {
    /**
     * Short-circuits: later fields are not checked once one fails, and the order does not change
     * the result.
     */
    override fun isFormValid(state: ContactRequestState) =
        isMessageValid(state.message.text) &&
            isNameValid(state.name.text) &&
            isPhoneNumberValid(state.phoneNumber.text) &&
            isEmailValid(state.email.text)

    override fun isMessageValid(message: String?) = !message.isNullOrBlank()

    /**
     * Counts characters only, not digits; "ab c" passes, null counts as length 0 and fails.
     */
    override fun isPhoneNumberValid(phoneNumber: String?) =
        (phoneNumber?.length ?: 0) >= MIN_PHONE_LENGTH

    override fun isNameValid(name: String?) = !name.isNullOrBlank()

    /**
     * matches() requires the whole text to be an address, so surrounding characters fail; the null
     * check runs first, so email!! cannot throw.
     */
    override fun isEmailValid(email: String?) =
        !email.isNullOrBlank() &&
            Patterns.EMAIL_ADDRESS.matcher(email!!)
            .matches()

    companion object {
        // Four characters is the shortest accepted phone number.
        private const val MIN_PHONE_LENGTH = 4
    }
}
