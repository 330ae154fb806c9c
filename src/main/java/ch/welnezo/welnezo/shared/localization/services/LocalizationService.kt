/*
 * Bridges the UI's integer language indices and the core localization use case. Indices 0, 1 and 2
 * map to German, French and Italian in both directions, in the same order as the names in
 * LANGUAGE_NAMES, and the other calls pass straight through to the use case.
 */
package ch.welnezo.welnezo.shared.localization.services

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable
import io.reactivex.Single

class LocalizationService(
    private val localizationUseCase: LocalizationUseCase
) : ILocalizationService {
    override fun getSupportedLanguageName(): List<String> = LANGUAGE_NAMES

    override fun getCurrentLanguage(): Int {
        // The when has no else branch, so it must cover every Language value; adding a language
        // needs a branch here and in setCurrentLanguage.
        return when (localizationUseCase.currentLanguage) {
            Language.German -> 0
            Language.French -> 1
            Language.Italian -> 2
        }
    }

    override fun hasDesiredLanguage(): Boolean {
        return localizationUseCase.hasDesiredLanguage
    }

    override fun getCurrentIsoLanguage(): String {
        return localizationUseCase.currentLanguage.isoCode
    }

    override fun setCurrentLanguage(currentLanguage: Int): Completable {
        // Mapping inside fromCallable means an index such as 3 is reported as an error of the
        // returned Completable rather than thrown, and nothing is mapped until it is subscribed.
        return Single.fromCallable {
            when (currentLanguage) {
                0 -> Language.German
                1 -> Language.French
                2 -> Language.Italian
                else -> throw IllegalArgumentException("unsupported language: $currentLanguage")
            }
        }.flatMapCompletable { language -> localizationUseCase.changeLanguage(language) }
    }

    override fun localize(key: String?): String {
        // A null key is looked up as the empty string.
        return localizationUseCase.localize(key ?: "")
    }

    companion object {
        private val LANGUAGE_NAMES =
            listOf("Deutsch", "Français", "Italiano")
    }
}
