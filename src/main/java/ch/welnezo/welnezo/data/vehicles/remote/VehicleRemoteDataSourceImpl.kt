/*
 * Runs vehicle count requests through a lazily built VehicleApi and unwraps each Retrofit response
 * with ApiErrorSingleTransformer. It keeps only the count fields: matches for a single query, and
 * results for a batch.
 */
package ch.welnezo.welnezo.data.vehicles.remote

import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer
import ch.welnezo.welnezo.data.vehicles.remote.models.VehicleCountResponse
import ch.welnezo.welnezo.data.vehicles.remote.models.VehicleCountsResponse
import io.reactivex.Single
import retrofit2.Retrofit
import javax.inject.Inject

class VehicleRemoteDataSourceImpl @Inject constructor(
        private val retrofit: Retrofit
): VehicleRemoteDataSource {

    private val mApi: VehicleApi by lazy { retrofit.create(VehicleApi::class.java) }
    /**
     * This one transformer instance is created lazily and reused by every getCount call, while
     * getCounts builds a new transformer on each call.
     */
    private val mTransformer: ApiErrorSingleTransformer<VehicleCountResponse> by lazy { ApiErrorSingleTransformer<VehicleCountResponse>() }

    override fun getCount(queryString: String): Single<Int> {
        return mApi.getCount(queryString).compose(mTransformer).map(VehicleCountResponse::matches)
    }

    override fun getCounts(queryStrings: List<String>): Single<Map<String, Int>> {
        return mApi.getCounts(queryStrings).compose(ApiErrorSingleTransformer()).map(VehicleCountsResponse::results)
    }
}
