/*
 * Abstracts counting vehicles for one query string or for a list of them.
 */
package ch.welnezo.welnezo.data.vehicles.remote

import io.reactivex.Single

interface VehicleRemoteDataSource {
    fun getCount(queryString: String): Single<Int>
    fun getCounts(queryStrings: List<String>): Single<Map<String, Int>>
}
