/*
 * One form input with a label and its current text and error, both nullable.
 */
package ch.welnezo.feature.leasing.ui.request.models

data class LeasingRequestTextField(
    val label: String,
    val text: String?,
    val error: String?
)
