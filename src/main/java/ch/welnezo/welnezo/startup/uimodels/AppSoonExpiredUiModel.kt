/*
 * Soon-expiring alert text with both update-now and update-later button labels.
 */
package ch.welnezo.welnezo.startup.uimodels

data class AppSoonExpiredUiModel(
    val message: String,
    val updateNowButtonLabel: String,
    val updateLaterButtonLabel: String
) : AppStartUpUiModel()
