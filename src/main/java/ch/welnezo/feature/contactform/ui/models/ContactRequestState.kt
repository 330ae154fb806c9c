/*
 * Holds the labels, field contents, errors and submit label that the contact form shows; only
 * submitButtonLabel can be reassigned.
 */
package ch.welnezo.feature.contactform.ui.models

data class ContactRequestState(
    val navigationTitle: String,
    val message: ContactRequestTextField,
    val name: ContactRequestTextField,
    val email: ContactRequestTextField,
    val phoneNumber: ContactRequestTextField,
    val isSendCopyEnabled: Boolean,
    val copyText: String,
    val term: String,
    var submitButtonLabel: String,
)
