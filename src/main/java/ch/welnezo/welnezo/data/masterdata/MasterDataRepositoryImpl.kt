/*
 * Adapts the master data service to the domain repository interface and keeps no copy of its own.
 */
package ch.welnezo.welnezo.data.masterdata

import ch.welnezo.welnezo.domain.masterdata.MasterDataRepository
import ch.welnezo.welnezo.shared.masterdata.models.MasterData
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
import javax.inject.Inject

class MasterDataRepositoryImpl @Inject constructor(
    private val masterDataService: IMasterDataService
): MasterDataRepository {
    /**
     * Asks the service again on every read, so callers always get the service's current result.
     */
    override val masterData: MasterData
        get() = masterDataService.getMasterData()
}
