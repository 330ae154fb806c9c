package ch.welnezo.core.di.internal

import ch.welnezo.core.internal.settings.SettingsRepository
import ch.welnezo.core.internal.settings.SettingsRepositoryImpl
import ch.welnezo.core.internal.settings.SettingsUseCaseImpl
import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSource
import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSourceImpl
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSource
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSourceImpl
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface SettingModule {

    /**
     * Binds the settings repository, its local and remote data sources and the settings use case
     * to their implementations, one instance each per component.
     */
    @Binds
    @Singleton
    fun bindRepository(impl: SettingsRepositoryImpl): SettingsRepository

    @Binds
    @Singleton
    fun bindLocalDataSource(impl: SettingsLocalDataSourceImpl): SettingsLocalDataSource

    @Binds
    @Singleton
    fun bindRemoteDataSource(impl: SettingsRemoteDataSourceImpl): SettingsRemoteDataSource

    /**
     * SettingsUseCaseImpl is exposed as MasterDataSettingsUseCase, the type returned by
     * CoreComponent.settingsUseCase(). A second binding for that type in another module would be a
     * duplicate-binding error.
     */
    @Binds
    @Singleton
    fun bindSettingUseCase(impl: SettingsUseCaseImpl): MasterDataSettingsUseCase
}
