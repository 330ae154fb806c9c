/*
 * Declares storing and reading one dealer page per account and language, with reads delivered as a
 * Single.
 */
package ch.welnezo.welnezo.data.dealerpages.local

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage

import io.reactivex.Single

interface DealerPageLocalDataSource {

    fun storeDealer(accountId: Int, lng: String, dealer: DealerPage)

    fun getDealer(accountId: Int, lng: String): Single<DealerPage>
}
