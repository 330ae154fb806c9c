/*
 * Declares the local store for visited vehicles and price-drop data, in the domain types Vehicle
 * and LightVisitedVehicle. It mixes three call styles. Suspend functions return Resource or
 * CompletableResource, queries return RxJava Single, and plain calls return Int or Unit directly.
 * Callers must pick the threading and error handling separately for each method.
 */
package ch.welnezo.core.consumer.traces.datasource.local

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle
import io.reactivex.Single
import java.util.Date

interface TracesLocalDataSource {

    /**
     * Only vehicle may be null. vehicleId and dateVisited are always required.
     */
    suspend fun addVisitedVehicleAndCleanHistory(vehicleId: Int, vehicle: Vehicle?, dateVisited: Date): CompletableResource

    suspend fun addVisitedVehiclesAndCleanHistory(vehicleList: List<LightVisitedVehicle>): CompletableResource

    fun filterVisitedVehicleIds(vehicleIds: List<Int>): Single<List<Int>>
    fun filterPriceDroppedVehicleIds(visitedVehicleIds: List<Int>): Single<List<Int>>
    fun getLightVisitedVehicleList(vehicleIds: List<Int>): Single<List<LightVisitedVehicle>>
    fun getLightVisitedVehicleList(fromIndex: Int, take: Int): Single<List<LightVisitedVehicle>>

    fun getLightPriceDroppedVehicleList(fromIndex: Int, take: Int): Single<List<LightVisitedVehicle>>
    fun getFullVisitedVehicleList(vehicleIds: List<Int>): Single<List<Vehicle>>
    @Deprecated(
        "This method is deprecated. Please use other methods that have coroutine supported",
        ReplaceWith("getLightVisitedVehicleList")
    )
    /**
     * The IDE replacement points to getLightVisitedVehicleList, whose overloads need either ids or
     * a fromIndex/take range.
     */
    fun getAllLightVisitedVehicles(): Single<List<LightVisitedVehicle>>
    fun isVisitedVehicle(vehicleId: Int): Single<Boolean>

    fun removeExpiredVehicles(oldestTime: Long)
    fun removeVehicles(vehicleIds: List<Int>)
    /**
     * These two counts return synchronously, unlike the Single-based queries beside them.
     */
    fun getVisitedVehicleCount(): Int
    fun getPriceDroppedVehicleCount(): Int
    fun updateTotalPriceDroppedVehicleCount(total: Int, modifiedDate: Date)

    suspend fun getListOfLightVisitedVehicle(): Resource<List<LightVisitedVehicle>>
    suspend fun getVisitedVehicleDetail(vehicleId: Int): Resource<Vehicle>
    /**
     * Takes full Vehicle objects, unlike the add methods, which take ids or LightVisitedVehicle.
     */
    fun updateCacheData(vehicleList: List<Vehicle>)

    companion object {
        const val HISTORY_LIMIT = 300
    }
}
