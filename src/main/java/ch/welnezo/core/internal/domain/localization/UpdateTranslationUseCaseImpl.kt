/*
 * Refreshes translations by passing the repository's own dateModified as the ifModifiedSince
 * argument, so the request is conditioned on the last known modification.
 */
package ch.welnezo.core.internal.domain.localization

import ch.welnezo.core.internal.domain.repositories.TranslationRepository
import ch.welnezo.core.localization.UpdateTranslationUseCase
import io.reactivex.Completable
import javax.inject.Inject

internal class UpdateTranslationUseCaseImpl @Inject constructor(
    private val translationRepository: TranslationRepository
) : UpdateTranslationUseCase {
    override fun updateTranslation(): Completable {
        return translationRepository.updateTranslation(translationRepository.dateModified)
    }
}
