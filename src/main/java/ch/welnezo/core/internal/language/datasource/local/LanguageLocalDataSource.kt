/*
 * Raw storage for the chosen language's ISO code, where null means nothing is stored.
 */
package ch.welnezo.core.internal.language.datasource.local

internal interface LanguageLocalDataSource {
    val currentLanguage: String?

    fun setCurrentLanguage(isoCode: String)
}
