/*
 * Contract for traces of visited vehicles. It mixes RxJava Singles for filtering and for lists
 * paged by skip and take with suspend calls for detail loading, syncing and recording visits.
 * Implementations must therefore serve both Rx subscribers and coroutines.
 */
package ch.welnezo.core.consumer.traces

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicleList
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import io.reactivex.Single
import java.util.Date

interface TracesRepository {
    fun filterVisitedVehicleIds(vehicleIds: List<Int>): Single<List<Int>>
    fun filterPriceDroppedVehicleIds(visitedVehicleIds: List<Int>): Single<List<Int>>
    fun isVisitedVehicle(vehicleId: Int): Single<Boolean>
    suspend fun getVisitedVehicleDetail(vehicleId: Int): Resource<Vehicle>
    fun getVisitedVehicles(skip: Int, take: Int): Single<VisitedVehicleList>
    fun getLightVisitedVehicleList(skip: Int, take: Int): Single<LightVisitedVehicleList>
    fun getPriceDroppedVehicles(skip: Int, take: Int): Single<VisitedVehicleList>
    fun getLightPriceDroppedVehicleList(skip: Int, take: Int): Single<LightVisitedVehicleList>
    /**
     * The only member that is neither a Single nor suspend and returns nothing, so callers cannot
     * observe its completion or failure.
     */
    fun removeExpiredVehicles(oldestTime: Long)
    suspend fun syncVisitedVehicleList(tracesUserId: String, oldestTime: Long): CompletableResource
    /**
     * The vehicle may be null, so implementations must be able to record a visit from the id
     * alone.
     */
    suspend fun addVisitedVehicle(tracesUserId: String, vehicleId: Int, vehicle: Vehicle?, dateVisited: Date)
}
