/*
 * The display state of one search field: its name, required flag, labels, current value and
 * visibility.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels

data class ParameterUiModel(
    val parameterName: String,
    val isRequired: Boolean,
    val title: String,
    val hint: String,
    val value: String?,
    val visible: Boolean
)
