/*
 * Serves vehicle count queries, single or batched, by handing them unchanged to the injected
 * remote data source. It adds no caching, mapping or error handling of its own.
 */
package ch.welnezo.welnezo.data.vehicles

import ch.welnezo.welnezo.data.vehicles.remote.VehicleRemoteDataSource
import ch.welnezo.welnezo.domain.vehicles.VehicleRepository
import io.reactivex.Single
import javax.inject.Inject

class VehicleRepositoryImpl @Inject constructor(
        private val remote: VehicleRemoteDataSource
): VehicleRepository {

    override fun getCount(queryString: String): Single<Int> {
        return remote.getCount(queryString)
    }

    override fun getCounts(queryStrings: List<String>): Single<Map<String, Int>> {
        return remote.getCounts(queryStrings)
    }

}
