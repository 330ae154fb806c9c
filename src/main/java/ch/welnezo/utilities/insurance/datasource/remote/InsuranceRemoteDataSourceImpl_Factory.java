/*
 * Creates InsuranceRemoteDataSourceImpl from a provider of InsuranceHubApiService. get resolves
 * the API service and builds a new data source on each call, while newInstance builds one from a
 * service the caller already has.
 */
package ch.welnezo.utilities.insurance.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceRemoteDataSourceImpl_Factory implements Factory<InsuranceRemoteDataSourceImpl> {
  private final Provider<InsuranceHubApiService> apiServiceProvider;

  public InsuranceRemoteDataSourceImpl_Factory(
      Provider<InsuranceHubApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InsuranceRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is only stored here, not queried.
   */
  public static InsuranceRemoteDataSourceImpl_Factory create(
      Provider<InsuranceHubApiService> apiServiceProvider) {
    return new InsuranceRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static InsuranceRemoteDataSourceImpl newInstance(InsuranceHubApiService apiService) {
    return new InsuranceRemoteDataSourceImpl(apiService);
  }
}
