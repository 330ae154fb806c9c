/*
 * Builds the new-car ui model from four localized keys. It makes sure the link read from
 * localization carries a scheme, so that it can be opened as a web URL.
 */
package ch.welnezo.welnezo.presentation.newcar.transformers

import ch.welnezo.welnezo.presentation.newcar.uimodels.NewCarUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService

class NewCarTransformerImpl(private val localizationService: ILocalizationService) : NewCarTransformer {
    override fun transform(): NewCarUiModel {
        var newCarWebUrl = localizationService.localize("newcarsearch.button.externallink")
        if (!newCarWebUrl.startsWith("http://") && !newCarWebUrl.startsWith("https://")) {
            newCarWebUrl = "http://$newCarWebUrl"
        }
        return NewCarUiModel(
            localizationService.localize("newcarsearch.title"),
            localizationService.localize("newcarsearch.message"),
            localizationService.localize("newcarsearch.buttontitle.search"),
            newCarWebUrl
        )
    }

}
