/*
 * Turns an InsuranceRemoteDataSourceImpl into the InsuranceRemoteDataSource interface through
 * InsuranceHubModule.providesInsuranceRemoteDataSource. Together with the data source and
 * repository factories here it forms a chain: the API service feeds the data source
 * implementation, this factory exposes it as the interface, and the interface feeds the repository
 * implementation.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSource;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory implements Factory<InsuranceRemoteDataSource> {
  private final InsuranceHubModule module;

  /**
   * Queried once per call to get; the factory keeps no instance of its own.
   */
  private final Provider<InsuranceRemoteDataSourceImpl> insuranceRemoteDataSourceImplProvider;

  public InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory(InsuranceHubModule module,
      Provider<InsuranceRemoteDataSourceImpl> insuranceRemoteDataSourceImplProvider) {
    this.module = module;
    this.insuranceRemoteDataSourceImplProvider = insuranceRemoteDataSourceImplProvider;
  }

  @Override
  public InsuranceRemoteDataSource get() {
    return providesInsuranceRemoteDataSource(module, insuranceRemoteDataSourceImplProvider.get());
  }

  public static InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory create(
      InsuranceHubModule module,
      Provider<InsuranceRemoteDataSourceImpl> insuranceRemoteDataSourceImplProvider) {
    return new InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory(module, insuranceRemoteDataSourceImplProvider);
  }

  public static InsuranceRemoteDataSource providesInsuranceRemoteDataSource(
      InsuranceHubModule instance,
      InsuranceRemoteDataSourceImpl insuranceRemoteDataSourceImpl) {
    // A null from the module becomes a NullPointerException, so nothing built from this factory's
    // output receives a null data source.
    return Preconditions.checkNotNull(instance.providesInsuranceRemoteDataSource(insuranceRemoteDataSourceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
