/*
 * Declares the contract for turning a master-data option into a row model for the parameter
 * selection screen.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers

import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.core.masterdata.entities.Option

interface ParameterSelectionTransformer {
    fun transformOption(option: Option, isSelected: Boolean): OptionUiModel
}
