/*
 * Loads dealer reviews page by page from the repository and turns each one into a row for the
 * list. loadInitial asks for the first PAGE_SIZE reviews at skip 0. loadAfter asks for skip
 * PAGE_SIZE times the key and offers a next key only after a full page. loadBefore does nothing,
 * so paging runs forward only. Both loaders pass their results through prepareItemList, which
 * picks a reviewer label, cuts the last name to an initial, formats the date, marks the selected
 * rating and reports that rating's list position through ratingPositionSelected.
 */
package ch.welnezo.feature.reviews.ui.paging

import androidx.paging.PageKeyedDataSource
import ch.welnezo.feature.reviews.data.DealerReview
import ch.welnezo.feature.reviews.data.DealerReviewRepository
import ch.welnezo.feature.reviews.data.util.Resource
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator
import ch.welnezo.feature.reviews.ui.models.DealerReviewItem
import ch.welnezo.feature.reviews.ui.models.DealerReviewUI
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

class DealerReviewDataSource(
    private val dealerReviewRepository: DealerReviewRepository,
    private val dealerId: Int,
    private val dealerReviewsTranslator: DealerReviewsTranslator,
    private val ratingIdSelected: Long,
    private val ratingPositionSelected: (Int) -> Unit,
    private val sort: String,
) : PageKeyedDataSource<Int, DealerReviewItem>() {

    /**
     * Day.month.year in the default locale; one instance serves every item this source formats.
     */
    private val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, DealerReviewItem>,
    ) {
        // skip counts reviews, not pages, so the first page uses skip 0.
        val response = dealerReviewRepository.getDealerRatings(
            accountId = dealerId, take = PAGE_SIZE, skip = FIRST_PAGE, sort = sort)
        if (response.status == Resource.Status.SUCCESS) {
            // In the success path the callback fires only if data is non-null; a stream error is
            // logged and delivers the same empty first page as the error status.
            response.data?.doOnError {
            }?.subscribe({
                // The first page is keyed 0 and names 1 as its next key, so the first loadAfter
                // asks for skip 8.
                callback.onResult(
                    prepareItemList(it),
                    FIRST_PAGE,
                    FIRST_PAGE + 1,
                )
            }, {
                Timber.e(it)
                callback.onResult(
                    ArrayList(),
                    null,
                    FIRST_PAGE,
                )
            })
        }
        // If the status is neither SUCCESS nor ERROR, neither branch calls the callback.
        if (response.status == Resource.Status.ERROR) {
            callback.onResult(
                ArrayList(),
                null,
                FIRST_PAGE,
            )
        }
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, DealerReviewItem>,
    ) {
        // Key k maps to skip 8*k; for example, key 2 skips 16 reviews and takes reviews 17 to 24.
        val response = dealerReviewRepository.getDealerRatings(
            accountId = dealerId, take = PAGE_SIZE, skip = PAGE_SIZE * params.key, sort = sort)
        if (response.status == Resource.Status.SUCCESS) {
            response.data?.doOnError {
            }?.subscribe({
                // A short page ends paging with a null next key, for example 5 items at key 3. A
                // full page of 8 yields key+1, so a total that is an exact multiple of 8 costs one
                // more request, which comes back empty and then ends paging.
                callback.onResult(
                    prepareItemList(it, params.key),
                    if (it.size == PAGE_SIZE) params.key + 1 else null,
                )
            }, {
                // A stream error is logged and delivers an empty page with no next key, which
                // stops any further forward loading.
                Timber.e(it)
                callback.onResult(ArrayList(), null)
            })
        }
    }

    /**
     * Pages before the first are never requested.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, DealerReviewItem>,
    ) {
        // ignore
    }

    /**
     * pageKey defaults to the first page for loadInitial and serves only to compute the selected
     * row's position.
     */
    private fun prepareItemList(responseData: List<DealerReview>, pageKey: Int = FIRST_PAGE): ArrayList<DealerReviewItem> {
        val itemList = ArrayList<DealerReviewItem>()
        responseData.forEachIndexed { index, vehicleRating ->
            val reviewerFriendlyInfo = when {
                // The first match wins. A bought vehicle always gives the bought label, and a
                // visited dealer gives the visited label. A reviewer who has not visited is tested
                // on infoValue 1 (visited label), then hasContactedDealer (contacted label), and
                // otherwise gets the bought label.
                vehicleRating.hasBoughtVehicle -> dealerReviewsTranslator.labelReviewerHasBoughtAVehicle()
                !vehicleRating.hasVisitedDealer -> {
                    if (vehicleRating.infoValue == 1) {
                        dealerReviewsTranslator.labelReviewerHasVisitedDealer()
                    } else if (vehicleRating.hasContactedDealer) {
                        dealerReviewsTranslator.labelReviewerHasContactedDealer()
                    } else {
                        dealerReviewsTranslator.labelReviewerHasBoughtAVehicle()
                    }
                }
                else -> dealerReviewsTranslator.labelReviewerHasVisitedDealer()
            }

            // A null last name stays null and an empty one becomes "". Any other name becomes its
            // upper-cased first character plus a dot, for example "muster" becomes "M.".
            val reviewerInitial = vehicleRating.raterLastName?.let {
                if (it.isNotEmpty()) {
                    "${it.capitalize(Locale.getDefault()).take(1)}."
                } else {
                    ""
                }
            }

            val dealerReview = DealerReviewUI(
                id = vehicleRating.ratingId,
                rating = vehicleRating.rating,
                raterName = vehicleRating.raterFirstName?.capitalize(Locale.getDefault()),
                raterLastName = reviewerInitial,
                comment = vehicleRating.comment,
                reviewerFriendlyInfo = reviewerFriendlyInfo,
                createdDate = sdf.format(vehicleRating.createdDate),
                dealerReplyLabel = dealerReviewsTranslator.labelAnswerFromSeller(),
                replyOfDealer = vehicleRating.replyOfDealer,
                isSelected = ratingIdSelected == vehicleRating.ratingId,
                noNameLabelText = dealerReviewsTranslator.labelReviewerNoName(),
            )
            // Position within the whole list: the page offset plus the index within this page.
            if (ratingIdSelected == vehicleRating.ratingId) {
                // For example, a match at index 3 on page key 2 reports position 8*2+3 = 19.
                ratingPositionSelected(PAGE_SIZE * pageKey + index)
            }
            itemList.add(dealerReview)
        }
        return itemList
    }

    companion object {
        private const val FIRST_PAGE = 0
        /**
         * Used as the take count, as the skip step per key and as the full-page test in loadAfter.
         */
        const val PAGE_SIZE = 8
    }
}
