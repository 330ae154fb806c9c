/*
 * Assembles SettingsRepositoryImpl objects for dependency injection from a settings local data
 * source and a settings remote data source. get() draws one value from each provider and passes
 * them to newInstance, which calls the constructor, so every get() returns a new repository.
 */
package ch.welnezo.core.internal.settings;

import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSource;
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<SettingsLocalDataSource> localDataSourceProvider;

  private final Provider<SettingsRemoteDataSource> remoteDataSourceProvider;

  public SettingsRepositoryImpl_Factory(
      Provider<SettingsLocalDataSource> localDataSourceProvider,
      Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Arguments are evaluated left to right: the local source is fetched first, and an exception
    // from its provider stops the remote source from being fetched.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<SettingsLocalDataSource> localDataSourceProvider,
      Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    return new SettingsRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static SettingsRepositoryImpl newInstance(SettingsLocalDataSource localDataSource,
      SettingsRemoteDataSource remoteDataSource) {
    return new SettingsRepositoryImpl(localDataSource, remoteDataSource);
  }
}
