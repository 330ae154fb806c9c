/*
 * Builds SearchJobRepositoryImpl objects for Dagger from two providers, one for the local and one
 * for the remote search job data source. get() draws one value from each provider and passes both
 * to newInstance, which calls the constructor; create() is a static shorthand for building the
 * factory.
 */
package ch.welnezo.core.consumer.internal.searchjob;

import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSource;
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSource;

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
    // Each call asks both providers again, so whether the data sources are shared depends on how
    // those providers are scoped.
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
