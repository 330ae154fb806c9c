/*
 * Lets Dagger create the dealer page repository. create wraps the two source providers, get()
 * resolves them and builds a repository, and newInstance is the plain constructor call that both
 * paths end in.
 */
package ch.welnezo.welnezo.data.dealerpages;

import ch.welnezo.welnezo.data.dealerpages.local.DealerPageLocalDataSource;
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DealerPageRepositoryImpl from providers for its local and remote data sources.
 */
public final class DealerPageRepositoryImpl_Factory implements Factory<DealerPageRepositoryImpl> {
  private final Provider<DealerPageLocalDataSource> localSourceProvider;

  private final Provider<DealerPageRemoteDataSource> remoteSourceProvider;

  public DealerPageRepositoryImpl_Factory(Provider<DealerPageLocalDataSource> localSourceProvider,
      Provider<DealerPageRemoteDataSource> remoteSourceProvider) {
    // The providers are stored as given, without checks; a null one fails only when get() calls
    // it.
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public DealerPageRepositoryImpl get() {
    // Both providers are queried on every get(), so scoping is left to the providers themselves.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  /**
   * Returns a new factory instance on every call; the factories hold no state besides the
   * providers.
   */
  public static DealerPageRepositoryImpl_Factory create(
      Provider<DealerPageLocalDataSource> localSourceProvider,
      Provider<DealerPageRemoteDataSource> remoteSourceProvider) {
    return new DealerPageRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider);
  }

  public static DealerPageRepositoryImpl newInstance(DealerPageLocalDataSource localSource,
      DealerPageRemoteDataSource remoteSource) {
    // Every call makes a new repository object; whether the sources inside it, and so the cache,
    // are shared depends on what the providers return.
    return new DealerPageRepositoryImpl(localSource, remoteSource);
  }
}
