/*
 * Converts between Language values and the ISO codes kept by the local data source, and broadcasts
 * each language that is set through a subject.
 */
package ch.welnezo.core.internal.language

import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSource
import ch.welnezo.core.localization.models.Language
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

internal class LanguageRepositoryImpl @Inject constructor(
    private val localDataSource: LanguageLocalDataSource
) : LanguageRepository {

    /**
     * A PublishSubject keeps no last value, so subscribers see only languages set after they
     * subscribe; the stored one must be read from currentLanguage.
     */
    private val languages = PublishSubject.create<Language>()

    /**
     * The stored code is turned back into a Language with Language.parse; the result is null when
     * nothing is stored.
     */
    override val currentLanguage: Language?
        get() = localDataSource.currentLanguage?.let { Language.parse(it) }

    override fun setCurrentLanguage(language: Language) {
        localDataSource.setCurrentLanguage(language.isoCode)
        languages.onNext(language)
    }

    /**
     * distinctUntilChanged drops back-to-back repeats per subscriber, so setting the same language
     * twice emits only once.
     */
    override fun onLanguageChanged(): Observable<Language> = languages.distinctUntilChanged()
}
