/*
 * Constructs LeasingRepositoryImpl directly through its constructor instead of through a module
 * method. get() resolves the remote and then the local leasing data source and passes them to
 * newInstance. newInstance calls the constructor with them in that order. No null check is needed,
 * because a constructor never returns null.
 */
package ch.welnezo.feature.leasing.data;

import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSource;
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeasingRepositoryImpl_Factory implements Factory<LeasingRepositoryImpl> {
  private final Provider<LeasingRemoteDataSource> remoteProvider;

  private final Provider<LeasingLocalDataSource> localProvider;

  public LeasingRepositoryImpl_Factory(Provider<LeasingRemoteDataSource> remoteProvider,
      Provider<LeasingLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public LeasingRepositoryImpl get() {
    // Remote is resolved before local, and both are resolved again on every call.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static LeasingRepositoryImpl_Factory create(
      Provider<LeasingRemoteDataSource> remoteProvider,
      Provider<LeasingLocalDataSource> localProvider) {
    return new LeasingRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  /**
   * Usable without providers when both data sources are already at hand; the arguments go to the
   * constructor unchanged.
   */
  public static LeasingRepositoryImpl newInstance(LeasingRemoteDataSource remoteDataSource,
      LeasingLocalDataSource localDataSource) {
    return new LeasingRepositoryImpl(remoteDataSource, localDataSource);
  }
}
