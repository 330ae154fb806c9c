/*
 * Binds the master-data repository and its local and remote data sources to their implementations,
 * each kept as a single instance per component.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.internal.masterdata.MasterDataRepositoryImpl
import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSource
import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSourceImpl
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSource
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSourceImpl
import ch.welnezo.core.masterdata.MasterDataRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface MasterDataModule {

    /**
     * MasterDataRepository is a public interface while the data sources stay internal, so code
     * outside this module can see only the repository type.
     */
    @Binds
    @Singleton
    fun bindRepository(impl: MasterDataRepositoryImpl): MasterDataRepository

    @Binds
    @Singleton
    fun bindLocalDataSource(impl: MasterDataLocalDataSourceImpl): MasterDataLocalDataSource

    @Binds
    @Singleton
    fun bindRemoteDataSource(impl: MasterDataRemoteDataSourceImpl): MasterDataRemoteDataSource
}
