/*
 * Declares vehicle counts by query string, one at a time or as a map keyed by query.
 */
package ch.welnezo.welnezo.domain.vehicles

import io.reactivex.Single

interface VehicleRepository {
    fun getCount(queryString: String): Single<Int>
    fun getCounts(queryStrings: List<String>): Single<Map<String, Int>>
}
