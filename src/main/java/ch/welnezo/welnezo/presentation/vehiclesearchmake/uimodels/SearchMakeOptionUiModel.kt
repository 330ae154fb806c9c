/*
 * One selectable make option; converting it to a string yields only its label.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels

data class SearchMakeOptionUiModel(
    val parameterName: String,
    val value: String,
    val label: String,
    val isSelected: Boolean
) {
    override fun toString(): String {
        return label
    }
}
