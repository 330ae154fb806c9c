/*
 * Supplies the translation from a cache file in the app's file directory, falling back to the
 * bundled JSON asset. loadFromDisk yields nothing when the file is missing, unreadable, incomplete
 * or older than the asset, and switchIfEmpty then runs loadFromAsset. That path also copies the
 * asset over the cache file. Parsing goes through Gson and rejects responses that lack the date or
 * any of the three language maps.
 */
package ch.welnezo.core.internal.translation.datasource.local

import androidx.annotation.VisibleForTesting
import ch.welnezo.core.EnvironmentAsset
import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.internal.translation.model.Translation
import ch.welnezo.core.internal.translation.model.TranslationResponse
import ch.welnezo.core.internal.util.FileUtil
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import javax.inject.Inject

internal class TranslationLocalDataSourceImpl @Inject constructor(
    private val gson: Gson,
    private val environmentService: EnvironmentService
) : TranslationLocalDataSource {

    private val translationFile: File = File(environmentService.fileDir, TRANSLATION_FILE)

    /**
     * loadFromAsset() is built here eagerly, but it runs only when the disk Maybe completes empty.
     */
    override fun loadTranslation(): Single<Translation> =
        loadFromDisk().switchIfEmpty(loadFromAsset())

    override fun storeTranslation(bytes: ByteArray): Completable =
        Completable.fromAction {
            // FileOutputStream replaces any existing file contents, so each store overwrites the
            // previous cache.
            FileOutputStream(translationFile).use {
                it.write(bytes)
                it.flush()
            }
        }

    private fun loadFromDisk(): Maybe<Translation> =
        Maybe.fromCallable<Translation> {
            if (translationFile.exists()) {
                // Read or parse errors are turned into an empty result by onErrorComplete, so a
                // corrupt cache falls back to the asset.
                FileInputStream(translationFile).use { parseTranslation(it).result }
            } else {
                null
            }
        }.filter {
            // A cached copy older than the bundled asset is ignored
            val dateModified = environmentService.getDateModified(EnvironmentAsset.TranslationJson)
            // A cache dated earlier than the asset is dropped, while an equal or later date is
            // kept.
            !it.dateModified.before(dateModified)
        }
            .onErrorComplete()

    /**
     * A failed copy is ignored. The result is always parsed straight from the asset, so only asset
     * parse errors reach the subscriber.
     */
    private fun loadFromAsset(): Single<Translation> =
        Completable.fromAction { copyFromAssetToDiskCache() }
            .onErrorComplete()
            .toSingle {
                environmentService.openAsset(EnvironmentAsset.TranslationJson).use { parseTranslation(it).result }
            }

    @VisibleForTesting
    internal fun parseTranslation(inputStream: InputStream) =
        gson.fromJson(BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8)), TranslationResponse::class.java).also {
            // requireNotNull throws IllegalArgumentException, which rejects the whole response
            // when any field is absent.
            requireNotNull(it.result)
            requireNotNull(it.result?.dateModified)
            requireNotNull(it.result?.de)
            requireNotNull(it.result?.fr)
            requireNotNull(it.result?.it)
        }

    private fun copyFromAssetToDiskCache() =
        environmentService.openAsset(EnvironmentAsset.TranslationJson).use { asset ->
            FileOutputStream(translationFile).use {
                FileUtil.copy(asset, it)
            }
        }

    companion object {
        private const val TRANSLATION_FILE = "translations"
    }
}
