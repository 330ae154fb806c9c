/*
 * Local storage contract for master data: load the parsed entity, persist raw bytes from the
 * remote source, and look up countries by language code.
 */
package ch.welnezo.core.internal.masterdata.datasource.local

import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.core.masterdata.entities.MasterData
import io.reactivex.Completable
import io.reactivex.Single

internal interface MasterDataLocalDataSource {
    fun loadMasterData(): Single<MasterData>
    fun storeMasterData(bytes: ByteArray): Completable
    fun getCountries(lng: String): Single<List<Country>>
}
