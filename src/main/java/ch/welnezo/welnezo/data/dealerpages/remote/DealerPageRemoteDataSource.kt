/*
 * Declares remote reads for a dealer's page, a slice of its ratings and its contact details, each
 * emitted once as a Single.
 */
package ch.welnezo.welnezo.data.dealerpages.remote

import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating

import io.reactivex.Single

interface DealerPageRemoteDataSource {

    fun getDealer(accountId: Int, lng: String): Single<DealerPage>

    /**
     * skip and take select which ratings are returned.
     */
    fun getDealerRatings(accountId: Int, skip: Int, take: Int, lng: String): Single<List<DealerRating>>

    fun getContact(accountId: Int, lng: String): Single<DealerContact>

}
