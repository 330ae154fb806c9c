/*
 * Loads one page of search result items for a filter, page number and page size, as a Single.
 */
package ch.welnezo.feature.serp.presentation.paging

import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import io.reactivex.Single

interface VehicleResultService {
    fun getSearchResultItemList(filter: String, affordBigImage: Boolean, page: Int, pageSize: Int): Single<List<SearchResultItem>>
}
