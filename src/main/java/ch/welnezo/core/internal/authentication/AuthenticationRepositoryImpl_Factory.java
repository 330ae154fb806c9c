/*
 * Builds AuthenticationRepositoryImpl instances for Dagger's Factory contract by pulling a local
 * and a remote data source from injected providers. The providers are stored at construction and
 * only resolved inside get(), so the factory can be wired before the data sources exist.
 * newInstance performs the same construction from objects the caller already holds.
 */
package ch.welnezo.core.internal.authentication;

import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSource;
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<AuthenticationLocalDataSource> localDataSourceProvider;

  private final Provider<AuthenticationRemoteDataSource> remoteDataSourceProvider;

  public AuthenticationRepositoryImpl_Factory(
      Provider<AuthenticationLocalDataSource> localDataSourceProvider,
      Provider<AuthenticationRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the local data source is obtained before the
    // remote one. Each call asks both providers again, so whether instances are shared depends on
    // how those providers are scoped.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<AuthenticationLocalDataSource> localDataSourceProvider,
      Provider<AuthenticationRemoteDataSource> remoteDataSourceProvider) {
    return new AuthenticationRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AuthenticationRepositoryImpl newInstance(
      AuthenticationLocalDataSource localDataSource,
      AuthenticationRemoteDataSource remoteDataSource) {
    return new AuthenticationRepositoryImpl(localDataSource, remoteDataSource);
  }
}
