/*
 * Loads a dealer's page by account id and supplies the current app language itself, so callers
 * never pass one.
 */
package ch.welnezo.welnezo.domain.dealerpages

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import io.reactivex.Single
import javax.inject.Inject

class DealerPageUsecase @Inject constructor(private val repository: DealerPageRepository, private val localizationService: ILocalizationService) {

    /**
     * The language is read at call time, not when the use case is built.
     */
    fun getDealer(accountId: Int): Single<DealerPage> = repository.getDealer(accountId, localizationService.currentIsoLanguage)

}
