/*
 * Contract for loading a language's translations, refreshing them as RxJava Completables, and
 * looking up localized strings by key.
 */
package ch.welnezo.core.localization.repositories

import ch.welnezo.core.localization.models.Language

import io.reactivex.Completable

import java.util.Date

internal interface TranslationRepository {
    val currentLanguage: Language

    val dateModified: Date

    fun initializeTranslation(language: Language): Completable

    fun updateTranslation(ifModifiedSince: Date?): Completable

    /**
     * Returns synchronously, unlike the Completable-based loading methods above.
     */
    fun localize(key: String): String
}
