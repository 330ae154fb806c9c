/*
 * Contract for building the localized list of sort choices that fit a given search query string.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.feature.serp.view.uimodel.SortOptionUiModel
import io.reactivex.Single

interface GetSortOptionsUseCase {
    fun execute(queryString: String): Single<List<SortOptionUiModel>>
}
