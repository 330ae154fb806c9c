/*
 * Supplies InsuranceHubApiService by passing a Retrofit instance from its provider to
 * InsuranceHubModule.providesInsuranceHubApiService. Each call to get resolves Retrofit again and
 * calls the module method again.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.datasource.remote.InsuranceHubApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory implements Factory<InsuranceHubApiService> {
  private final InsuranceHubModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory(InsuranceHubModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InsuranceHubApiService get() {
    return providesInsuranceHubApiService(module, retrofitProvider.get());
  }

  public static InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory create(
      InsuranceHubModule module, Provider<Retrofit> retrofitProvider) {
    return new InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory(module, retrofitProvider);
  }

  public static InsuranceHubApiService providesInsuranceHubApiService(InsuranceHubModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, so a null service is not
    // passed on to anything that depends on it.
    return Preconditions.checkNotNull(instance.providesInsuranceHubApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
