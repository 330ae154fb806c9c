/*
 * Builds the row models for the parameter selection screen from master-data options.
 * transformOption copies name, value and group id from the option, asks SearchMaskHelper whether
 * the parameter is multi-select, and localizes the label in the service's current language. It
 * then attaches an info bubble picked by the option's exact id. Every string is fetched from the
 * injected localization service on each call, so the result follows the language active when the
 * transformation runs.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers

import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.ParameterType
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.AdditionalInfo
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.ExtraInfo
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper
import ch.welnezo.core.masterdata.entities.Option

import javax.inject.Inject

/**
 * Holds no state besides the localization service, so one instance can transform any number of
 * options.
 */
class ParameterSelectionTransformerImpl @Inject constructor(
    private val localizationService: ILocalizationService
) : ParameterSelectionTransformer {

    /**
     * The parent field takes the option's group id; OptionUiModel compares it with value to mark
     * group header rows.
     */
    override fun transformOption(option: Option, isSelected: Boolean) =
        OptionUiModel(
            parameterName = option.parameterName,
            value = option.value,
            parameterType = if (SearchMaskHelper.isMultiSelectParameter(option.parameterName)) ParameterType.MultipleSelect else ParameterType.SingleSelect,
            label = option.getLabel(localizationService.currentLanguage),
            isSelected = isSelected,
            parent = option.groupId,
            additionalInfo = transformAdditionalInfo(option)
        )

    /**
     * Any id not listed in the branches below yields null, so the row shows no info bubble.
     */
    private fun transformAdditionalInfo(option: Option): AdditionalInfo? {
        // Declared locally so the link address and link text are localized only for the three
        // conditions that show a link.
        fun extraInfo() = ExtraInfo(
            localizationService.localize("search.criteria.url.dailycar"),
            localizationService.localize("search.criteria.link.dailycar")
        )

        // Ids are matched as whole strings. For example, "cond.60.250" gets the daily car text
        // without a link, while "cond.20.250" gets the same text plus a link. Among the fuel ids,
        // each of the prefixes 10, 20, 30, 60 and 70 maps suffixes 240 and 243 to the full hybrid
        // text, 245 and 246 to the mild text, and 247 and 248 to the plug-in text. For example,
        // "fuel.30.245" gets the mild text.
        val infoText = when (option.id) {
            "cond.60.250" -> AdditionalInfo(
                infoText = localizationService.localize("search.criteria.info.dailycar"),
                infoButton = localizationService.localize("dailycar.info"),
                extraInfo = null
            )
            // These conditions also get a link to further information
            "cond.10.250", "cond.20.250", "cond.70.250" -> AdditionalInfo(
                infoText = localizationService.localize("search.criteria.info.dailycar"),
                infoButton = localizationService.localize("dailycar.info"),
                extraInfo = extraInfo()
            )
            "fuel.10.240", "fuel.10.243",
            "fuel.20.240", "fuel.20.243",
            "fuel.30.240", "fuel.30.243",
            "fuel.60.240", "fuel.60.243",
            "fuel.70.240", "fuel.70.243" -> {
                // The three hybrid branches share one button key, and all leave extraInfo at its
                // null default.
                AdditionalInfo(
                    infoText = localizationService.localize("search.criteria.info.hybridfull"),
                    infoButton = localizationService.localize("search.hybrid.info")
                )
            }
            "fuel.10.245", "fuel.10.246",
            "fuel.20.245", "fuel.20.246",
            "fuel.30.245", "fuel.30.246",
            "fuel.60.245", "fuel.60.246",
            "fuel.70.245", "fuel.70.246" -> {
                AdditionalInfo(
                    infoText = localizationService.localize("search.criteria.info.hybridmild"),
                    infoButton = localizationService.localize("search.hybrid.info")
                )
            }
            "fuel.10.247", "fuel.10.248",
            "fuel.20.247", "fuel.20.248",
            "fuel.30.247", "fuel.30.248",
            "fuel.60.247", "fuel.60.248",
            "fuel.70.247", "fuel.70.248" -> {
                AdditionalInfo(
                    infoText = localizationService.localize("search.criteria.info.hybridplugin"),
                    infoButton = localizationService.localize("search.hybrid.info")
                )
            }
            "fuel.10.16" -> {
                // Only this single id receives the electric description.
                AdditionalInfo(
                    infoText = localizationService.localize("search.electric.description"),
                    infoButton = localizationService.localize("search.electric.info")
                )
            }

            else -> null
        }
        // Despite its name, infoText holds the whole AdditionalInfo or null.
        return infoText
    }
}
