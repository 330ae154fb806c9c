/*
 * Builds the paged ratings request in the user's current language and unwraps the result list from
 * the response.
 */
package ch.welnezo.feature.reviews.data.remote

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.reviews.data.DealerReview
import ch.welnezo.feature.reviews.data.util.Resource

import io.reactivex.Single

class DealerReviewsRemoteDataSourceImpl(
    private val api: DealerReviewsApi,
    private val localizationUseCase: LocalizationUseCase
) : DealerReviewsRemoteDataSource {

    /**
     * The catch covers only building the Single; request failures arrive later through the
     * Single's own error channel.
     */
    override fun getDealerRatings(accountId: Int, take: Int, skip: Int, sort: String): Resource<Single<List<DealerReview>>> = try {
        val language = localizationUseCase.currentLanguage.isoCode
        // Arguments are passed in the API's skip-before-take order, and a null results list
        // becomes an empty list.
        Resource.success(api.getRatingsPaged(accountId, skip, take, language, sort).map { it.results.orEmpty() })
    } catch (e: Throwable) {
        Resource.error(e)
    }

}
