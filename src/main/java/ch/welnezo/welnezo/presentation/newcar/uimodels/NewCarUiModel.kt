/*
 * Bundles a new car's title, message, web button label and URL for display.
 */
package ch.welnezo.welnezo.presentation.newcar.uimodels

data class NewCarUiModel constructor(
    val newCarTitle: String,
    val newCarMessage: String,
    val newCarWebButtonTitle: String,
    val newCarWebUrl: String
)
