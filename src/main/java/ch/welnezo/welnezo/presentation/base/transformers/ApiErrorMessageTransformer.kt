/*
 * Turns any throwable into a localized message for the user, and prefers the server's own error
 * text when the throwable is an ApiError.
 */
package ch.welnezo.welnezo.presentation.base.transformers

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.ApiError
import javax.inject.Inject

class ApiErrorMessageTransformer @Inject constructor(private val localizationService: ILocalizationService) {

    fun transformApiErrorMessage(throwable: Throwable): String {
        var errorText: String? = null
        if (throwable is ApiError) {
            errorText = throwable.errorMessage
            if (errorText.isNullOrBlank()) {
                // When the server text is blank, the status code picks the fallback: -1 gives the
                // no-internet text, while -2 and every other code give the not-available text.
                errorText = when (throwable.metaData.httpStatusCode) {
                    -2 -> localizationService.localize("hud.statustext.notavailable")
                    -1 -> localizationService.localize("hud.statustext.nointernet")
                    else -> localizationService.localize("hud.statustext.notavailable")
                }
            }
        }
        return errorText ?: localizationService.localize("hud.statustext.internalerror")
    }
}
