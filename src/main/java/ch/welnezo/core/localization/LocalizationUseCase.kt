/*
 * Contract for the active language: key lookup, switching language as a Completable, and an
 * Observable that reports language changes.
 */
package ch.welnezo.core.localization

import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable
import io.reactivex.Observable

interface LocalizationUseCase {

    val currentLanguage: Language

    val hasDesiredLanguage: Boolean

    fun localize(key: String): String

    fun changeLanguage(language: Language): Completable

    fun onLanguageChanged(): Observable<Language>
}
