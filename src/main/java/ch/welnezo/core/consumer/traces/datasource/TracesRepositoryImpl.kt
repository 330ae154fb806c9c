/*
 * Keeps a local store of visited vehicles in step with a remote service. Local entries are sent to
 * the remote as id/visit-time pairs. Successful remote replies refresh the local cache and the
 * stored price-drop total. Network errors fall back to local data, while other errors pass through
 * unchanged. Rx `Single` methods serve the lists and filters, and the suspend methods merge the
 * remote visit history into the local store and record a new visit on both sides.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.exts.execute
import ch.welnezo.core.consumer.traces.TracesDataTransformer
import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSource
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSource
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleIdAndTimestamp
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleListResponse
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicleList
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import ch.welnezo.core.extensions.isNetworkError
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class TracesRepositoryImpl @Inject constructor(
    private val remoteDataSource: TracesRemoteDataSource,
    private val localDataSource: TracesLocalDataSource,
    private val tracesDataTransformer: TracesDataTransformer
) : TracesRepository {

    override fun filterVisitedVehicleIds(vehicleIds: List<Int>): Single<List<Int>> =
        localDataSource.filterVisitedVehicleIds(vehicleIds)

    /**
     * Loads the light entries for the given ids and sends all of them to the remote as one page
     * (skip 0, take = their count) with the price-reduction filter on. It returns the ids of the
     * vehicles the remote sends back. Only the history sync runs here; the stored price-drop total
     * is left as it was.
     */
    override fun filterPriceDroppedVehicleIds(visitedVehicleIds: List<Int>): Single<List<Int>> {
        return localDataSource.getLightVisitedVehicleList(visitedVehicleIds)
            .map { transformIdAndTimeStampList(it) }
            .flatMap { vehicles ->
                if (vehicles.isNotEmpty()) {
                    remoteDataSource.getVisitedVehicles(
                        idAndTimeList = vehicles,
                        skip = 0,
                        take = vehicles.size,
                        hasPriceReduction = true
                    )
                        .doOnSuccess { syncLocalHistoryWithRemote(it) }
                        .map { it.results.orEmpty().map { vehicle -> vehicle.id } }
                } else {
                    // No matching local entries means no remote call and an empty result.
                    Single.just(listOf())
                }
            }
            .onErrorResumeNext { error ->
                if (error.isNetworkError()) {
                    // Because `onErrorResumeNext` wraps the whole chain, a network error from
                    // either step ends up here, and the local filter answers for the same ids.
                    localDataSource.filterPriceDroppedVehicleIds(visitedVehicleIds)
                } else Single.error(error)
            }
    }

    override fun isVisitedVehicle(vehicleId: Int): Single<Boolean> =
        localDataSource.isVisitedVehicle(vehicleId)

    override fun removeExpiredVehicles(oldestTime: Long) =
        localDataSource.removeExpiredVehicles(oldestTime)

    /**
     * Sends the full local history to the remote, which applies `skip`/`take` and returns the
     * page. A successful reply updates both the cached history and the stored price-drop total
     * before it is mapped.
     */
    override fun getVisitedVehicles(skip: Int, take: Int): Single<VisitedVehicleList> {
        return getAllLightVehicles().flatMap { visitedVehicleList ->
            val vehicleIds = visitedVehicleList.map { it.vehicleId }
            if (vehicleIds.isEmpty()) {
                // An empty local history returns zero totals without calling the remote.
                Single.just(VisitedVehicleList(0, 0, listOf()))
            } else {
                remoteDataSource.getVisitedVehicles(
                    idAndTimeList = transformIdAndTimeStampList(visitedVehicleList),
                    skip = skip,
                    take = take,
                    hasPriceReduction = false
                )
                    .doOnSuccess { syncLocalWithVehicleResponseFromRemote(it) }
                    .map { response -> transformVisitedVehicleList(response) }
                    .onErrorResumeNext { error ->
                        if (error.isNetworkError()) {
                            // The offline result is not paged: it holds cached full records for
                            // every local id, ordered like `vehicleIds`.
                            getCacheVisitedVehicleList(vehicleIds)
                        } else Single.error(error)
                    }
            }
        }
    }

    /**
     * Same flow as `getVisitedVehicles` with the price-reduction filter on. Its offline fallback
     * pages through the locally flagged price-dropped entries instead.
     */
    override fun getPriceDroppedVehicles(skip: Int, take: Int): Single<VisitedVehicleList> {
        return getAllLightVehicles().flatMap { visitedVehicleList ->
            val vehicleIds = visitedVehicleList.map { it.vehicleId }
            if (vehicleIds.isEmpty()) {
                Single.just(VisitedVehicleList(0, 0, listOf()))
            } else {
                remoteDataSource.getVisitedVehicles(
                    idAndTimeList = transformIdAndTimeStampList(visitedVehicleList),
                    skip = skip,
                    take = take,
                    hasPriceReduction = true
                )
                    .doOnSuccess { syncLocalWithVehicleResponseFromRemote(it) }
                    .map { response -> transformVisitedVehicleList(response) }
                    .onErrorResumeNext { error ->
                        if (error.isNetworkError()) {
                            getCachePriceDroppedVehicleList(skip, take)
                        } else Single.error(error)
                    }
            }
        }
    }

    /**
     * `total` is the count of all stored visits, read synchronously when the page is emitted, not
     * the size of the returned page.
     */
    override fun getLightVisitedVehicleList(skip: Int, take: Int): Single<LightVisitedVehicleList> =
        localDataSource.getLightVisitedVehicleList(fromIndex = skip, take = take).map { vehicleList ->
            LightVisitedVehicleList(
                vehicleList,
                localDataSource.getVisitedVehicleCount()
            )
        }

    override fun getLightPriceDroppedVehicleList(
        skip: Int,
        take: Int
    ): Single<LightVisitedVehicleList> =
        localDataSource.getLightPriceDroppedVehicleList(fromIndex = skip, take = take)
            .map { vehicleList ->
                LightVisitedVehicleList(
                    vehicleList,
                    localDataSource.getPriceDroppedVehicleCount()
                )
            }

    /**
     * `sortedBy` with `indexOf` puts the records back in the order of `vehicleIds`; for example,
     * ids [7, 3, 9] and records [3, 9, 7] give [7, 3, 9].
     */
    private fun getCacheVisitedVehicleList(vehicleIds: List<Int>): Single<VisitedVehicleList> {
        return localDataSource.getFullVisitedVehicleList(vehicleIds).map { visitedVehicleList ->
            visitedVehicleList.sortedBy { vehicleIds.indexOf(it.id) }
        }.map {
            VisitedVehicleList(
                total = localDataSource.getVisitedVehicleCount(),
                totalPriceDroppedVehicles = localDataSource.getPriceDroppedVehicleCount(),
                vehicleList = it
            )
        }
    }

    /**
     * Takes a page of light price-dropped entries, then loads their full records. Unlike
     * `getCacheVisitedVehicleList`, the records are not re-sorted to the page order.
     */
    private fun getCachePriceDroppedVehicleList(skip: Int, take: Int): Single<VisitedVehicleList> {
        return localDataSource.getLightPriceDroppedVehicleList(skip, take)
            .flatMap { vehicleList ->
                val vehicleIds = vehicleList.map { it.vehicleId }
                localDataSource.getFullVisitedVehicleList(vehicleIds)
            }
            .map {
                VisitedVehicleList(
                    total = localDataSource.getVisitedVehicleCount(),
                    totalPriceDroppedVehicles = localDataSource.getPriceDroppedVehicleCount(),
                    vehicleList = it
                )
            }
    }

    /**
     * Runs the history sync first, then overwrites the price-drop total.
     */
    private fun syncLocalWithVehicleResponseFromRemote(response: VehicleListResponse) {
        syncLocalHistoryWithRemote(response)
        syncLocalPriceReductionWithRemote(response)
    }

    /**
     * Removes the ids the remote lists in `vehicleIdsInOffline`, then writes the returned vehicles
     * into the cache. A null list on either field counts as empty.
     */
    private fun syncLocalHistoryWithRemote(response: VehicleListResponse) {
        val vehicles = response.results.orEmpty()
        val idsToRemoveFromLocal = response.vehicleIdsInOffline.orEmpty()

        if (idsToRemoveFromLocal.isNotEmpty()) {
            localDataSource.removeVehicles(vehicleIds = idsToRemoveFromLocal)
        }

        localDataSource.updateCacheData(vehicles)
    }

    private fun syncLocalPriceReductionWithRemote(response: VehicleListResponse) {
        // A missing remote total is stored as 0, and the value is stamped with the current time.
        val totalPriceReductionFromRemote = response.totalPriceReduction ?: 0

        localDataSource.updateTotalPriceDroppedVehicleCount(
            total = totalPriceReductionFromRemote,
            modifiedDate = Date()
        )
    }

    private fun getAllLightVehicles(): Single<List<LightVisitedVehicle>> =
        localDataSource.getAllLightVisitedVehicles()

    /**
     * Each visit time is sent in the transformer's ISO 8601 form, paired with its id.
     */
    private fun transformIdAndTimeStampList(vehicles: List<LightVisitedVehicle>): List<VehicleIdAndTimestamp> =
        vehicles.map {
            VehicleIdAndTimestamp(
                it.vehicleId,
                tracesDataTransformer.transformIso8601Timestamp(it.visitTime)
            )
        }

    /**
     * Null totals become 0 and null results become an empty list.
     */
    private fun transformVisitedVehicleList(response: VehicleListResponse): VisitedVehicleList =
        VisitedVehicleList(
            total = response.total ?: 0,
            totalPriceDroppedVehicles = response.totalPriceReduction ?: 0,
            vehicleList = response.results.orEmpty()
        )

    /**
     * Lowers the stored price-drop total by one but never below zero: 3 becomes 2, and 0 stays 0.
     */
    private suspend fun reducePriceReductionTotalData() = execute {
        val totalPriceReduction = localDataSource.getPriceDroppedVehicleCount()
        if (totalPriceReduction > 0) {
            localDataSource.updateTotalPriceDroppedVehicleCount(
                totalPriceReduction - 1,
                Date()
            )
        }
    }

    /**
     * Fetches the remote visit history and keeps only entries created at or after `oldestTime`. An
     * entry goes into the delta if it is missing locally or its remote date is strictly later than
     * the local visit time. For example, a local visit at T with a remote date of T is skipped,
     * while a later remote date is added. Kept entries reuse the local thumbnail and price flag;
     * new ones get an empty thumbnail and `false`.
     */
    override suspend fun syncVisitedVehicleList(tracesUserId: String, oldestTime: Long): CompletableResource {
        // A single request with the arguments 0 and 300, so only what that call returns is merged.
        val history = when (val result = remoteDataSource.getTracerVisitedVehicles(tracesUserId, 0, 300)) {
            is Resource.Success -> result.data
            is Resource.Error -> return CompletableResource.Failed(result.error)
        }
        if (history.vehicleList.isEmpty()) {
            return CompletableResource.Completed
        }
        val localList = mutableListOf<LightVisitedVehicle>()
        // A failed local read is treated like an empty local list, so every recent remote entry
        // counts as new.
        val localResult = localDataSource.getListOfLightVisitedVehicle()
        if (localResult is Resource.Success) {
            if (localResult.data.isNotEmpty()) {
                localList.addAll(localResult.data)
            }
        }
        val visitedVehicles =
            history.vehicleList.filter { vehicle -> vehicle.createdDate.time >= oldestTime }
        val deltaList = mutableListOf<LightVisitedVehicle>()
        visitedVehicles.forEach { visitedVehicle ->
            val localVehicle = localList.find { it.vehicleId == visitedVehicle.vehicleId }
            if (localVehicle == null || visitedVehicle.createdDate.after(localVehicle.visitTime)) {
                deltaList.add(
                    LightVisitedVehicle(
                        vehicleId = visitedVehicle.vehicleId,
                        thumbnail = localVehicle?.thumbnail ?: "",
                        visitTime = visitedVehicle.createdDate,
                        hasPriceReduction = localVehicle?.hasPriceReduction ?: false
                    )
                )
            }
        }
        // The store is only written, and its history cleaned, when something actually changed.
        if (deltaList.isNotEmpty()) {
            localDataSource.addVisitedVehiclesAndCleanHistory(deltaList)
        }
        return CompletableResource.Completed
    }

    override suspend fun getVisitedVehicleDetail(vehicleId: Int): Resource<Vehicle> {
        return localDataSource.getVisitedVehicleDetail(vehicleId)
    }

    /**
     * Adjusts the price-drop total once at most, stores the visit locally, then reports it to the
     * remote.
     */
    override suspend fun addVisitedVehicle(
        tracesUserId: String,
        vehicleId: Int,
        vehicle: Vehicle?,
        dateVisited: Date
    ) {

        // Both values are captured before `apply` clears the flag on the caller's `vehicle`
        // object.
        val hasPriceReductionRemote = vehicle?.hasPriceReduction
        val vehiclePriceRemote = vehicle?.price

        // Mark vehicleData as not having a price reduction
        vehicle?.apply { hasPriceReduction = false }

        if (hasPriceReductionRemote == true) {
            // If vehicle is known on remote to have a price reduction,
            // decrease the price reduction total
            reducePriceReductionTotalData()
        } else if (vehiclePriceRemote != null) {
            // If the vehicle has no price reduction on remote
            // Get potential vehicle from local data source
            val localResult = localDataSource.getVisitedVehicleDetail(vehicleId)
            if (localResult is Resource.Success) {
                val vehicleLocal = localResult.data
                // Decrease price reduction total data when the current price is more than
                // PRICE_REDUCTION_LIMIT below the previous price, or the local vehicle already has a price reduction
                val hasPriceReductionLocal = vehicleLocal.hasPriceReduction
                val vehiclePriceLocal = vehicleLocal.price

                // With a local price of 10000, a remote price of 9700 is below 9750 and lowers the
                // total, while 9800 does not.
                if (vehiclePriceRemote < vehiclePriceLocal - PRICE_REDUCTION_LIMIT || hasPriceReductionLocal) {
                    reducePriceReductionTotalData()
                }
            }
        }

        // The vehicle is stored with its price-reduction flag already cleared.
        localDataSource.addVisitedVehicleAndCleanHistory(vehicleId, vehicle, dateVisited)
        // The remote is notified only when a vehicle was passed. A null model is sent as an empty
        // string and the year is sent as text.
        vehicle?.run {
            remoteDataSource.addVisitedVehicle(
                tracesUserId,
                id,
                make,
                model ?: "",
                firstRegYear.toString()
            )
        }
    }

    companion object {
        /**
         * Compared in the same units as the vehicle price.
         */
        private const val PRICE_REDUCTION_LIMIT = 250
    }
}
