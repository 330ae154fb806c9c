/*
 * Declares what the search-model screen needs: a stream of UI models for a vehicle type, make and
 * current model, search-mode and filter calls, a title, a search hint, and a selected model that
 * is read back through model.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel

import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import io.reactivex.Observable

interface SearchModelViewModel : IBaseViewModel {

    val searchBoxHint: String

    val model: String?

    fun getModels(vehicleType: String, make: String, model: String?): Observable<SearchModelUiModel>

    fun getActionBarTitle(make: String): String

    fun setModel(option: SearchModelOptionUiModel?)

    fun enterSearchModel()

    fun leaveSearchModel()

    fun filter(searchText: String)
}
