/*
 * Records a query as the newest entry of the stored recent-search list, inside the map step of one
 * read from LastSearchRepository. It drops any stored entry that StringUtil.equals matches and
 * puts the new entry first. It trims the list to CAPACITY, saves it with saveLastSearches, and
 * emits the new entry.
 */
package ch.welnezo.welnezo.domain.vehiclesearches

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import ch.welnezo.welnezo.shared.services.StringUtil
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class AddLastSearchUsecase @Inject constructor(private val repository: LastSearchRepository) {

    /**
     * The default of -1 means no vehicle count is given.
     */
    fun addLastSearches(queryString: String, numberOfVehicles: Int = -1): Single<VehicleLastSearch> = repository
        .getLastSearches()
        .map {
            val sanitizedQueryString = StringUtil.update(queryString, "sort", null)
            // If this throws inside map, the returned Single fails with IllegalArgumentException.
            if (sanitizedQueryString.isNullOrBlank()) {
                throw IllegalArgumentException("addLastSearches - Illegal qs:$queryString")
            }
            val removed = ArrayList<VehicleLastSearch>()
            var original: VehicleLastSearch? = null
            for (item in it) {
                when {
                    // A matching entry is left out of the saved list. If several match, the last
                    // one becomes original.
                    StringUtil.equals(sanitizedQueryString, item.queryString) -> original = item
                    else -> removed += item
                }
            }

            // A count of 0 or more gives fresh dates. Without a count, an earlier match keeps its
            // count and dateUpdated.
            val new = when {
                numberOfVehicles >= 0 ->
                    VehicleLastSearch(sanitizedQueryString, Date(), numberOfVehicles, Date())
                original != null ->
                    VehicleLastSearch(
                        sanitizedQueryString,
                        Date(),
                        original.numberOfVehicles,
                        original.dateUpdated
                    )
                else -> VehicleLastSearch(sanitizedQueryString, Date())
            }

            removed.add(/*index=*/0, /*element=*/new)
            // For example, 100 kept entries plus the new one make 101, so the oldest last entry is
            // removed.
            while (removed.size > CAPACITY) {
                removed.removeAt(removed.size - 1)
            }

            repository.saveLastSearches(removed)
            new
        }

    companion object {
        private const val CAPACITY = 100
    }
}
