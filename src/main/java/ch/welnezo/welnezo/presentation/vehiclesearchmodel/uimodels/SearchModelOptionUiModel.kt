/*
 * Immutable display state for one search option; equality covers every field, and toString yields
 * only the label.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels

data class SearchModelOptionUiModel(
    val parameterName: String,
    val value: String,
    val label: String,
    val isSelected: Boolean,
    val isChild: Boolean = false,
    val isParent: Boolean = false
) {
    override fun toString(): String =
        label
}
