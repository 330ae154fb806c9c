/*
 * The constructor and create only store the two data source providers. Nothing is resolved until
 * get() asks for a repository, so building a data source, if its provider builds one, happens at
 * that moment.
 */
package ch.welnezo.feature.serp.data;

import ch.welnezo.feature.serp.data.local.SerpLocalDataSource;
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new SerpRepositoryImpl on every get() from the remote and the local
 * data source.
 */
public final class SerpRepositoryImpl_Factory implements Factory<SerpRepositoryImpl> {
  private final Provider<VehicleResultRemoteDataSource> remoteDataSourceProvider;

  private final Provider<SerpLocalDataSource> localDataSourceProvider;

  public SerpRepositoryImpl_Factory(Provider<VehicleResultRemoteDataSource> remoteDataSourceProvider,
      Provider<SerpLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SerpRepositoryImpl get() {
    // The remote source is resolved before the local one. Whether each call returns a shared or a
    // new data source depends on how its provider is bound.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static SerpRepositoryImpl_Factory create(
      Provider<VehicleResultRemoteDataSource> remoteDataSourceProvider,
      Provider<SerpLocalDataSource> localDataSourceProvider) {
    return new SerpRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Bypasses the providers, so code that already holds both data sources can build a repository
   * directly.
   */
  public static SerpRepositoryImpl newInstance(VehicleResultRemoteDataSource remoteDataSource,
      SerpLocalDataSource localDataSource) {
    return new SerpRepositoryImpl(remoteDataSource, localDataSource);
  }
}
