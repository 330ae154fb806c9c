/*
 * Supplies the survey texts by passing fixed keys to the localization service. Each getter calls
 * localize again on every read and stores nothing, so the texts follow the service's current
 * result.
 */
package ch.welnezo.welnezo.survey.viewmodel

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService

class SurveyMessageViewModelImpl(private val localizationService: ILocalizationService) : SurveyMessageViewModel {
    override val question: String
        get() = localizationService.localize("feedback.survey.question")

    override val negativeAnswer: String
        get() = localizationService.localize("feedback.survey.answer.no")

    override val positiveAnswer: String
        get() = localizationService.localize("feedback.survey.answer.yes")
}
