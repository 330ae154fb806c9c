/*
 * Refreshes master data, using the stored dateModified as the if-modified-since date, read when
 * the method is called.
 */
package ch.welnezo.core.masterdata

import io.reactivex.Completable
import javax.inject.Inject

class UpdateMasterDataUsecase @Inject constructor(
    private val repository: MasterDataRepository
) {
    fun updateMasterData(): Completable = repository.updateMasterData(repository.masterData.dateModified)
}
