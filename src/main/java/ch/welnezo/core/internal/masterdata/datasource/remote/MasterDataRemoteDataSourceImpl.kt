/*
 * Fetches master data through MasterDataApi and turns each HTTP response into a Maybe: the body
 * bytes on success, empty on 304, and an ApiError for anything else.
 */
package ch.welnezo.core.internal.masterdata.datasource.remote

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.util.toGmtDateTime
import io.reactivex.Maybe
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

internal class MasterDataRemoteDataSourceImpl @Inject constructor(
    @Named("Api") retrofit: Retrofit
) : MasterDataRemoteDataSource {

    private val api: MasterDataApi = retrofit.create(MasterDataApi::class.java)

    /**
     * A null date leaves the header out; otherwise toGmtDateTime formats the date as the header's
     * text.
     */
    override fun getMasterData(ifModifiedSince: Date?): Maybe<ByteArray> =
        api.getMasterData(ifModifiedSince?.toGmtDateTime()).flatMapMaybe { response ->
            when {
                // A 2xx response with a null body skips this branch and, since 304 is not a 2xx
                // code, ends as an ApiError.
                response.isSuccessful && response.body() != null -> {
                    // An IOException from reading the body is turned into an error of the stream.
                    Maybe.just(response.body()!!.bytes())
                }

                // 304 Not Modified: nothing new since ifModifiedSince
                response.code() == 304 -> Maybe.empty()
                else -> Maybe.error(ApiError(response.code()))
            }
        }
}
