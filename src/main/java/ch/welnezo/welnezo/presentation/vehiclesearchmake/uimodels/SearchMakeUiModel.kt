/*
 * Holds the state of a make picker: full and popular option lists, a search mode with its text and
 * results, and selection indices derived once at construction.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels

@Suppress("LongParameterList")
data class SearchMakeUiModel(
    val vehicleType: String,
    val defaultRowTitle: String,
    val allMakeTitle: String,
    val allMakeOptions: List<SearchMakeOptionUiModel>,
    val popularMakeTitle: String,
    val popularMakeOptions: List<SearchMakeOptionUiModel>,
    val popularMakeLogo: Boolean,
    val searchMode: Boolean,
    val searchText: String,
    val searchResults: List<SearchMakeOptionUiModel>
) {
    val hasPopularMakes: Boolean = popularMakeOptions.isNotEmpty()
    /**
     * Is -1 when no popular option is selected; if several are selected, indexOfFirst gives the
     * earliest one.
     */
    val selectedIndexInPopularOptions: Int =
        popularMakeOptions.indexOfFirst { it.isSelected }
    val selectedIndexInAllOptions: Int =
        allMakeOptions.indexOfFirst { it.isSelected }
}
