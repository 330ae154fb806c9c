/*
 * Builds the insurance screen's model from localized texts only, with no input. Every call looks
 * up each key again through ILocalizationService, so the result follows the current localization
 * and nothing is cached.
 */
package ch.welnezo.welnezo.presentation.insurance.transformer

import ch.welnezo.welnezo.presentation.insurance.uimodels.InsuranceUIModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import javax.inject.Inject

class InsuranceTransformerImpl @Inject constructor(
        private val localizationService: ILocalizationService
): InsuranceTransformer {

    override fun transform(): InsuranceUIModel {

        val insuranceTitle = localizationService.localize("insurance.title")
        val insuranceDescription = localizationService.localize("insurance.text.description")
        val insuranceUrlLabel = localizationService.localize("insurance.link.toaggregator")
        // The three bullet items are fixed in count and order; a fourth needs both a new key and a
        // new element here.
        val insuranceList = arrayOf(
                localizationService.localize("insurance.text.item1"),
                localizationService.localize("insurance.text.item2"),
                localizationService.localize("insurance.text.item3")
        )
        val insuranceUrl = localizationService.localize("insurance.splashscreen.link.url")

        // Argument order must follow InsuranceUIModel's parameters (title, description, list, url,
        // label); every field is a String, so swapping url and label would still compile.
        return InsuranceUIModel(insuranceTitle,
                insuranceDescription,
                insuranceList,
                insuranceUrl,
                insuranceUrlLabel)
    }
}
