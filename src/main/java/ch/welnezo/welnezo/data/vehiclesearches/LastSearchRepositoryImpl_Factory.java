/*
 * Supplies LastSearchRepositoryImpl objects to Dagger. The stored provider yields a local data
 * source on each get(), and newInstance wraps it in a repository.
 */
package ch.welnezo.welnezo.data.vehiclesearches;

import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastSearchRepositoryImpl_Factory implements Factory<LastSearchRepositoryImpl> {
  private final Provider<LastSearchLocalDataSource> localDataSourceProvider;

  public LastSearchRepositoryImpl_Factory(
      Provider<LastSearchLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LastSearchRepositoryImpl get() {
    // The local data source is requested anew on each call, so a repository built later may
    // receive a different instance unless the provider is scoped.
    return newInstance(localDataSourceProvider.get());
  }

  public static LastSearchRepositoryImpl_Factory create(
      Provider<LastSearchLocalDataSource> localDataSourceProvider) {
    return new LastSearchRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static LastSearchRepositoryImpl newInstance(LastSearchLocalDataSource localDataSource) {
    return new LastSearchRepositoryImpl(localDataSource);
  }
}
