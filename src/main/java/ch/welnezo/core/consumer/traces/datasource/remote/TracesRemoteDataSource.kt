/*
 * Declares the remote source for vehicle visit history. It offers a paged vehicle lookup for a
 * list of ids with timestamps, returned as an RxJava Single, plus suspend calls that read a tracer
 * user's paged visit history and record a new visit, each result wrapped in a Resource type.
 */
package ch.welnezo.core.consumer.traces.datasource.remote

import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.datasource.remote.model.TracerVisitedHistory
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleIdAndTimestamp
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleListResponse
import io.reactivex.Single

interface TracesRemoteDataSource {

    /**
     * skip and take page the results, and hasPriceReduction is passed to the server as a flag.
     */
    fun getVisitedVehicles(
        idAndTimeList: List<VehicleIdAndTimestamp>,
        skip: Int,
        take: Int,
        hasPriceReduction: Boolean
    ): Single<VehicleListResponse>

    suspend fun getTracerVisitedVehicles(
        tracerUserId: String,
        skip: Int,
        take: Int
    ): Resource<TracerVisitedHistory>

    suspend fun addVisitedVehicle(
        tracesUserId: String,
        vehicleId: Int,
        make: String,
        model: String,
        year: String
    ): CompletableResource
}
