/*
 * Keeps the state of a fuel selection screen in two sets of chosen values, one for fuel and one
 * for "br". The sets are seeded in init from the search configuration service, changed by
 * toggleOption and written back only by commitChanges. options builds rows from the lazily loaded
 * available options and puts the br rows right after each selected fuel that isElectro accepts.
 * The toggle helpers return new lists through copy and update the sets as a side effect, so the
 * rows passed in should come from options or from earlier toggles.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection

import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers.ParameterSelectionTransformer
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService
import ch.welnezo.core.consumer.vehicle.isElectro
import ch.welnezo.core.masterdata.entities.Option
import io.reactivex.Single
import javax.inject.Inject

class FuelSelectionViewModelImpl @Inject constructor(
    private val searchConfigurationService: ISearchConfigurationService,
    private val transformer: ParameterSelectionTransformer,
) : ParameterSelectionViewModel {

    /**
     * Lazy, so the service is asked once, on first use; addBrOptions and commitChanges reuse the
     * same list.
     */
    private val brOptions: List<Option> by lazy {
        searchConfigurationService.getAvailableOptions(BR_PARAM)
    }

    private val fuelOptions: List<Option> by lazy {
        searchConfigurationService.getAvailableOptions(FUEL_PARAM)
    }

    /**
     * These sets, not the UI models, decide isSelected and what commitChanges saves; they may hold
     * single values or group ids.
     */
    private val selectedFuel: HashSet<String> = hashSetOf()
    private val selectedBr: HashSet<String> = hashSetOf()

    init {
        for (option in searchConfigurationService.getSelectedOptions(FUEL_PARAM)) {
            selectedFuel.add(option.value)
        }
        // A stored "0" is read as every available br option selected, which matches commitChanges
        // writing "0" for more than one br value; null leaves no br selected.
        val brList = when (searchConfigurationService.get(BR_PARAM)) {
            null -> listOf()
            "0" -> searchConfigurationService.getAvailableOptions(BR_PARAM)
            else -> searchConfigurationService.getSelectedOptions(BR_PARAM)
        }
        for (option in brList) {
            selectedBr.add(option.value)
        }
    }

    /**
     * Each subscription rebuilds the rows from the current sets, so later toggles are reflected;
     * with fuels A, E (electro, selected) and B, and br options X and Y, the order is A, E, X, Y,
     * B.
     */
    override val options: Single<List<OptionUiModel>> get() = Single.fromCallable {
        val options = mutableListOf<OptionUiModel>()
        for (option in fuelOptions) {
            val isSelected = option.isSelected()
            options.add(transformer.transformOption(option, isSelected))
            if (isSelected && isElectro(option.value)) {
                for (brOption in brOptions) {
                    options.add(transformer.transformOption(brOption, brOption.isSelected()))
                }
            }
        }
        options
    }

    override fun toggleOption(
        uiModels: List<OptionUiModel>,
        uiModel: OptionUiModel
    ): List<OptionUiModel> =
        if (uiModel.isSelected) unselectOption(uiModels, uiModel)
        else selectOption(uiModels, uiModel)

    /**
     * Three cases: a row with no parent changes alone; a parent row also selects every row sharing
     * its parent value; a child row selects itself and may also select its parent row.
     */
    private fun selectOption(uiModels: List<OptionUiModel>, uiModel: OptionUiModel): List<OptionUiModel> {
        val options = if (uiModel.parent.isNullOrEmpty()) {
            uiModels.map {
                var newUiModel = it
                if (newUiModel == uiModel) {
                    newUiModel = newUiModel.copy(isSelected = true)
                    newUiModel.addSelectedValue()
                }
                newUiModel
            }
        } else {
            if (uiModel.isParent) {
                uiModels.map {
                    var newUiModel = it
                    // Rows that are already selected are left as they are.
                    if (!newUiModel.isSelected && (newUiModel == uiModel || newUiModel.parent == uiModel.parent )) {
                        newUiModel.addSelectedValue()
                        newUiModel = newUiModel.copy(isSelected = true)
                    }
                    newUiModel
                }
            } else {
                val newList = mutableListOf<OptionUiModel>()
                var parentIndex = -1
                var allSiblingSelected = true
                uiModels.forEachIndexed { index, it ->
                    val tmpUiModel = if (it == uiModel) {
                        it.addSelectedValue()
                        it.copy(isSelected = true)
                    } else it
                    newList.add(tmpUiModel)
                    // parentIndex marks the row whose value is this row's parent, and one
                    // unselected sibling blocks the parent. With parent P, children c1 and c2, and
                    // c1 selected, selecting c2 also selects P and adds P to the set.
                    if (uiModel.parent == it.value) {
                        parentIndex = index
                    } else if (it != uiModel && it.parent == uiModel.parent && !it.isSelected) {
                        allSiblingSelected = false
                    }
                }
                if (parentIndex >= 0 && allSiblingSelected && !newList[parentIndex].isSelected) {
                    val parent = newList.removeAt(parentIndex)
                    parent.addSelectedValue()
                    newList.add(parentIndex, parent.copy(isSelected = true))
                }
                newList
            }
        }
        // Selecting an electro fuel brings in the br rows.
        return if (isElectro(uiModel.value)) options.addBrOptions()
        else options
    }

    private fun unselectOption(uiModels: List<OptionUiModel>, uiModel: OptionUiModel): List<OptionUiModel> {
        val options = if (uiModel.parent.isNullOrEmpty()) {
            uiModels.map {
                var newUiModel = it
                if (newUiModel == uiModel) {
                    newUiModel = newUiModel.copy(isSelected = false)
                    newUiModel.removeSelectedValue()
                }
                newUiModel
            }
        } else {
            // Unselecting a child also unselects its parent row and removes the parent from the
            // set.
            if (!uiModel.isParent) {
                val parent = uiModels.firstOrNull { it.value == uiModel.parent }
                // If the parent was selected, siblings that are still selected get their own
                // values added, because the parent value leaves the set. With P, c1, c2 and c3 all
                // selected, unselecting c2 leaves the set holding c1 and c3.
                val autoSelectSiblings = parent != null && parent.isSelected
                uiModels.map {
                    var newUiModel = it
                    if (newUiModel == uiModel || newUiModel.value == uiModel.parent) {
                        newUiModel.removeSelectedValue()
                        newUiModel = newUiModel.copy(isSelected = false)
                    }
                    else if (autoSelectSiblings && newUiModel.isSelected && newUiModel.parent == uiModel.parent) {
                        newUiModel.addSelectedValue()
                    }
                    newUiModel
                }
            } else {
                uiModels.map {
                    var newUiModel = it
                    // Unselecting a parent row clears it and every selected row sharing its parent
                    // value.
                    if (newUiModel.isSelected && (newUiModel == uiModel || newUiModel.parent == uiModel.parent)) {
                        newUiModel.removeSelectedValue()
                        newUiModel = newUiModel.copy(isSelected = false)
                    }
                    newUiModel
                }
            }
        }
        // Unselecting an electro fuel drops every br row and empties selectedBr.
        return if (isElectro(uiModel.value)) options.removeBrOptions()
        else options
    }

    /**
     * parameterName decides which set is changed; anything other than "br" goes to the fuel set.
     */
    private fun OptionUiModel.addSelectedValue() {
        if (parameterName == BR_PARAM) {
            selectedBr.add(value)
        } else {
            selectedFuel.add(value)
        }
    }

    private fun OptionUiModel.removeSelectedValue() {
        if (parameterName == BR_PARAM) {
            selectedBr.remove(value)
        } else {
            selectedFuel.remove(value)
        }
    }

    private fun List<OptionUiModel>.addBrOptions(): List<OptionUiModel> {
        val insertAt = indexOfFirst { isElectro(it.value) } + 1
        // When the entry right after the first electro option is not already a "br" option, every
        // br option is inserted there as selected and added to selectedBr; otherwise the existing
        // br rows are marked selected and added to selectedBr. If no electro option exists,
        // insertAt is 0 and the rows go at the head of the list.
        return if (size <= insertAt || this[insertAt].parameterName != BR_PARAM) {
            val brSelectedList = mutableListOf<OptionUiModel>()
            // Rows up to and including the first electro row stay in front of the inserted br
            // rows.
            brSelectedList.addAll(subList(0, insertAt))
            for (option in brOptions) {
                selectedBr.add(option.value)
                brSelectedList.add(transformer.transformOption(option, true))
            }
            brSelectedList.addAll(subList(insertAt, size))
            brSelectedList
        } else {
            map { option ->
                if (!option.isSelected && option.parameterName == BR_PARAM) {
                    selectedBr.add(option.value)
                    option.copy(isSelected = true)
                } else option
            }
        }
    }

    private fun List<OptionUiModel>.removeBrOptions(): List<OptionUiModel> {
        // All br selections are cleared, whatever was chosen before.
        selectedBr.clear()
        return this.filterNot { it.parameterName == BR_PARAM }
    }

    /**
     * An option counts as selected if either its value or its group id is in the set, so a
     * selected group marks every member of that group.
     */
    private fun Option.isSelected() = if (parameterName == BR_PARAM) {
        selectedBr.contains(value) || selectedBr.contains(groupId)
    } else {
        selectedFuel.contains(value) || selectedFuel.contains(groupId)
    }

    override fun commitChanges() {
        saveOptionsToCurrentSearchConfiguration(FUEL_PARAM, selectedFuel, fuelOptions)
        // Two or more br values are stored as "0", which init reads back as all available br
        // options. One value, or none, is saved through the normal path.
        if (selectedBr.size > 1) {
            searchConfigurationService.set(BR_PARAM, "0")
        } else {
            saveOptionsToCurrentSearchConfiguration(BR_PARAM, selectedBr, brOptions)
        }
    }

    private fun saveOptionsToCurrentSearchConfiguration(
        parameter: String,
        selectedOptions: Set<String>,
        availableOptions: List<Option>
    ) {
        when {
            // An empty selection clears the parameter by writing null.
            selectedOptions.isEmpty() -> searchConfigurationService.set(parameter, null as String?)
            else -> {
                // Only available options are kept, so values in the set that match no available
                // option are not saved. A member is also dropped when its group is selected, while
                // the group row itself (value equal to groupId) stays. For example, with group G
                // and members m1 and m2, the set {G, m1} saves only G.
                val newSelectedOptions = availableOptions.filter {
                    selectedOptions.contains(it.value) &&
                            (it.value == it.groupId || !selectedOptions.contains(it.groupId))
                }
                searchConfigurationService.set(parameter, newSelectedOptions)
            }
        }
    }

    companion object {
        private const val FUEL_PARAM = "fuel"
        private const val BR_PARAM = "br"
    }
}
