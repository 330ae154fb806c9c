/*
 * Builds a BoosterDetailUiModel from a Booster by mapping its status through
 * BoosterStatus.findBooster, formatting its price as whole-number text and adding two localized
 * display strings. transform calls getBoosterExpiredText, which starts from the localized active
 * label and appends a remaining-day phrase whose key depends on remainingDay.
 */
package ch.welnezo.welnezo.mylistings.list.transformers

import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterDetailUiModel
import ch.welnezo.welnezo.mylistings.models.BoosterStatus
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.vehicle.models.Booster

class BoosterTransformerImpl(private val localizationservice: ILocalizationService): BoosterTransformer {

    override fun transform(booster: Booster): BoosterDetailUiModel {
        val visibilityBoosterText = localizationservice.localize("mylistings.button.boostVisibility")
        val boosterExpiredText = getBoosterExpiredText(booster)
        return BoosterDetailUiModel(
                BoosterStatus.findBooster(booster.status),
                booster.price.toInt().toString(),
                booster.duration,
                booster.productCode,
                booster.mobileProductId,
                visibilityBoosterText,
                boosterExpiredText
        )
    }

    /**
     * Result is the active label, a space, then the day phrase. For example, remainingDay 3 uses
     * the plural key with %@ replaced by 3, remainingDay 1 uses the singular key, and 0 or any
     * negative value falls to the zero key.
     */
    private fun getBoosterExpiredText(booster: Booster): String {
        return StringBuilder(localizationservice.localize("mylistings.label.boosterActive")).append(" ").let {
            // "%@" in the localized text is the placeholder for the number of remaining days
            if (booster.remainingDay > 1)
                it.append(localizationservice.localize("mylistings.label.boosterRemainingDay")).toString()
                    .replace("%@", booster.remainingDay.toString())
            else
                it.append(if (booster.remainingDay == 1) localizationservice.localize("mylistings.label.boosterRemainingDay1")
                            else localizationservice.localize("mylistings.label.boosterRemainingDay0")
                )
        }.toString()
    }
}
