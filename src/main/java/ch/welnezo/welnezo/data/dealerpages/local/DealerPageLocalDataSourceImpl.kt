/*
 * Keeps dealer pages in memory, keyed by account id and language, and reads them back when the
 * returned Single is subscribed.
 */
package ch.welnezo.welnezo.data.dealerpages.local

import android.util.LruCache

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage

import io.reactivex.Single

import javax.inject.Inject

class DealerPageLocalDataSourceImpl @Inject constructor(): DealerPageLocalDataSource {

    /**
     * With capacity 1, only the most recently stored dealer survives, and storing a different key
     * evicts it.
     */
    private val mCachedDealers = LruCache<String, DealerPage>(1)

    override fun storeDealer(accountId: Int, lng: String, dealer: DealerPage) {
        mCachedDealers.put(keyOf(accountId, lng), dealer)
    }

    override fun getDealer(accountId: Int, lng: String): Single<DealerPage> {
        // A cache miss makes the callable return null, which RxJava delivers to subscribers as an
        // error.
        return Single.fromCallable { mCachedDealers.get(keyOf(accountId, lng)) }
    }

    private fun keyOf(accountId: Int, lng: String): String {
        return "dealer[$accountId,$lng]"
    }

}
