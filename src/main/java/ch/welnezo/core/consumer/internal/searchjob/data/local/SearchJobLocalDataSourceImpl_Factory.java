/*
 * Supplies SearchJobLocalDataSourceImpl instances for Dagger: it keeps a provider of SearchJobDao,
 * and get() asks that provider for a DAO and hands it to newInstance, which calls the constructor.
 * create() is a static shorthand for building the factory from the provider.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchJobLocalDataSourceImpl_Factory implements Factory<SearchJobLocalDataSourceImpl> {
  private final Provider<SearchJobDao> searchJobDaoProvider;

  public SearchJobLocalDataSourceImpl_Factory(Provider<SearchJobDao> searchJobDaoProvider) {
    this.searchJobDaoProvider = searchJobDaoProvider;
  }

  @Override
  public SearchJobLocalDataSourceImpl get() {
    return newInstance(searchJobDaoProvider.get());
  }

  public static SearchJobLocalDataSourceImpl_Factory create(
      Provider<SearchJobDao> searchJobDaoProvider) {
    return new SearchJobLocalDataSourceImpl_Factory(searchJobDaoProvider);
  }

  public static SearchJobLocalDataSourceImpl newInstance(SearchJobDao searchJobDao) {
    return new SearchJobLocalDataSourceImpl(searchJobDao);
  }
}
