/*
 * Fetches one slice of a dealer's ratings, passing the current app language with each request.
 */
package ch.welnezo.welnezo.domain.dealerpages

import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import io.reactivex.Single
import javax.inject.Inject

class DealerPageRatingUsecase @Inject constructor(
    private val repository: DealerPageRepository,
    private val localizationService: ILocalizationService
) {

    private val isoLng: String
        get() = localizationService.currentIsoLanguage

    /**
     * skip and take pass through unchanged, e.g. skip 20 and take 10 ask for the third page of
     * ten.
     */
    fun getDealerRatings(accountId: Int, skip: Int, take: Int): Single<List<DealerRating>> {
        return repository.getDealerRatings(accountId, skip, take, isoLng)
    }
}
