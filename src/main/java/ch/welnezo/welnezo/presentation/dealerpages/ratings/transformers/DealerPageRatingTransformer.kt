/*
 * Declares the conversions from a dealer's rating data, or from a failure to load it, into the UI
 * model for the dealer page ratings section.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel

interface DealerPageRatingTransformer {
    fun transform(dealer: DealerPage, ratings: List<DealerRating>): DealerPageRatingUiModel
    /**
     * Builds the model shown when ratings could not be loaded, choosing its message from the
     * exception type and the rating count.
     */
    fun transformError(accountId: Int, companyName: String?, ratingCount: Int, throwable: Throwable): DealerPageRatingUiModel
    fun transform(
        accountId: Int,
        companyName: String?,
        ratingCount: Int,
        ratingAverage: Float,
        ratingStars: Map<Int, Int>,
        ratings: List<DealerRating>
    ): DealerPageRatingUiModel
}
