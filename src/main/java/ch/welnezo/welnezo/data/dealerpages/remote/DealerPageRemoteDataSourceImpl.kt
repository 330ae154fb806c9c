/*
 * Fetches dealer data through Retrofit and unwraps it into domain models. Each method calls the
 * matching DealerPageApi endpoint, passes the Single through ApiErrorSingleTransformer, and then
 * maps the response body to its result field. The API proxy is built once and shared by all three
 * methods.
 */
package ch.welnezo.welnezo.data.dealerpages.remote

import ch.welnezo.welnezo.data.dealerpages.remote.models.DealerContactResponse
import ch.welnezo.welnezo.data.dealerpages.remote.models.DealerPageRatingResponse
import ch.welnezo.welnezo.data.dealerpages.remote.models.DealerPageResponse
import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer
import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Retrofit

class DealerPageRemoteDataSourceImpl @Inject constructor(

        private val retrofit: Retrofit

) : DealerPageRemoteDataSource {

    /**
     * Lazy, so retrofit.create runs on the first request rather than at injection time.
     */
    private val mApi: DealerPageApi by lazy {
        retrofit.create(DealerPageApi::class.java)
    }

    override fun getDealer(accountId: Int, lng: String): Single<DealerPage> {
        return mApi.getDealer(accountId, lng)
                .compose(ApiErrorSingleTransformer())
                .map(DealerPageResponse::result)
    }

    override fun getDealerRatings(accountId: Int, skip: Int, take: Int, lng: String): Single<List<DealerRating>> {
        return mApi.getRatings(accountId, skip, take, lng)
                .compose(ApiErrorSingleTransformer())
                .map(DealerPageRatingResponse::results)
    }

    override fun getContact(accountId: Int, lng: String): Single<DealerContact> {
        return mApi.getContact(accountId, lng)
                .compose(ApiErrorSingleTransformer())
                .map(DealerContactResponse::result)
    }

}
