/*
 * Removes stored recent searches through LastSearchRepository, either those matching one query or
 * all of them.
 */
package ch.welnezo.welnezo.domain.vehiclesearches

import io.reactivex.Completable
import javax.inject.Inject

class DeleteLastSearchUsecase @Inject constructor(
    private val repository: LastSearchRepository
) {

    /**
     * Entries are matched with areLastSearchesTheSame. The save runs inside fromAction, so a
     * failure there becomes the Completable's error.
     */
    fun deleteLastSearch(queryString: String): Completable = repository
        .getLastSearches()
        .flatMapCompletable { lastSearches ->
            Completable.fromAction {
                repository.saveLastSearches(
                    ArrayList(lastSearches.filterNot {
                        areLastSearchesTheSame(queryString, it.queryString)
                    })
                )
            }
        }

    fun deleteAll(): Completable = repository.deleteAll()
}
