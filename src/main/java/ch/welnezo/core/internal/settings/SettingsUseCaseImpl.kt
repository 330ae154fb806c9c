/*
 * Exposes settings to master data code by delegating to the repository. Initialization loads local
 * settings and then fetches remote ones, and lookups read single keys from the current map.
 */
package ch.welnezo.core.internal.settings

import ch.welnezo.core.masterdata.MasterDataSettingsUseCase

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

internal class SettingsUseCaseImpl @Inject constructor(
    private val repository: SettingsRepository
) : MasterDataSettingsUseCase {

    override fun initialize(): Completable {
        val completable: Completable =
            repository.initialize().andThen(repository.updateSettings()).ignoreElement()
        return completable
    }

    override fun getSettingsValue(key: String): String? {
        // Returns null for missing keys, and triggers a local load when nothing is cached.
        return repository.getSettings()[key]
    }

    override fun onSettingsChangeObservable(): Observable<Map<String, String>> {
        return repository.onSettingsChangeObservable()
    }
}
