package ch.welnezo.core.internal.translation.datasource.local

import ch.welnezo.core.internal.translation.model.Translation
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Loads or stores the translation from and to a local cache
 */
interface TranslationLocalDataSource {

    /**
     * Load the translation from a local cache.
     *
     * If the translation can be loaded from a local disk cache, it will be.
     * If it can not be loaded, the bundled asset is copied to the disk cache and parsed instead.
     *
     * @return the current translation
     */
    fun loadTranslation(): Single<Translation>

    /**
     * Stores the raw translation bytes into the local disk cache.
     *
     * @param bytes the bytes to store
     * @return a Completable that stores the bytes when subscribed
     */
    fun storeTranslation(bytes: ByteArray): Completable
}
