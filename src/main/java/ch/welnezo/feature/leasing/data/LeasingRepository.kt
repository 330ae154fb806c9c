/*
 * Declares the suspending leasing data operations: fetching a vehicle's leasing terms,
 * recalculating them for a chosen deposit, contract length and mileage, submitting a request, and
 * storing or reading contact details.
 */
package ch.welnezo.feature.leasing.data

import ch.welnezo.feature.leasing.data.models.LeasingInformation
import ch.welnezo.feature.leasing.data.models.LeasingRecalculate
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo

interface LeasingRepository {
    suspend fun requestLeasing(requestBody: LeasingRequestBody)
    suspend fun saveLeasingUserInfo(userInfo: LeasingUserInfo)
    suspend fun getLeasingInformation(vehicleId: Int): LeasingInformation
    /**
     * The returned terms depend on all four inputs together, not on the vehicle alone.
     */
    suspend fun getLeasingRecalculate(
        vehicleId: Int,
        deposit: Double,
        contractLength: Int,
        mileage: Int
    ): LeasingRecalculate
    suspend fun getLeasingUserInfo(userId: Int): LeasingUserInfo
}
