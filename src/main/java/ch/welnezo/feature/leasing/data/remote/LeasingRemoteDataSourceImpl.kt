/*
 * Implements the leasing data source over Retrofit. It builds a LeasingApi from the injected
 * Retrofit and passes each call through request, which turns the endpoint's Response into the
 * model type the interface returns.
 */
package ch.welnezo.feature.leasing.data.remote

import ch.welnezo.core.api.request
import ch.welnezo.feature.leasing.data.models.LeasingInformationResponse
import ch.welnezo.feature.leasing.data.models.LeasingRecalculateResponse
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingRequestResponse
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

internal class LeasingRemoteDataSourceImpl @Inject constructor(
    @Named("Api") retrofit: Retrofit,
) : LeasingRemoteDataSource {

    /**
     * This is created once per instance from the Retrofit bound under the name "Api", so calls use
     * that instance's base URL and converters.
     */
    private val api: LeasingApi = retrofit.create(LeasingApi::class.java)

    override suspend fun getLeasingInformation(vehicleId: Int): LeasingInformationResponse =
        request { api.getLeasingInformation(vehicleId) }

    override suspend fun getLeasingRecalculate(
        vehicleId: Int,
        deposit: Double,
        contractLength: Int,
        mileage: Int,
    ): LeasingRecalculateResponse = request {
        // Named arguments keep each term matched to its query parameter of the same name.
        api.getLeasingRecalculate(
            vehicleId = vehicleId,
            deposit = deposit,
            contractLength = contractLength,
            mileage = mileage,
        )
    }

    override suspend fun postLeasingBooking(body: LeasingRequestBody): LeasingRequestResponse =
        request { api.postLeasingBooking(body) }

}
