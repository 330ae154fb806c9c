/*
 * Contract for holding the current language and publishing its changes as an RxJava stream.
 */
package ch.welnezo.core.localization.repositories

import ch.welnezo.core.localization.models.Language

import io.reactivex.Observable

internal interface LanguageRepository {
    fun onLanguageChanged(): Observable<Language>
    /**
     * Nullable, so callers must handle the case where no current language is available.
     */
    val currentLanguage: Language?
    fun setCurrentLanguage(language: Language)
}
