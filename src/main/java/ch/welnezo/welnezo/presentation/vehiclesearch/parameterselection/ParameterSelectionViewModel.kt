package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection

import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import io.reactivex.Single

/**
 * Selections are held as a draft: toggleOption changes nothing in the search form until
 * commitChanges is called.
 */
interface ParameterSelectionViewModel {

    /**
     * toggle selected option, it is not applied to the search form. Options can be committed with [commitChanges]
     * @param uiModels all options
     * @param uiModel changed option.
     * @return all options again with THIS changed option and OTHER unchanged ones
     */
    fun toggleOption(uiModels: List<OptionUiModel>, uiModel: OptionUiModel): List<OptionUiModel>

    /**
     * set selected options to the source
     */
    fun commitChanges()

    /**
     * Single, so the options are delivered once per subscription, which sizes the list shown in
     * the dialog.
     */
    val options: Single<List<OptionUiModel>>

}
