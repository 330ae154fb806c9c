/*
 * Defines the leasing calls the feature uses. They return parsed models rather than Retrofit
 * Responses, so callers do not deal with HTTP wrappers.
 */
package ch.welnezo.feature.leasing.data.remote

import ch.welnezo.feature.leasing.data.models.LeasingInformationResponse
import ch.welnezo.feature.leasing.data.models.LeasingRecalculateResponse
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingRequestResponse

internal interface LeasingRemoteDataSource {
    suspend fun getLeasingInformation(vehicleId: Int): LeasingInformationResponse
    /**
     * Takes a Double deposit together with contract length and mileage for a single vehicle.
     */
    suspend fun getLeasingRecalculate(
        vehicleId: Int,
        deposit: Double,
        contractLength: Int,
        mileage: Int,
    ): LeasingRecalculateResponse
    suspend fun postLeasingBooking(body: LeasingRequestBody): LeasingRequestResponse
}
