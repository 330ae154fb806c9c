/*
 * Screen state for picking a model: full options list plus search mode, query text and results.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels

data class SearchModelUiModel(
    val defaultRowTitle: String,
    val vehicleType: String,
    val make: String,
    val hasGroupOptions: Boolean,
    val options: List<SearchModelOptionUiModel>,
    val searchMode: Boolean,
    val searchText: String,
    val searchResults: List<SearchModelOptionUiModel>
) {
    /**
     * Computed once on first access; -1 if no option is selected.
     */
    val indexOfSelectedOption: Int by lazy { options.indexOfFirst { it.isSelected } }
}
