/*
 * Keeps a local history of visited vehicles on top of a DAO. On write, full Vehicle objects become
 * serialized raw data plus a thumbnail; on read, they become Vehicle objects again or lightweight
 * LightVisitedVehicle entries. Reactive queries return RxJava Singles. The suspend methods wrap
 * their work in execute or executeForResult, which yield CompletableResource or Resource. Both add
 * methods insert first and then trim the stored history against the 300-entry cap, and the total
 * of price-dropped vehicles is kept as a separate PriceReduction record.
 */
package ch.welnezo.core.consumer.traces.datasource.local

import androidx.room.EmptyResultSetException
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.SerializationService
import ch.welnezo.core.consumer.exts.execute
import ch.welnezo.core.consumer.exts.executeForResult
import ch.welnezo.core.consumer.traces.TracesDataTransformer
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao
import ch.welnezo.core.consumer.traces.datasource.local.database.model.LightVisitedVehicleModel
import ch.welnezo.core.consumer.traces.datasource.local.database.model.PriceReduction
import ch.welnezo.core.consumer.traces.datasource.local.database.model.VisitedVehicle
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class TracesLocalDataSourceImpl @Inject constructor(
    private val tracesDao: TracesDao,
    private val serializationService: SerializationService,
    private val tracesDataTransformer: TracesDataTransformer
) : TracesLocalDataSource {
    override fun filterVisitedVehicleIds(vehicleIds: List<Int>): Single<List<Int>> = tracesDao.filterVisitedVehicleIds(vehicleIds)

    override fun filterPriceDroppedVehicleIds(visitedVehicleIds: List<Int>): Single<List<Int>> =
        tracesDao.filterPriceDroppedVehicleIds(visitedVehicleIds)

    /**
     * When the query produces EmptyResultSetException, the vehicle was never visited, so that case
     * maps to false while every other error still reaches the subscriber.
     */
    override fun isVisitedVehicle(vehicleId: Int): Single<Boolean> =
        tracesDao.isVisitedVehicle(vehicleId).onErrorResumeNext { throwable ->
            if (throwable is EmptyResultSetException) {
                Single.just(false)
            } else {
                Single.error(throwable)
            }
        }

    override fun removeExpiredVehicles(oldestTime: Long) {
        tracesDao.removeAllExpiredVehicles(oldestTime)
    }

    override fun removeVehicles(vehicleIds: List<Int>) {
        tracesDao.removeVehicles(vehicleIds)
    }

    override fun getVisitedVehicleCount() = tracesDao.getVisitedVehicleCount()

    /**
     * The DAO may yield null when no PriceReduction total has been stored yet; the elvis turns
     * that into a count of zero.
     */
    override fun getPriceDroppedVehicleCount() = tracesDao.getTotalPriceDroppedVehicleCount() ?: 0

    /**
     * Each vehicle is re-serialized and its raw data, thumbnail and price-reduction flag refreshed
     * through one DAO call per vehicle, in list order; an empty list makes no calls.
     */
    override fun updateCacheData(vehicleList: List<Vehicle>) {
        vehicleList.forEach {
            tracesDao.updateCacheData(
                it.id,
                serializationService.serialize(it),
                tracesDataTransformer.transformVehicleThumbnail(it),
                it.hasPriceReduction
            )
        }
    }

    /**
     * Every stored raw string is deserialized back into a Vehicle inside the Single's map, so a
     * deserialization failure surfaces as an error of the returned Single.
     */
    override fun getFullVisitedVehicleList(vehicleIds: List<Int>): Single<List<Vehicle>> =
        tracesDao.getVisitedVehicleRawDataList(vehicleIds).map { list ->
            list.map { serializationService.deserialize(it, Vehicle::class.java) }
        }

    override fun getAllLightVisitedVehicles(): Single<List<LightVisitedVehicle>> =
        tracesDao.getAllLightVisitedVehicles().map(this::transformLightVisitedVehicles)

    /**
     * fromIndex and take go to the DAO unchanged, so paging semantics are those of the underlying
     * query.
     */
    override fun getLightVisitedVehicleList(fromIndex: Int, take: Int): Single<List<LightVisitedVehicle>> =
        tracesDao.getLightVisitedVehicles(fromIndex, take).map(this::transformLightVisitedVehicles)

    override fun getLightVisitedVehicleList(vehicleIds: List<Int>): Single<List<LightVisitedVehicle>> =
        tracesDao.getLightVisitedVehicles(vehicleIds).map(this::transformLightVisitedVehicles)

    override fun getLightPriceDroppedVehicleList(fromIndex: Int, take: Int): Single<List<LightVisitedVehicle>> =
        tracesDao.getLightPriceDroppedVehicles(fromIndex, take).map(this::transformLightVisitedVehicles)

    /**
     * The modification date is stored as epoch milliseconds taken from Date.time.
     */
    override fun updateTotalPriceDroppedVehicleCount(total: Int, modifiedDate: Date) {
        val priceReduction = PriceReduction(priceDroppedVehicleCount = total, lastModifiedTime = modifiedDate.time)
        tracesDao.addPriceReduction(priceReduction)
    }

    /**
     * Shared mapper for every light query: the stored epoch-millisecond visit time is wrapped back
     * into a Date, so 0L becomes the epoch start.
     */
    private fun transformLightVisitedVehicles(list: List<LightVisitedVehicleModel>) = list.map {
        LightVisitedVehicle(it.id, it.thumbnail, Date(it.lastVisitTime), it.hasPriceReduction)
    }

    /**
     * A null vehicle still records the visit: raw data and thumbnail fall back to empty strings
     * and the price-reduction flag to false, so only id and visit time are filled.
     */
    override suspend fun addVisitedVehicleAndCleanHistory(vehicleId: Int, vehicle: Vehicle?, dateVisited: Date): CompletableResource = execute {
        val visitedVehicle = VisitedVehicle(
            id = vehicleId,
            lastVisitTime = dateVisited.time,
            rawData = vehicle?.let { serializationService.serialize(it) } ?: "",
            thumbnail = vehicle?.let { tracesDataTransformer.transformVehicleThumbnail(it) } ?: "",
            hasPriceReduction = vehicle?.hasPriceReduction ?: false
        )

        tracesDao.addVisitedVehicle(visitedVehicle)

        // This is to make sure we don't save more than the past 300 visited vehicles
        if (tracesDao.getNumOfVisitedVehicles() > MAX_NUMBER_VISITED_VEHICLES) {
            // Trimming runs only after the insert, so with 300 rows stored a new visit makes 301
            // and this call is passed 300 as the limit.
            tracesDao.removeOutOfLimitVisitedVehicle(MAX_NUMBER_VISITED_VEHICLES)
        }
    }

    /**
     * Batch entries keep their thumbnail and flag but carry empty raw data; the whole list is
     * inserted in one DAO call before a single cap check.
     */
    override suspend fun addVisitedVehiclesAndCleanHistory(vehicleList: List<LightVisitedVehicle>): CompletableResource = execute {
        val list = vehicleList.map {
            VisitedVehicle(
                id = it.vehicleId,
                lastVisitTime = it.visitTime.time,
                rawData = "",
                thumbnail = it.thumbnail,
                hasPriceReduction = it.hasPriceReduction
            )
        }
        tracesDao.addVisitedVehicleList(list)

        // This is to make sure we don't save more than the past 300 visited vehicles
        if (tracesDao.getNumOfVisitedVehicles() > MAX_NUMBER_VISITED_VEHICLES) {
            tracesDao.removeOutOfLimitVisitedVehicle(MAX_NUMBER_VISITED_VEHICLES)
        }
    }

    override suspend fun getVisitedVehicleDetail(vehicleId: Int): Resource<Vehicle> = executeForResult {
        val details = tracesDao.getDetailsOfVisitedVehicle(vehicleId)
        // The not-null assertion throws inside the executeForResult block when the DAO finds no
        // detail data for the id.
        return@executeForResult serializationService.deserialize(details!!, Vehicle::class.java)
    }

    override suspend fun getListOfLightVisitedVehicle(): Resource<List<LightVisitedVehicle>> = executeForResult {
        transformLightVisitedVehicles(tracesDao.getListOfLightVisitedVehicle())
    }

    companion object {
        /**
         * Upper bound on stored visited vehicles, checked after every add.
         */
        private const val MAX_NUMBER_VISITED_VEHICLES = 300
    }
}
