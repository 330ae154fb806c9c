/*
 * Holds one language's translation table in memory and answers key lookups from it.
 * initializeTranslation loads the stored translation through the local data source and keeps only
 * the map for the requested language. currentLanguage, dateModified, localize and
 * updateTranslation all read the lateinit field, so initializeTranslation must have completed
 * first. updateTranslation fetches new data remotely, writes it locally, then reloads the same
 * language.
 */
package ch.welnezo.core.internal.translation

import ch.welnezo.core.internal.domain.repositories.TranslationRepository
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSource
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSource
import ch.welnezo.core.localization.models.Language
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject

class TranslationRepositoryImpl @Inject constructor(
    private val localDataSource: TranslationLocalDataSource,
    private val remoteDataSource: TranslationRemoteDataSource
) : TranslationRepository {

    private lateinit var translation: TranslationData

    override fun initializeTranslation(language: Language) =
        localDataSource.loadTranslation()
            .doOnSuccess {
                val dateModified = it.dateModified
                // The when has no else branch, so every Language value needs its own branch here.
                val data = when (language) {
                    Language.German -> it.de
                    Language.French -> it.fr
                    Language.Italian -> it.it
                }
                translation = TranslationData(language, dateModified, data)
            }
            .ignoreElement()

    override val currentLanguage: Language get() = translation.language

    override val dateModified: Date get() = translation.dateModified

    /**
     * A missing key falls back to the key itself, so callers never get null.
     */
    override fun localize(key: String): String = translation.data[key] ?: key

    /**
     * The argument to andThen is built when this method is called, so translation.language is read
     * immediately and throws if the repository was never initialized.
     */
    override fun updateTranslation(ifModifiedSince: Date): Completable =
        remoteDataSource.getTranslation(ifModifiedSince)
            .flatMapCompletable(localDataSource::storeTranslation)
            .andThen(initializeTranslation(translation.language))

    private data class TranslationData(
        val language: Language,
        val dateModified: Date,
        val data: Map<String, String>
    )
}
