/*
 * Builds the model-list UI state from master-data options. transform first scans the options to
 * collect parent entries, whose value equals their groupId, and to learn whether any option
 * belongs to an already-seen parent. transformOption then uses those results for both the full
 * list and the search results, so both lists mark children and group headers the same way.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.transformers

import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.core.masterdata.entities.Option
import javax.inject.Inject

class SearchModelTransformer @Inject constructor(
    private val localizationService: ILocalizationService
) {

    val actionBarTitle: String
        get() = localizationService.localize("models.navbartitle")

    val searchBoxHint: String
        get() = localizationService.localize("model.search.placeholder")

    fun transform(
        options: List<Option>,
        vehicleType: String,
        make: String,
        model: String?,
        searchMode: Boolean,
        searchText: String,
        searchResults: List<Option>?
    ): SearchModelUiModel {
        // The scan depends on order: a child sets the flag only if its parent came earlier. With
        // A(group A) then B(group A) the flag is true; with B before A it stays false, though A is
        // still collected as a parent.
        var hasGroupOptions = false
        val allParentIds = HashSet<String>()
        for (option in options) {
            if (option.value == option.groupId) {
                allParentIds.add(option.value)
            } else if (!hasGroupOptions && allParentIds.contains(option.groupId)) {
                hasGroupOptions = true
            }
        }

        return SearchModelUiModel(
            localizationService.localize("search.rowtitle.all"),
            vehicleType,
            make,
            hasGroupOptions,
            options.map { transformOption(it, model, hasGroupOptions, allParentIds) },
            searchMode,
            searchText,
            searchResults?.map { transformOption(it, model, hasGroupOptions, allParentIds) } ?: emptyList()
        )
    }

    private fun transformOption(
        option: Option,
        model: String?,
        hasGroupOptions: Boolean,
        allParentIds: Set<String>
    ): SearchModelOptionUiModel {
        // Selected when the value equals the current model; a child when its group is another
        // known parent; a group header only if the list has groups and the option is its own
        // parent. The label is always the German one.
        return SearchModelOptionUiModel(
            option.parameterName,
            option.value,
            option.labels.de,
            option.value == model,
            option.groupId != option.value && allParentIds.contains(option.groupId),
            hasGroupOptions && option.groupId == option.value
        )
    }

}
