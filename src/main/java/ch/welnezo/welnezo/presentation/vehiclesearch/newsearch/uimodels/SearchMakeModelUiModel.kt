/*
 * The top-level slot list, plus optional text for the add button.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels

data class SearchMakeModelUiModel(
    val addMakeModelButton: String?,
    val makeModels: List<MakeModelUiModel>
)
