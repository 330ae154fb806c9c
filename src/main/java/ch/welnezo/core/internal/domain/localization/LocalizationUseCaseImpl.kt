/*
 * Lets callers switch, read and observe the app language and look up translated strings. A switch
 * stores the language through the language repository, which also notifies onLanguageChanged
 * subscribers, and then reloads translations for it. Reads prefer the stored choice and fall back
 * to the language the translation repository has loaded.
 */
package ch.welnezo.core.internal.domain.localization

import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.internal.domain.repositories.TranslationRepository
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

internal class LocalizationUseCaseImpl @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val translationRepository: TranslationRepository
) : LocalizationUseCase {

    override fun changeLanguage(language: Language): Completable {
        // Returning null completes the Maybe empty, so choosing the language already stored
        // neither stores it again nor reloads translations; the Completable just completes.
        return Maybe.fromCallable {
            if (languageRepository.currentLanguage != language) {
                languageRepository.setCurrentLanguage(language)
                language
            } else null
        }.flatMapCompletable { translationRepository.initializeTranslation(language) }
    }

    override fun localize(key: String): String {
        return translationRepository.localize(key)
    }

    /**
     * Before any choice is stored, this reports the language translations were initialized with,
     * for example the default passed to initialize.
     */
    override val currentLanguage: Language
        get() = languageRepository.currentLanguage ?: translationRepository.currentLanguage

    /**
     * True only once a language has been stored by changeLanguage or by device-language detection;
     * loading with a default alone leaves it false.
     */
    override val hasDesiredLanguage: Boolean
        get() = languageRepository.currentLanguage != null

    override fun onLanguageChanged(): Observable<Language> {
        return languageRepository.onLanguageChanged()
    }
}
