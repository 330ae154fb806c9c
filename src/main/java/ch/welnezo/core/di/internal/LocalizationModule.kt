/*
 * Binds the localization stack, one instance per component. Translations come from a repository
 * backed by local and remote data sources, languages come from a repository with only a local
 * source, and three use case interfaces are bound to their implementations. The LanguageRepository
 * bound here is also injected into the Api interceptor in NetworkModule.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.internal.domain.localization.InitializeLocalizationUseCaseImpl
import ch.welnezo.core.internal.domain.localization.LocalizationUseCaseImpl
import ch.welnezo.core.internal.domain.localization.UpdateTranslationUseCaseImpl
import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.internal.domain.repositories.TranslationRepository
import ch.welnezo.core.internal.language.LanguageRepositoryImpl
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSource
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSourceImpl
import ch.welnezo.core.internal.translation.TranslationRepositoryImpl
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSource
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSourceImpl
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSource
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSourceImpl
import ch.welnezo.core.localization.InitializeLocalizationUseCase
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.UpdateTranslationUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface LocalizationModule {

    @Binds
    @Singleton
    fun bindTranslationRepository(impl: TranslationRepositoryImpl): TranslationRepository

    @Binds
    @Singleton
    fun bindTranslationLocalDataSource(impl: TranslationLocalDataSourceImpl): TranslationLocalDataSource

    @Binds
    @Singleton
    fun bindTranslationRemoteDataSource(impl: TranslationRemoteDataSourceImpl): TranslationRemoteDataSource

    /**
     * This module binds no remote data source for languages.
     */
    @Binds
    @Singleton
    fun bindLanguageRepository(impl: LanguageRepositoryImpl): LanguageRepository

    @Binds
    @Singleton
    fun bindLanguageLocalDataSource(impl: LanguageLocalDataSourceImpl): LanguageLocalDataSource

    /**
     * InitializeLocalizationUseCase, LocalizationUseCase and UpdateTranslationUseCase are all
     * exposed by CoreComponent accessors, so the component cannot compile without these three
     * bindings.
     */
    @Binds
    @Singleton
    fun bindInitializeLocalizationUseCase(impl: InitializeLocalizationUseCaseImpl): InitializeLocalizationUseCase

    @Binds
    @Singleton
    fun bindLocalizationUseCase(impl: LocalizationUseCaseImpl): LocalizationUseCase

    @Binds
    @Singleton
    fun bindUpdateTranslationUseCase(impl: UpdateTranslationUseCaseImpl): UpdateTranslationUseCase
}
