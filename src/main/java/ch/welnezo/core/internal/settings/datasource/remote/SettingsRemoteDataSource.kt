/*
 * Fetches settings bytes, emitting nothing when the server reports no change.
 */
package ch.welnezo.core.internal.settings.datasource.remote

import io.reactivex.Maybe

import java.util.Date

interface SettingsRemoteDataSource {

    fun getSettings(ifModifiedSince: Date?): Maybe<ByteArray>
}
