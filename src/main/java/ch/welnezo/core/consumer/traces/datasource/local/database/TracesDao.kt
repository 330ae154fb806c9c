/*
 * Declares database access in terms of stored models: VisitedVehicle carrying rawData strings,
 * LightVisitedVehicleModel without them, and a PriceReduction record. Add methods return Long
 * values, a list of them for list inserts. Remove methods return Int. Queries come as RxJava
 * Single, as suspend calls or as plain synchronous calls, so each caller must match the style of
 * the method it uses.
 */
package ch.welnezo.core.consumer.traces.datasource.local.database

import ch.welnezo.core.consumer.traces.datasource.local.database.model.LightVisitedVehicleModel
import ch.welnezo.core.consumer.traces.datasource.local.database.model.PriceReduction
import ch.welnezo.core.consumer.traces.datasource.local.database.model.VisitedVehicle
import io.reactivex.Single

interface TracesDao {

    @Deprecated(
        "This method is deprecated. Please use other methods that have coroutine supported",
        ReplaceWith("getLightVisitedVehicleList")
    )
    fun getAllLightVisitedVehicles(): Single<List<LightVisitedVehicleModel>>

    suspend fun addVisitedVehicle(visitedVehicle: VisitedVehicle): Long

    fun addPriceReduction(priceReduction: PriceReduction): Long

    suspend fun addVisitedVehicleList(vehicleList: List<VisitedVehicle>): List<Long>

    suspend fun getNumOfVisitedVehicles(): Int

    fun isVisitedVehicle(vehicleId: Int): Single<Boolean>

    fun removeVehicles(vehicleIds: List<Int>): Int

    fun removeAllExpiredVehicles(oldestTime: Long): Int

    /**
     * Yields plain Strings rather than model objects.
     */
    fun getVisitedVehicleRawDataList(vehicleIds: List<Int>): Single<List<String>>

    fun getLightVisitedVehicles(fromIndex: Int, take: Int): Single<List<LightVisitedVehicleModel>>

    fun getLightVisitedVehicles(vehicleIds: List<Int>): Single<List<LightVisitedVehicleModel>>

    fun getLightPriceDroppedVehicles(fromIndex: Int, take: Int): Single<List<LightVisitedVehicleModel>>

    fun filterVisitedVehicleIds(vehicleIds: List<Int>): Single<List<Int>>

    fun filterPriceDroppedVehicleIds(visitedVehicleIds: List<Int>): Single<List<Int>>

    fun getVisitedVehicleCount(): Int

    /**
     * Nullable, unlike getVisitedVehicleCount, so callers must handle a missing total.
     */
    fun getTotalPriceDroppedVehicleCount(): Int?

    suspend fun removeOutOfLimitVisitedVehicle(limit: Int): Int

    /**
     * May return null, which callers must check before using the String.
     */
    suspend fun getDetailsOfVisitedVehicle(vehicleId: Int): String?

    suspend fun getListOfLightVisitedVehicle(): List<LightVisitedVehicleModel>

    /**
     * Receives every VisitedVehicle value except lastVisitTime, keyed by vehicleId.
     */
    fun updateCacheData(vehicleId: Int, rawData: String, thumbnail: String, hasPriceReduction: Boolean): Unit
}
