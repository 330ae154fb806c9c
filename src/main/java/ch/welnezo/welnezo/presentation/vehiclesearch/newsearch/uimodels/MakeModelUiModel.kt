/*
 * Carries the header text, the remove-button text and the make, model and typename fields for one
 * slot.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels

data class MakeModelUiModel(
    val header: String?,
    val removeButton: String?,
    val make: ParameterUiModel,
    val model: ParameterUiModel,
    val typename: ParameterUiModel
)
