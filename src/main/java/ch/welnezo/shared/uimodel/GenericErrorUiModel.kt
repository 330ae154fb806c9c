/*
 * Holds the title and message of a generic error as a value type.
 */
package ch.welnezo.shared.uimodel

data class GenericErrorUiModel(
    val title: String,
    val message: String
)
