/*
 * Keeps the stored last vehicle searches in step with their vehicle counts. Each method loads the
 * full list from the repository, builds a new list with only the affected entries replaced, and
 * saves the whole list back. refreshNumberOfVehicles requests counts only for stale entries. The
 * other two methods set or invalidate the count of matching entries and fail with
 * NoSuchElementException when none match.
 */
package ch.welnezo.welnezo.domain.vehiclesearches

import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase
import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UpdateLastSearchUsecase @Inject constructor(
    private val vehicleCountUsecase: VehicleCountUsecase,
    private val repository: LastSearchRepository
) {

    fun refreshNumberOfVehicles(): Single<List<VehicleLastSearch>> {
        return repository.getLastSearches().flatMap { storedSearches ->

            val filteredSearches = storedSearches.filter { isUpdateNeeded(it) }.map { it.queryString }

            // When no entry is stale, the stored list is returned as it is, with no count request
            // and no save.
            if (filteredSearches.isEmpty()) {
                Single.just(storedSearches)
            } else {
                vehicleCountUsecase.getCounts(filteredSearches)
                        .map { counts ->

                            val searchesWithCount = storedSearches.map { oldSearch ->
                                val count = counts[oldSearch.queryString]
                                // Searches missing from the counts map keep their old count and
                                // update date. Matched ones get the new count and the current
                                // time, but keep dateModified.
                                if (count != null)
                                    VehicleLastSearch(oldSearch.queryString, oldSearch.dateModified, count, Date())
                                else
                                    oldSearch
                            }

                            // The save runs inside map, so the list is emitted only after
                            // saveLastSearches returns.
                            repository.saveLastSearches(searchesWithCount)

                            searchesWithCount
                        }
            }
        }
    }

    fun updateNumberOfVehicles(queryString: String, numberOfVehicles: Int): Completable {
        return repository.getLastSearches().flatMapCompletable { storedSearches ->
            Completable.fromAction {
                var found = false
                val updatedSearches = storedSearches.map {
                    val storedQueryString = it.queryString
                    // Every matching entry is replaced, not just the first one.
                    if (areLastSearchesTheSame(storedQueryString,queryString)) {
                        found = true
                        VehicleLastSearch(it.queryString, it.dateModified, numberOfVehicles, Date())
                    } else {
                        it
                    }
                }

                // The check comes after mapping, so nothing is saved on a miss. The throw inside
                // fromAction reaches subscribers as an onError.
                if (!found) throw NoSuchElementException("not found any last search matches: $queryString")

                repository.saveLastSearches(updatedSearches)

            }
        }
    }

    fun reportInvalidNumberOfVehicles(queryString: String): Completable {
        return repository.getLastSearches().flatMapCompletable { storedSearches ->
            Completable.fromAction {
                var found = false
                val updatedSearches = storedSearches.map {
                    val storedQueryString = it.queryString
                    if (areLastSearchesTheSame(storedQueryString,queryString)) {
                        found = true
                        // A count of -1 with a null date makes isUpdateNeeded true for this entry
                        // on the next refresh.
                        VehicleLastSearch(it.queryString, it.dateModified, -1, null)
                    } else {
                        it
                    }
                }

                if (!found) throw NoSuchElementException("not found any last search matches: $queryString")

                repository.saveLastSearches(updatedSearches)
            }
        }
    }

    // A negative count marks an invalid entry; otherwise the count is refreshed once the cache time has passed
    fun isUpdateNeeded(item: VehicleLastSearch): Boolean =
            (item.numberOfVehicles < 0 || (System.currentTimeMillis() - (item.dateUpdated?.time ?: 0)) >= CACHE_TIME)

    companion object {
        // This is 900000 ms. An entry updated 10 minutes ago is skipped, one updated 15 or more
        // minutes ago is refreshed, and a null date counts as time 0, so it is always refreshed.
        private val CACHE_TIME = TimeUnit.MINUTES.toMillis(15)
    }
}
