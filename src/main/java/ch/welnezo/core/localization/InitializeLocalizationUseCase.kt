/*
 * Contract for setting up localization with a fallback language.
 */
package ch.welnezo.core.localization

import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable

interface InitializeLocalizationUseCase {
    fun initialize(defaultLanguage: Language): Completable
}
