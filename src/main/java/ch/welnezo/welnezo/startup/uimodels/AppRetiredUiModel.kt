/*
 * Retired-app alert text with a title, a message and a close button label.
 */
package ch.welnezo.welnezo.startup.uimodels

data class AppRetiredUiModel(
    val title: String,
    val message: String,
    val closeButtonLabel: String
) : AppStartUpUiModel()
