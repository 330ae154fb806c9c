/*
 * Holds the current master data in memory and keeps it in step with local storage.
 * initializeMasterData loads it from the local source and sets masterData. updateMasterData
 * fetches raw bytes from the remote source, stores them locally, then reruns initializeMasterData
 * so the property reflects what was written. Country lists go straight to the local source.
 */
package ch.welnezo.core.internal.masterdata

import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSource
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSource
import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.masterdata.MasterDataRepository
import ch.welnezo.core.masterdata.entities.MasterData
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

internal class MasterDataRepositoryImpl @Inject constructor(
    private val localDataSource: MasterDataLocalDataSource,
    private val remoteDataSource: MasterDataRemoteDataSource
) : MasterDataRepository {

    /**
     * Reading this before initializeMasterData or updateMasterData has succeeded throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var masterData: MasterData
        private set

    override fun initializeMasterData(): Completable {
        return localDataSource.loadMasterData()
            .doOnSuccess { masterData = it }
            .ignoreElement()
    }

    override fun updateMasterData(ifModifiedSince: Date): Completable {
        return remoteDataSource.getMasterData(ifModifiedSince)
            .flatMapCompletable { localDataSource.storeMasterData(it) }
            .andThen(initializeMasterData())
    }

    override fun getCountries(lng: Language): Single<List<Country>> {
        return localDataSource.getCountries(lng.isoCode)
    }
}
