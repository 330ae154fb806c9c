/*
 * Holds one form text field's label, with nullable entered text and error message.
 */
package ch.welnezo.feature.rating.ui.models

data class RatingFormTextField(
    val label: String,
    val text: String?,
    val error: String?,
)
