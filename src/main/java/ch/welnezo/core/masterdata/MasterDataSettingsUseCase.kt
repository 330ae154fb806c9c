/*
 * Contract for settings taken from master data: initialization, a nullable lookup by key that may
 * throw FileNotFoundException, and change notifications as maps.
 */
package ch.welnezo.core.masterdata

import io.reactivex.Completable
import io.reactivex.Observable
import java.io.FileNotFoundException

interface MasterDataSettingsUseCase {

    fun initialize(): Completable

    @Throws(FileNotFoundException::class)
    fun getSettingsValue(key: String): String?

    fun onSettingsChangeObservable(): Observable<Map<String, String>>
}
