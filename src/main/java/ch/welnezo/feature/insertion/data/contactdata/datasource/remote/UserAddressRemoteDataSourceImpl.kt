/*
 * Turns the Retrofit address calls into domain results, with failures as ApiError or
 * UserAddressException. Both reads pass through ApiSingleTransformer and then take the list out of
 * the response; address reads also turn a 404 into an empty list. Saving handles the response
 * itself: for a 400 it parses the error body with the Retrofit instance's converter to pull out
 * the first server error message. Any remaining failure on the save path, including transport
 * errors, is mapped in onErrorResumeNext.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote

import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.UserAddressRequest
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.AddressesResponse
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.PhoneTypesListResponse
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.UpdateAddressResponse
import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import ch.welnezo.feature.insertion.domain.contactdata.model.UserAddressException
import com.google.gson.JsonParseException
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Retrofit
import java.io.IOException
import java.net.SocketTimeoutException

class UserAddressRemoteDataSourceImpl(
    private val userAddressApi: UserAddressApi,
    private val retrofit: Retrofit
) : UserAddressRemoteDataSource {

    @Suppress("MagicNumber")
    override fun saveUserAddress(address: UserAddressRequest): Single<UpdateAddressResponse> =
        userAddressApi.putUserAddress(address)
            .map { response ->
                if (response.isSuccessful) {
                    // A successful response with no body fails with ApiError(-4), which
                    // onErrorResumeNext passes through unchanged.
                    response.body() ?: throw ApiError(-4) // body not found
                } else {
                    // Only a 400 has its error body read. Other codes, and a 400 with no body or
                    // no listed errors, fall through to the generic ApiError below.
                    if (response.code() == 400) {
                        response.errorBody()?.let { responseBody ->
                            try {
                                // Gets the converter Retrofit has for UpdateAddressResponse, with
                                // no annotations, so the error body is parsed into the same model
                                // as a success body.
                                val converter = retrofit.responseBodyConverter<UpdateAddressResponse>(
                                    UpdateAddressResponse::class.java,
                                    arrayOfNulls(0)
                                )
                                val clientErrorResponse = converter.convert(responseBody)
                                if (clientErrorResponse?.metaData?.errors?.isNotEmpty() == true) {
                                    // Carries the HTTP code, 400, and the first listed error's
                                    // message; any later errors are dropped.
                                    throw UserAddressException(
                                        response.code(),
                                        clientErrorResponse.metaData.errors[0].message.toString()
                                    )
                                }
                            } catch (exception: IOException) {
                                // A read failure while converting becomes ApiError with the 400
                                // code and that exception's message.
                                throw ApiError(response.code(), exception.message)
                            }
                        }
                    }
                    // Example: a 500 with the status message "Internal Server Error" becomes
                    // ApiError(500, "Internal Server Error").
                    throw ApiError(response.code(), response.message())
                }
            }
            .onErrorResumeNext {
                // Errors already mapped pass through; the rest become ApiError with a code chosen
                // by kind: -2 for a timeout, -3 for a parse error, -1 for any other IOException,
                // -99 for anything else. SocketTimeoutException is an IOException, so it must be
                // checked before the IOException branch or it would map to -1.
                when (it) {
                    is UserAddressException -> Single.error(it)
                    is ApiError -> Single.error(it)
                    is SocketTimeoutException -> Single.error(ApiError(-2))
                    is JsonParseException -> Single.error(ApiError(-3)) // parsing error
                    is IOException -> Single.error(ApiError(-1))
                    is HttpException -> Single.error(ApiError(it.code()))
                    else -> Single.error(ApiError(-99)) // unknown
                }
            }

    /**
     * Failures are left to ApiSingleTransformer; unlike getAddresses, a 404 here stays an error.
     */
    override fun getPhoneTypesList(userId: Int, lng: String): Single<List<PhoneType>> =
        userAddressApi.getPhoneTypes(userId, lng)
            .compose(ApiSingleTransformer())
            .map(PhoneTypesListResponse::results)

    override fun getAddresses(userId: Int, lng: String): Single<List<Address>> =
        userAddressApi.getAddresses(userId, lng)
            .compose(ApiSingleTransformer())
            .map<List<Address>>(AddressesResponse::result)
            .onErrorResumeNext {
                // Only an ApiError whose httpCode is 404 becomes an empty list; every other error,
                // including other ApiErrors, is passed on unchanged.
                if (it is ApiError && it.httpCode == 404) {
                    Single.just(emptyList())
                } else {
                    Single.error(it)
                }
            }
}
