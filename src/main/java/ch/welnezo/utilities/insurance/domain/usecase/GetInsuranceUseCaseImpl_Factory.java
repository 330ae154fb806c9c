/*
 * Supplies GetInsuranceUseCaseImpl instances to Dagger. The factory keeps one InsuranceRepository
 * provider, and each get() asks that provider for a repository and passes it through newInstance
 * to the constructor. create and the public constructor build the factory itself, while
 * newInstance lets callers construct the use case from a repository they already hold.
 */
package ch.welnezo.utilities.insurance.domain.usecase;

import ch.welnezo.utilities.insurance.domain.InsuranceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInsuranceUseCaseImpl_Factory implements Factory<GetInsuranceUseCaseImpl> {
  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  public GetInsuranceUseCaseImpl_Factory(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
  }

  @Override
  public GetInsuranceUseCaseImpl get() {
    return newInstance(insuranceRepositoryProvider.get());
  }

  public static GetInsuranceUseCaseImpl_Factory create(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    return new GetInsuranceUseCaseImpl_Factory(insuranceRepositoryProvider);
  }

  public static GetInsuranceUseCaseImpl newInstance(InsuranceRepository insuranceRepository) {
    return new GetInsuranceUseCaseImpl(insuranceRepository);
  }
}
