/*
 * Data-source contract for dealer pages: details, contact and paged ratings, each keyed by account
 * id plus a language code and delivered as a Single.
 */
package ch.welnezo.welnezo.domain.dealerpages

import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import io.reactivex.Single

interface DealerPageRepository {
    fun getDealer(accountId: Int, lng: String): Single<DealerPage>
    fun getDealerContact(accountId: Int, lng: String): Single<DealerContact>
    fun getDealerRatings(accountId: Int, skip: Int, take: Int, lng: String): Single<List<DealerRating>>
}
