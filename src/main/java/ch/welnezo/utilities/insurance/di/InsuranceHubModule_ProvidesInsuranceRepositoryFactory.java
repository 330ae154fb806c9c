/*
 * Exposes the InsuranceRepository interface by passing an InsuranceRepositoryImpl from its
 * provider through InsuranceHubModule.providesInsuranceRepository. get resolves the implementation
 * on each call, and the static method throws if the module returns null.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.datasource.InsuranceRepositoryImpl;
import ch.welnezo.utilities.insurance.domain.InsuranceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceHubModule_ProvidesInsuranceRepositoryFactory implements Factory<InsuranceRepository> {
  private final InsuranceHubModule module;

  private final Provider<InsuranceRepositoryImpl> insuranceRepositoryImplProvider;

  public InsuranceHubModule_ProvidesInsuranceRepositoryFactory(InsuranceHubModule module,
      Provider<InsuranceRepositoryImpl> insuranceRepositoryImplProvider) {
    this.module = module;
    this.insuranceRepositoryImplProvider = insuranceRepositoryImplProvider;
  }

  @Override
  public InsuranceRepository get() {
    // Resolving the implementation here also resolves its own dependencies, such as the remote
    // data source, on every call unless the provider caches.
    return providesInsuranceRepository(module, insuranceRepositoryImplProvider.get());
  }

  public static InsuranceHubModule_ProvidesInsuranceRepositoryFactory create(
      InsuranceHubModule module,
      Provider<InsuranceRepositoryImpl> insuranceRepositoryImplProvider) {
    return new InsuranceHubModule_ProvidesInsuranceRepositoryFactory(module, insuranceRepositoryImplProvider);
  }

  /**
   * Lets a caller that holds a module and an implementation build the repository directly, without
   * providers.
   */
  public static InsuranceRepository providesInsuranceRepository(InsuranceHubModule instance,
      InsuranceRepositoryImpl insuranceRepositoryImpl) {
    return Preconditions.checkNotNull(instance.providesInsuranceRepository(insuranceRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
