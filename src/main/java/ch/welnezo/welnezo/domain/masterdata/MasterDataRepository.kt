/*
 * Gives the domain layer read access to the app's master data.
 */
package ch.welnezo.welnezo.domain.masterdata

import ch.welnezo.welnezo.shared.masterdata.models.MasterData

interface MasterDataRepository {
    val masterData: MasterData
}
