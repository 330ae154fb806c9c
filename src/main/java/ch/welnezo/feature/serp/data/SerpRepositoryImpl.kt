/*
 * Serves pages of search results from the network and single vehicles from a local cache. Writes
 * to the cache and clearing it are passed straight to the local source.
 */
package ch.welnezo.feature.serp.data

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.data.local.SerpLocalDataSource
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource
import ch.welnezo.feature.serp.domain.SerpRepository
import ch.welnezo.feature.serp.domain.SerpVehicleList

import io.reactivex.Single

import javax.inject.Inject

class SerpRepositoryImpl @Inject constructor(
    private val remoteDataSource: VehicleResultRemoteDataSource,
    private val localDataSource: SerpLocalDataSource
) : SerpRepository {

    /**
     * The page number becomes a skip offset, so page 0 skips nothing and page 2 with pageSize 20
     * asks for 20 vehicles after skipping 40. A missing total becomes 0 and missing results become
     * an empty list.
     */
    override fun loadVehicleResult(filter: String, page: Int, pageSize: Int): Single<SerpVehicleList> =
        remoteDataSource.getVehicles(filter, pageSize, pageSize * page)
            .map { SerpVehicleList(page, it.total ?: 0, it.results ?: emptyList()) }

    override fun getVehicle(vehicleId: Int) =
        localDataSource.getVehicle(vehicleId)

    override fun storeVehicles(vehicles: List<Vehicle>) =
        localDataSource.storeVehicles(vehicles)

    override fun clearCache() =
        localDataSource.clearCachedVehicles()
}
