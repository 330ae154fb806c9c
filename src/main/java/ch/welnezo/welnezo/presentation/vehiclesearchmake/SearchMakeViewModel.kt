/*
 * Contract the make picker screen calls: getMakes supplies the stream of screen states;
 * enterSearchModel, leaveSearchModel and filter are called as search opens, closes and changes
 * text; make is read right after setMake.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake

import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import io.reactivex.Observable

interface SearchMakeViewModel : IBaseViewModel {
    fun getMakes(vehicleType: String, make: String?): Observable<SearchMakeUiModel>
    fun setMake(option: SearchMakeOptionUiModel?)
    val make: String?
    val actionBarTitle: String
    val searchBoxHint: String
    fun enterSearchModel()
    fun leaveSearchModel()
    fun filter(searchText: String)
}
