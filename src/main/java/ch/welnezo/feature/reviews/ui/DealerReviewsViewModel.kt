/*
 * Holds the state of the dealer reviews screen: toolbar title, a one-item header list, the sorting
 * dialog, a scroll target and a paged review list. manageSellerInfo must run first: it stores
 * sellerId and triggers the first load through updateList. Each updateList call pushes a (seller
 * id, selected rating id, sort key) triple, and switchMap turns it into a fresh paged list with
 * its own data source factory. That factory reports the selected review's position through a
 * callback into ratingSelectedPosition, which scrollToSelectedRating later reads. sortReviews
 * reloads with the stored sellerId.
 */
package ch.welnezo.feature.reviews.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.feature.reviews.DealerReviewsTracking
import ch.welnezo.feature.reviews.data.DealerReviewRepository
import ch.welnezo.feature.reviews.ui.models.DealerReviewHeaderUI
import ch.welnezo.feature.reviews.ui.models.DealerReviewItem
import ch.welnezo.feature.reviews.ui.models.DealerSortingDialogUI
import ch.welnezo.feature.reviews.ui.paging.DealerReviewsDataSourceFactory

import javax.inject.Inject

import timber.log.Timber

class DealerReviewsViewModel @Inject constructor(
    private val dealerReviewRepository: DealerReviewRepository,
    private val dealerReviewsTranslator: DealerReviewsTranslator,
    private val dealerReviewsTracking: DealerReviewsTracking
) : ViewModel() {

    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String>
        get() = _toolbarTitle

    private val _header = MutableLiveData<List<DealerReviewItem>>()
    val header: LiveData<List<DealerReviewItem>>
        get() = _header

    private val _sortingDialog = MutableLiveData<DealerSortingDialogUI>()
    val sortingDialog: LiveData<DealerSortingDialogUI>
        get() = _sortingDialog

    /**
     * Stays 0 until manageSellerInfo stores the real id, so sortReviews is only meaningful after
     * that call.
     */
    private var sellerId: Int = 0
    private val _scrollToPosition = MutableLiveData<Int>()
    val scrollToPosition: LiveData<Int>
        get() = _scrollToPosition
    /**
     * Holds seller id, selected rating id and sort key; every new value rebuilds reviewPagedList.
     */
    private val workSortMutableLiveData = MutableLiveData<Triple<Int, Long, String>>()
    /**
     * -1 means no position has been reported yet by the current data source.
     */
    private var ratingSelectedPosition = -1

    fun displaySortingDialog() {
        _sortingDialog.value = DealerSortingDialogUI(
            dealerReviewsTranslator.titleSortRating(),
            arrayOf(
                dealerReviewsTranslator.labelNewestRating() to "datecreated_desc",
                dealerReviewsTranslator.labelOldestRating() to "datecreated_asc",
                dealerReviewsTranslator.labelHighestRating() to "rating_desc",
                dealerReviewsTranslator.labelLowestRating() to "rating_asc"
            )
        )
    }

    fun manageSellerInfo(sellerInfo: SellerInfo, ratingIdSelected: Long) {
        // Uses the generic reviews title when the seller has no name.
        _toolbarTitle.value = sellerInfo.sellerName ?: dealerReviewsTranslator.titleToolbar()
        val dealerReviewHeaderUI = DealerReviewHeaderUI(
            dealerReviewsTranslator.totalRatings(sellerInfo.totalRatings),
            sellerInfo.averageRatings,
            sellerInfo
                .amountOfStarRating
                ?.mapValues {
                    ((it.value.count * 1000f) / sellerInfo.totalRatings).toInt()
                }
        )
        _header.value = listOf(dealerReviewHeaderUI)
        sellerId = sellerInfo.sellerId
        // An empty sort string is passed for the first load, before any sort option is chosen.
        updateList(sellerInfo.sellerId, ratingIdSelected, "")
    }

    fun updateList(sellerId: Int, ratingIdSelected: Long, sort: String) {
        // The position is reset before the new query is posted, so a position from the previous
        // list cannot be used to scroll the new one.
        ratingSelectedPosition = -1
        workSortMutableLiveData.value = Triple(sellerId, ratingIdSelected, sort)
    }

    fun scrollToSelectedRating() {
        // The stored position is shifted by one, so the unset value -1 scrolls to 0.
        val ratingPosition = ratingSelectedPosition + 1
        Timber.d("ratingPosition = $ratingPosition")
        _scrollToPosition.value = ratingPosition
    }

    /**
     * This initializer reads workSortMutableLiveData, which is why that field must be declared
     * above it.
     */
    var reviewPagedList: LiveData<PagedList<DealerReviewItem>> =
        Transformations.switchMap(workSortMutableLiveData) {

            val sourceFactory = DealerReviewsDataSourceFactory(
                dealerReviewRepository = dealerReviewRepository,
                dealerId = it.first,
                dealerReviewsTranslator = dealerReviewsTranslator,
                ratingIdSelected = it.second,
                sort = it.third,
                ratingPositionSelected = { ratingPosition ->
                    ratingSelectedPosition = ratingPosition
                    Timber.d("ratingSelectedPosition = $ratingSelectedPosition")
                }
            )

            // Pages of 8 with placeholders off, so the list holds only loaded items and grows as
            // pages arrive.
            LivePagedListBuilder(
                sourceFactory,
                PagedList.Config.Builder()
                    .setInitialLoadSizeHint(8)
                    .setPageSize(8)
                    .setEnablePlaceholders(false)
                    .build()
            ).build()
        }

    fun sortReviews(sort: String) {
        // Passing -1 as the rating id drops any selected review, so a sorted list highlights
        // nothing; tracking records the chosen sort key.
        updateList(sellerId, -1, sort)
        dealerReviewsTracking.sortReviews(sort)
    }

}
