/*
 * Checks the contact request validator on states built by one helper. Each case copies a valid
 * state and changes a single field, so a refusal points at that field alone. The validator comes
 * from ContactRequestValidatorImpl_Factory.newInstance with no arguments.
 */
package ch.welnezo.feature.contactform.ui

import android.app.Application
import ch.welnezo.feature.contactform.ui.models.ContactRequestState
import ch.welnezo.feature.contactform.ui.models.ContactRequestTextField
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contact form's rules, as the form applies them to each field and to the whole request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactRequestValidatorTest {

    private val validator = ContactRequestValidatorImpl_Factory.newInstance()

    @Test
    fun `a request needs a message, a name, a phone number of four characters and an e-mail address`() {
        // The phone has exactly four characters and passes; "044" below, with three, is refused.
        val valid = state(message = "Is it still available?", name = "Anna Muster", phone = "0441", email = "anna.muster@example.ch")
        assertTrue(validator.isFormValid(valid))

        assertFalse(validator.isFormValid(state(valid, email = "")))
        assertFalse(validator.isFormValid(state(valid, email = null)))
        assertFalse(validator.isFormValid(state(valid, email = "anna.muster")))
        // A message of only spaces is refused like a missing one.
        assertFalse(validator.isFormValid(state(valid, message = "   ")))
        assertFalse(validator.isFormValid(state(valid, name = null)))
        assertFalse(validator.isFormValid(state(valid, phone = "044")))
    }

    @Test
    fun `the e-mail check refuses text around an address, the phone check counts characters only`() {
        // A label before the address makes the whole string invalid, so the check judges the full
        // text rather than searching inside it.
        assertFalse(validator.isEmailValid("mail: anna.muster@example.ch"))
        // Letters and a space pass, so only the number of characters matters, not digits.
        assertTrue(validator.isPhoneNumberValid("ab c"))
        assertFalse(validator.isPhoneNumberValid(null))
    }

    /**
     * Each text parameter defaults to the base state's text. So state(valid, email = "") changes
     * only the e-mail, and with no base every field is null.
     */
    private fun state(
        base: ContactRequestState? = null,
        message: String? = base?.message?.text,
        name: String? = base?.name?.text,
        phone: String? = base?.phoneNumber?.text,
        email: String? = base?.email?.text,
    ) = ContactRequestState(
        navigationTitle = "Contact",
        message = field(message),
        name = field(name),
        email = field(email),
        phoneNumber = field(phone),
        isSendCopyEnabled = false,
        copyText = "",
        term = "",
        submitButtonLabel = "Send",
    )

    /**
     * Every field gets the same label and no error, so states differ only in their text.
     */
    private fun field(text: String?) = ContactRequestTextField("label", text, null)
}
