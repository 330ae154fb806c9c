/*
 * Contract for fetching the raw translation bytes, optionally only when they changed since a given
 * date.
 */
package ch.welnezo.core.internal.translation.datasource.remote

import io.reactivex.Maybe
import java.util.Date

interface TranslationRemoteDataSource {
    fun getTranslation(
        ifModifiedSince: Date?,
    ): Maybe<ByteArray>
}
