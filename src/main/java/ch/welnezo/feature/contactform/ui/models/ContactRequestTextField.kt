/*
 * One form input: its label, with optional entered text and error message.
 */
package ch.welnezo.feature.contactform.ui.models

data class ContactRequestTextField(
    val label: String,
    val text: String?,
    val error: String?,
)
