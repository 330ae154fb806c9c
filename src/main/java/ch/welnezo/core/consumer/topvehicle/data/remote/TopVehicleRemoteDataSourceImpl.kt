/*
 * Calls the top-vehicle endpoint and unwraps the response to its results list. It turns every
 * failure into an ApiError, so callers only need to handle one error type.
 */
package ch.welnezo.core.consumer.topvehicle.data.remote

import ch.welnezo.core.consumer.topvehicle.data.model.TopVehicleDataModel
import ch.welnezo.core.exceptions.ApiError
import com.google.gson.JsonParseException
import io.reactivex.Single
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject

class TopVehicleRemoteDataSourceImpl @Inject constructor(
    private val topVehicleApi: TopVehicleApi
) : TopVehicleRemoteDataSource {

    override fun getTopVehicles(
        channelId: Int,
        queryString: String
    ): Single<List<TopVehicleDataModel>> = topVehicleApi
        .getTopVehicles(channelId, queryString)
        .map { it.results }
        .onErrorResumeNext {
            // Order matters: SocketTimeoutException is an IOException, so it must be tested first
            // to get -2 instead of -1. An existing ApiError passes through unchanged, and anything
            // unmatched becomes -99.
            when (it) {
                is ApiError -> Single.error(it)
                is SocketTimeoutException -> Single.error(ApiError(httpCode = -2))
                is JsonParseException -> Single.error(ApiError(httpCode = -3))
                is IOException -> Single.error(ApiError(httpCode = -1))
                is HttpException -> Single.error(ApiError(httpCode = it.code()))
                else -> Single.error(ApiError(httpCode = -99))
            }
        }
}
