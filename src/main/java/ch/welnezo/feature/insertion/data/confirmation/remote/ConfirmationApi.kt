/*
 * Declares the Retrofit GET call for a vehicle's confirmation info, putting the vehicle id into
 * the path and returning the full HTTP Response in a Single.
 */
package ch.welnezo.feature.insertion.data.confirmation.remote

import ch.welnezo.feature.insertion.data.confirmation.model.ConfirmationInfoResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfirmationApi {

    @GET("insertion/vehicles/{vehicleId}/confirmation-info")
    fun getConfirmationInfo(
        @Path("vehicleId") vehicleId: Int
    ): Single<Response<ConfirmationInfoResponse>>
}
