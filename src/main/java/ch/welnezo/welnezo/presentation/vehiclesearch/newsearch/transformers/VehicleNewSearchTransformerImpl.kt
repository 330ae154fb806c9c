/*
 * Turns new-search domain data into UI models. Top vehicles go straight to TopVehicleTransformer.
 * Each make/model entry becomes one MakeModelUiModel holding make, model and type-name fields.
 * Labels are resolved through MasterDataUsecase, filtered by the current "vehtyp" value from the
 * search configuration, and texts come from localizationService. The number of entries decides
 * whether headers, remove buttons and the add button appear.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers

import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.domain.topvehicles.TopVehicle
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.MakeModelUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.ParameterUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.SearchMakeModelUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.vehiclesearch.models.SearchMakeModel
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper
import ch.welnezo.core.masterdata.MasterDataUsecase
import javax.inject.Inject

class VehicleNewSearchTransformerImpl @Inject constructor(
    private val topVehicleTransformer: TopVehicleTransformer,
    private val masterDataUsecase: MasterDataUsecase,
    private val searchConfigurationService: ISearchConfigurationService,
    private val localizationService: ILocalizationService
) : VehicleNewSearchTransformer {
    companion object {
        /**
         * The add-make button is offered only while there are fewer groups than this.
         */
        const val MAX_MAKE_MODEL_GROUP = 10
    }

    override fun transformTopVehicle(param: List<TopVehicle>): List<TopVehicleUiModel> = topVehicleTransformer.transform(param)

    override fun transformMakeModels(makeModels: List<SearchMakeModel>): SearchMakeModelUiModel {
        // Headers and remove buttons appear only with two or more groups; a single group shows
        // neither, and an empty list yields an empty modelList.
        val hasHeader = makeModels.size > 1
        val modelList = makeModels.mapIndexed { index, make -> transformMakeModel(make, index, hasHeader) }
        // Holds the add button label, or null when it is hidden. With 3 groups and a first group
        // that hasValue, the label is shown; with 10 groups, or an empty list (getOrNull gives
        // null), it is null.
        val average = if (makeModels.size < MAX_MAKE_MODEL_GROUP && makeModels.getOrNull(0)?.hasValue() == true) {
            localizationService.localize("search.button.addmake")
        } else {
            null
        }
        return SearchMakeModelUiModel(addMakeModelButton = average, makeModels = modelList)
    }

    private fun transformMakeModel(makeModel: SearchMakeModel, index: Int, hasHeader: Boolean): MakeModelUiModel {
        // For index 1 this gives "2. " followed by the localized make/model section title.
        val header = if (hasHeader) {
            "${index + 1}. ${localizationService.localize("search.sectiontitle.makemodel")}"
        } else {
            null
        }
        val clearButton = if (hasHeader) {
            localizationService.localize("search.button.removemake")
        } else {
            null
        }
        // Read on each call, so the lookups below follow the currently configured value.
        val segment = searchConfigurationService["vehtyp"]
        // When make is null, no lookup happens and the field's value stays null.
        val make = makeModel.make?.let {
            masterDataUsecase.getOption(
                "make",
                it,
                mapOf("vehtyp" to segment)
            )
        }
        val make_parameters = ParameterUiModel(
            parameterName = "make",
            isRequired = false,
            title = SearchMaskHelper.getTitleOnSearchMask(
                "make",
                localizationService
            ),
            hint = localizationService.localize("search.makes.allmakes"),
            value = make?.getLabel(localizationService.currentLanguage),
            visible = true
        )
        val model = makeModel.model?.let {
            // The model option is resolved within both the segment and the chosen make.
            masterDataUsecase.getOption(
                "model",
                it,
                mapOf(
                    "vehtyp" to segment,
                    "make" to makeModel.make
                )
            )
        }
        // The model field is visible only with a non-blank make that has models for this segment.
        // The blank check short-circuits, so the !! below is reached only when make is non-null.
        val model_parameters = ParameterUiModel(
            parameterName = "model",
            isRequired = false,
            title = SearchMaskHelper.getTitleOnSearchMask(
                "model",
                localizationService
            ),
            hint = localizationService.localize("search.makes.allmodels"),
            value = model?.getLabel(localizationService.currentLanguage),
            visible = !makeModel.make.isNullOrBlank() && masterDataUsecase.hasAvailableModels(
                segment,
                makeModel.make!!
            )
        )
        // The type name is passed through without lookup. It is visible whenever a make is set,
        // even when that make has no models.
        val type_name_parameters = ParameterUiModel(
            parameterName = "typename",
            isRequired = false,
            title = SearchMaskHelper.getTitleOnSearchMask("typename", localizationService),
            hint = localizationService.localize("search.makes.versionsample"),
            value = makeModel.typeName,
            visible = !makeModel.make.isNullOrBlank()
        )

        // Arguments are passed by position, so they must match the constructor order of
        // MakeModelUiModel.
        return MakeModelUiModel(header, clearButton, make_parameters, model_parameters, type_name_parameters)
    }
}
