/*
 * Contract for master data storage: an initial load, a refresh limited to changes since a given
 * date, country lists per language, and the master data currently held.
 */
package ch.welnezo.core.masterdata

import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.masterdata.entities.MasterData
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

interface MasterDataRepository {

    fun initializeMasterData(): Completable

    fun updateMasterData(ifModifiedSince: Date): Completable

    fun getCountries(lng: Language): Single<List<Country>>

    val masterData: MasterData
}
