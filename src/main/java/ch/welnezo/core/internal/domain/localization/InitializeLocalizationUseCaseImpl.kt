/*
 * Picks the language to load translations for at startup and hands it to the translation
 * repository. The choice is made inside Single.fromCallable, so nothing is read or stored until
 * the returned Completable is subscribed. A device language that matches is saved as the user's
 * choice. The caller's default is used only for loading and is never saved.
 */
package ch.welnezo.core.internal.domain.localization

import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.internal.domain.repositories.TranslationRepository
import ch.welnezo.core.localization.InitializeLocalizationUseCase
import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

internal class InitializeLocalizationUseCaseImpl @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val translationRepository: TranslationRepository
) : InitializeLocalizationUseCase {

    override fun initialize(defaultLanguage: Language): Completable {
        // Stored language first, then the device language (which gets stored), then the given default
        return Single.fromCallable {
            // Saving the device language makes hasDesiredLanguage true and emits it to
            // onLanguageChanged subscribers, while the default falls through unsaved.
            languageRepository.currentLanguage ?: getDeviceLanguage()?.also {
                languageRepository.setCurrentLanguage(it)
            } ?: defaultLanguage
        }.flatMapCompletable { translationRepository.initializeTranslation(it) }
    }

    private fun getDeviceLanguage(): Language? {
        // Only the language part of each locale is compared, so a code such as "de" would match a
        // device locale de_CH. The first matching enum value wins, and null means no supported
        // language matches.
        return Language.values().firstOrNull { Locale(it.isoCode).language == Locale.getDefault().language }
    }
}
