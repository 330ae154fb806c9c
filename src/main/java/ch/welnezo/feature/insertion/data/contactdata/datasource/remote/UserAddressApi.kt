/*
 * Retrofit definitions for the user address endpoints. Both GET calls take the user id in the path
 * and the language as the lng query parameter, and the PUT sends the request model as the body.
 * Each returns the raw Retrofit Response inside a Single, so a non-2xx status arrives as a
 * response for the caller to inspect rather than as an error.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.UserAddressRequest
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.AddressesResponse
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.PhoneTypesListResponse
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.UpdateAddressResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAddressApi {

    @GET("users/{userId}/phonetypes")
    fun getPhoneTypes(
        @Path("userId") userId: Int,
        @Query("lng") lng: String
    ): Single<Response<PhoneTypesListResponse>>

    @GET("users/{userId}/addresses")
    fun getAddresses(
        @Path("userId") userId: Int,
        @Query("lng") lng: String
    ): Single<Response<AddressesResponse>>

    /**
     * Unlike the GET calls, this path carries no user id.
     */
    @PUT("users/address")
    fun putUserAddress(
        @Body addresses: UserAddressRequest
    ): Single<Response<UpdateAddressResponse>>
}
