/*
 * Checkbox row for a multiple-select option without additional info; all binding and click
 * forwarding come from `BaseChoiceViewHolder`.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.views

import android.view.ViewGroup
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

class MultipleChoiceViewHolder(
    parent: ViewGroup,
    typefaces: Typefaces,
    onClick: (OptionUiModel) -> Unit
) : BaseChoiceViewHolder(parent, R.layout.item_search_parameter_multichoice, R.id.text1, typefaces, onClick)
