/*
 * Wraps the repository's synchronous cache clear in a Completable, so nothing is cleared until a
 * caller subscribes.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.feature.serp.domain.SerpRepository
import io.reactivex.Completable
import javax.inject.Inject

class ClearSerpCacheUseCaseImpl @Inject constructor(
    private val serpRepository: SerpRepository
) : ClearSerpCacheUseCase {

    override fun execute(): Completable {
        // If clearCache throws, Completable.create sends the error to the subscriber instead of
        // completing.
        return Completable.create {
            serpRepository.clearCache()
            it.onComplete()
        }
    }
}
