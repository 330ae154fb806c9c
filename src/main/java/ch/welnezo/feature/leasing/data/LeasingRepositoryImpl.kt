/*
 * Routes each leasing operation to one of two sources. Vehicle terms, recalculations and booking
 * requests go to the remote source. User contact details are saved to and read from the local
 * source.
 */
package ch.welnezo.feature.leasing.data

import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSource
import ch.welnezo.feature.leasing.data.models.LeasingInformation
import ch.welnezo.feature.leasing.data.models.LeasingRecalculate
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSource
import javax.inject.Inject

internal class LeasingRepositoryImpl @Inject constructor(
    private val remote: LeasingRemoteDataSource,
    private val local: LeasingLocalDataSource
) : LeasingRepository {

    /**
     * Returns only the response's result field and drops the rest of the response.
     */
    override suspend fun getLeasingInformation(vehicleId: Int): LeasingInformation =
        remote.getLeasingInformation(vehicleId).result

    override suspend fun getLeasingRecalculate(
        vehicleId: Int,
        deposit: Double,
        contractLength: Int,
        mileage: Int
    ): LeasingRecalculate = remote.getLeasingRecalculate(vehicleId, deposit, contractLength, mileage).result

    /**
     * The remote response is discarded, so a caller learns of a failure only through an exception
     * thrown by the call.
     */
    override suspend fun requestLeasing(requestBody: LeasingRequestBody) {
        remote.postLeasingBooking(requestBody)
    }

    override suspend fun saveLeasingUserInfo(userInfo: LeasingUserInfo) = local.saveUserInfo(userInfo)

    /**
     * Reads only from the local source, so it returns whatever that source holds for this id and
     * never contacts the remote side.
     */
    override suspend fun getLeasingUserInfo(userId: Int): LeasingUserInfo = local.getUserInfo(userId)
}
