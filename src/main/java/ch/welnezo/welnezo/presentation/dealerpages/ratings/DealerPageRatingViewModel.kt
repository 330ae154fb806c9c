/*
 * Contract the ratings fragment drives. initWith receives the fragment's arguments, with star
 * counts keyed from 1. fetchNextPage is called on resume and near the list's end, and
 * onDataUpdated emits the models to display.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings

import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel
import io.reactivex.Observable

interface DealerPageRatingViewModel : ISubscriptionViewModel, IBaseViewModel {

    fun onDataUpdated(): Observable<DealerPageRatingUiModel>

    fun initWith(
        accountId: Int,
        companyName: String,
        ratingCount: Int,
        ratingAverage: Float,
        ratingStars: Map<Int, Int>
    )

    fun fetchNextPage()
}
