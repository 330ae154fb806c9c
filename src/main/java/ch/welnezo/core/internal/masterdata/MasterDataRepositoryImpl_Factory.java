/*
 * Assembles MasterDataRepositoryImpl objects for dependency injection from a local and a remote
 * master-data source. get() reads one value from each stored provider and passes both to
 * newInstance, which calls the repository constructor; the factory keeps no instance, so each
 * get() builds a new repository.
 */
package ch.welnezo.core.internal.masterdata;

import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSource;
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterDataRepositoryImpl_Factory implements Factory<MasterDataRepositoryImpl> {
  private final Provider<MasterDataLocalDataSource> localDataSourceProvider;

  private final Provider<MasterDataRemoteDataSource> remoteDataSourceProvider;

  public MasterDataRepositoryImpl_Factory(
      Provider<MasterDataLocalDataSource> localDataSourceProvider,
      Provider<MasterDataRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MasterDataRepositoryImpl get() {
    // Java evaluates arguments left to right, so the local source is obtained before the remote
    // one; if the local provider throws, the remote provider is never asked.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MasterDataRepositoryImpl_Factory create(
      Provider<MasterDataLocalDataSource> localDataSourceProvider,
      Provider<MasterDataRemoteDataSource> remoteDataSourceProvider) {
    return new MasterDataRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static MasterDataRepositoryImpl newInstance(MasterDataLocalDataSource localDataSource,
      MasterDataRemoteDataSource remoteDataSource) {
    return new MasterDataRepositoryImpl(localDataSource, remoteDataSource);
  }
}
