/*
 * Contract for loading, reading, refreshing and observing settings as a map from key to value.
 */
package ch.welnezo.core.internal.settings

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

internal interface SettingsRepository {

    fun initialize(): Completable

    fun getSettings(): Map<String, String>

    fun onSettingsChangeObservable(): Observable<Map<String, String>>
    /**
     * Emits the refreshed map, or completes empty when the remote call yields nothing.
     */
    fun updateSettings(): Maybe<Map<String, String>>
}
