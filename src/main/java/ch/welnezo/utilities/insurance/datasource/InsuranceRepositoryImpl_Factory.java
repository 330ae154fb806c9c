/*
 * Builds InsuranceRepositoryImpl instances from a provider of the remote data source. get fetches
 * a data source on each call and passes it to newInstance, so each call returns a new repository
 * unless a caching provider wraps this factory.
 */
package ch.welnezo.utilities.insurance.datasource;

import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceRepositoryImpl_Factory implements Factory<InsuranceRepositoryImpl> {
  private final Provider<InsuranceRemoteDataSource> remoteDataSourceProvider;

  public InsuranceRepositoryImpl_Factory(
      Provider<InsuranceRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InsuranceRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static InsuranceRepositoryImpl_Factory create(
      Provider<InsuranceRemoteDataSource> remoteDataSourceProvider) {
    return new InsuranceRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a data source.
   */
  public static InsuranceRepositoryImpl newInstance(
      InsuranceRemoteDataSource remoteDataSource) {
    return new InsuranceRepositoryImpl(remoteDataSource);
  }
}
