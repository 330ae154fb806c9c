/*
 * Contract for clearing the search-result cache as a reactive Completable.
 */
package ch.welnezo.feature.serp.domain.usecase

import io.reactivex.Completable

interface ClearSerpCacheUseCase {
    fun execute(): Completable
}
