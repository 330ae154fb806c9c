/*
 * Builds SearchJobRepositoryImpl instances by combining a local and a remote search-job data
 * source. The factory stores one provider for each; get() resolves both, local first and then
 * remote, and hands them to newInstance, which callers can also use directly when they already
 * hold both sources.
 */
package ch.welnezo.welnezo.data.notifications;

import ch.welnezo.welnezo.data.notifications.local.SearchJobLocalDataSource;
import ch.welnezo.welnezo.data.notifications.remote.SearchJobRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchJobRepositoryImpl_Factory implements Factory<SearchJobRepositoryImpl> {
  private final Provider<SearchJobLocalDataSource> localDataProvider;

  private final Provider<SearchJobRemoteDataSource> remoteDataProvider;

  public SearchJobRepositoryImpl_Factory(Provider<SearchJobLocalDataSource> localDataProvider,
      Provider<SearchJobRemoteDataSource> remoteDataProvider) {
    this.localDataProvider = localDataProvider;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public SearchJobRepositoryImpl get() {
    // Both providers are queried on every call, so each repository gets whatever instances the
    // providers return at that moment.
    return newInstance(localDataProvider.get(), remoteDataProvider.get());
  }

  public static SearchJobRepositoryImpl_Factory create(
      Provider<SearchJobLocalDataSource> localDataProvider,
      Provider<SearchJobRemoteDataSource> remoteDataProvider) {
    return new SearchJobRepositoryImpl_Factory(localDataProvider, remoteDataProvider);
  }

  public static SearchJobRepositoryImpl newInstance(SearchJobLocalDataSource localData,
      SearchJobRemoteDataSource remoteData) {
    return new SearchJobRepositoryImpl(localData, remoteData);
  }
}
