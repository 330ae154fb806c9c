/*
 * Starts master-data initialization by delegating straight to the repository.
 */
package ch.welnezo.core.masterdata

import io.reactivex.Completable
import javax.inject.Inject

class InitializeMasterDataUsecase @Inject constructor(
    private val repository: MasterDataRepository
) {
    fun initialize(): Completable = repository.initializeMasterData()
}
