/*
 * Contract for loading, refreshing and looking up translations. dateModified feeds
 * updateTranslation, and currentLanguage is the language whose translations are loaded, never
 * null.
 */
package ch.welnezo.core.internal.domain.repositories

import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable
import java.util.Date

internal interface TranslationRepository {

    val dateModified: Date

    val currentLanguage: Language

    fun initializeTranslation(language: Language): Completable

    fun updateTranslation(ifModifiedSince: Date): Completable

    fun localize(key: String): String
}
