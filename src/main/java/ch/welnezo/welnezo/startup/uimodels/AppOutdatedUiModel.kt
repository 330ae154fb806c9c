/*
 * Outdated-app alert text: a message and an update-now button label.
 */
package ch.welnezo.welnezo.startup.uimodels

data class AppOutdatedUiModel(
    val message: String,
    val updateNowButtonLabel: String
) : AppStartUpUiModel()
