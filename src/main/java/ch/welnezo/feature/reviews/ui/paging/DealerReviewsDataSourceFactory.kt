/*
 * Builds a new DealerReviewDataSource each time the paging library calls create, passing through
 * the repository, dealer, translator, selection, sort and position callback. It posts each new
 * source to a LiveData field. postValue hands the value over to the main thread later, so create
 * may run on a background thread.
 */
package ch.welnezo.feature.reviews.ui.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ch.welnezo.feature.reviews.data.DealerReviewRepository
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator
import ch.welnezo.feature.reviews.ui.models.DealerReviewItem

class DealerReviewsDataSourceFactory(
    private val dealerReviewRepository: DealerReviewRepository,
    private val dealerId: Int,
    private val dealerReviewsTranslator: DealerReviewsTranslator,
    private val ratingIdSelected: Long,
    private val sort: String,
    private val ratingPositionSelected: (Int) -> Unit,
) : DataSource.Factory<Int, DealerReviewItem>() {
    private val _dealerReviewItemLiveDataSource = MutableLiveData<DealerReviewDataSource>()

    override fun create(): DataSource<Int, DealerReviewItem> {
        // Arguments go by position, so their order must match DealerReviewDataSource's
        // constructor. There the callback comes before sort, which is the reverse of this
        // factory's own parameter order.
        val vehicleRatingRemoteDataSource =
            DealerReviewDataSource(
                dealerReviewRepository,
                dealerId,
                dealerReviewsTranslator,
                ratingIdSelected,
                ratingPositionSelected,
                sort
            )
        _dealerReviewItemLiveDataSource.postValue(vehicleRatingRemoteDataSource)
        return vehicleRatingRemoteDataSource
    }
}
