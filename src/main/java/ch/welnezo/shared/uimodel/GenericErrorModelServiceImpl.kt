/*
 * Builds generic error texts from localization keys; both getters look the strings up again on
 * every access, so nothing is cached between reads.
 */
package ch.welnezo.shared.uimodel

import ch.welnezo.core.localization.LocalizationUseCase
import javax.inject.Inject

class GenericErrorModelServiceImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : GenericErrorModelService {

    override val screenTitle: String
        get() = localizationUseCase.localize("general.error.screenTitle")

    override val errorModel: GenericErrorUiModel
        get() = GenericErrorUiModel(
            title = localizationUseCase.localize("general.error.title"),
            message = localizationUseCase.localize("general.error.description"),
        )
}
