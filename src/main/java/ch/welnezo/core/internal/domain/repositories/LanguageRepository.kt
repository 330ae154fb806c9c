/*
 * Contract for storing the chosen language and announcing changes; a null currentLanguage means
 * none has been chosen yet.
 */
package ch.welnezo.core.internal.domain.repositories

import ch.welnezo.core.localization.models.Language
import io.reactivex.Observable

internal interface LanguageRepository {

    val currentLanguage: Language?

    fun setCurrentLanguage(language: Language)

    fun onLanguageChanged(): Observable<Language>
}
