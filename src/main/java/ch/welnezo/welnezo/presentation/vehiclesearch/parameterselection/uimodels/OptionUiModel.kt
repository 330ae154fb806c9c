/*
 * Describes one selectable option row, with its selection state, group and optional info bubble.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels

import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.ParameterType

data class OptionUiModel(
    val parameterName: String,
    val value: String,
    val parameterType: ParameterType,
    val label: String,
    val isSelected: Boolean,
    val parent: String? = null,
    val additionalInfo: AdditionalInfo? = null
) {
    /**
     * True only when value equals parent, for example value "x" with parent "x"; a null parent
     * never matches.
     */
    val isParent = value == parent
}
