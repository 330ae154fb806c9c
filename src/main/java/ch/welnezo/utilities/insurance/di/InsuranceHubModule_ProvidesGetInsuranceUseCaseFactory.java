/*
 * Exposes GetInsuranceUseCase by passing a GetInsuranceUseCaseImpl from its provider through
 * InsuranceHubModule.providesGetInsuranceUseCase. get resolves the implementation on each call,
 * and the static method rejects a null result from the module.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCase;
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory implements Factory<GetInsuranceUseCase> {
  /**
   * The module instance whose method decides what is returned; the factory keeps it for its whole
   * lifetime.
   */
  private final InsuranceHubModule module;

  private final Provider<GetInsuranceUseCaseImpl> getInsuranceUseCaseImplProvider;

  public InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory(InsuranceHubModule module,
      Provider<GetInsuranceUseCaseImpl> getInsuranceUseCaseImplProvider) {
    this.module = module;
    this.getInsuranceUseCaseImplProvider = getInsuranceUseCaseImplProvider;
  }

  @Override
  public GetInsuranceUseCase get() {
    return providesGetInsuranceUseCase(module, getInsuranceUseCaseImplProvider.get());
  }

  public static InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory create(
      InsuranceHubModule module,
      Provider<GetInsuranceUseCaseImpl> getInsuranceUseCaseImplProvider) {
    return new InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory(module, getInsuranceUseCaseImplProvider);
  }

  public static GetInsuranceUseCase providesGetInsuranceUseCase(InsuranceHubModule instance,
      GetInsuranceUseCaseImpl getInsuranceUseCaseImpl) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so get never returns null.
    return Preconditions.checkNotNull(instance.providesGetInsuranceUseCase(getInsuranceUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
