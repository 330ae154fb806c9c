/*
 * Binds the authentication repository, token transformer and local and remote data sources to
 * their implementations, one instance each per component. It also pulls in the
 * Authentication-qualified network stack.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.internal.authentication.AuthenticationRepositoryImpl
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSource
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSourceImpl
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSource
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSourceImpl
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformer
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * NetworkModule includes AuthenticationNetworkModule as well, but Dagger installs a module only
 * once, so the Authentication bindings are not duplicated.
 */
@Module(includes = [AuthenticationNetworkModule::class])
internal interface AuthenticationModule {

    /**
     * This single repository is also injected into the Api interceptor and authenticator in
     * NetworkModule.
     */
    @Binds
    @Singleton
    fun bindRepository(impl: AuthenticationRepositoryImpl): AuthenticationRepository

    @Binds
    @Singleton
    fun bindTransformer(impl: AccessTokenTransformerImpl): AccessTokenTransformer

    @Binds
    @Singleton
    fun bindLocalDataSource(impl: AuthenticationLocalDataSourceImpl): AuthenticationLocalDataSource

    @Binds
    @Singleton
    fun bindRemoteDataSource(impl: AuthenticationRemoteDataSourceImpl): AuthenticationRemoteDataSource
}
