/*
 * Implements the remote source by passing each call to one of two Retrofit services: the Rx lookup
 * goes to the traces service, and the suspend calls go to the tracer service. On the Rx path,
 * failures are turned into API errors. On the suspend paths, the network call is handed to the
 * execute helpers, which build the Resource results.
 */
package ch.welnezo.core.consumer.traces.datasource.remote

import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.core.api.transformers.toApiError
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.exts.execute
import ch.welnezo.core.consumer.exts.executeForResult
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService
import ch.welnezo.core.consumer.traces.datasource.remote.model.TracerVisitedHistory
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleIdAndTimestamp
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleListResponse
import ch.welnezo.core.consumer.traces.datasource.remote.model.VisitedVehicleRecord
import io.reactivex.Single
import javax.inject.Inject

class TracesRemoteDataSourceImpl @Inject constructor(
    private val tracesApiService: TracesApiService,
    private val tracerApiService: TracerApiService
) : TracesRemoteDataSource {

    override fun getVisitedVehicles(
        idAndTimeList: List<VehicleIdAndTimestamp>,
        skip: Int,
        take: Int,
        hasPriceReduction: Boolean
    ): Single<VehicleListResponse> = tracesApiService.getVisitedVehicles(idAndTimeList, skip, take, hasPriceReduction)
        .onErrorResumeNext {
            // Any upstream error, such as a network failure, is replaced by its toApiError form;
            // because this step sits before compose, errors raised by the transformer itself are
            // not passed through it.
            Single.error(it.toApiError())
        }
        // Retrofit's body() is null when the HTTP status is not successful, so a non-2xx reply
        // is turned into an ApiError here rather than mapped as a null body.
        .compose(ApiSingleTransformer())

    override suspend fun getTracerVisitedVehicles(
        tracerUserId: String,
        skip: Int,
        take: Int
    ): Resource<TracerVisitedHistory> = executeForResult { tracerApiService.getVisitedHistory(tracerUserId, skip, take) }

    override suspend fun addVisitedVehicle(
        tracesUserId: String,
        vehicleId: Int,
        make: String,
        model: String,
        year: String
    ): CompletableResource = execute {
        // The five arguments are packed into one VisitedVehicleRecord sent as the POST body; the
        // call returns Unit, so only success or failure reaches the CompletableResource.
        tracerApiService.addVisitedVehicle(VisitedVehicleRecord(tracesUserId, vehicleId, make, model, year))
    }
}
