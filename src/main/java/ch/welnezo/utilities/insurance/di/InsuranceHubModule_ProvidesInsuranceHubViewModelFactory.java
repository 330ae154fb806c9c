/*
 * Maps the InsuranceHubViewModel interface to the instance returned by
 * InsuranceHubModule.providesInsuranceHubViewModel, which is given an InsuranceHubViewModelImpl
 * from its provider. Each call to get resolves the implementation from the provider again, and a
 * null result is rejected.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModel;
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceHubModule_ProvidesInsuranceHubViewModelFactory implements Factory<InsuranceHubViewModel> {
  private final InsuranceHubModule module;

  private final Provider<InsuranceHubViewModelImpl> viewModelImplProvider;

  public InsuranceHubModule_ProvidesInsuranceHubViewModelFactory(InsuranceHubModule module,
      Provider<InsuranceHubViewModelImpl> viewModelImplProvider) {
    this.module = module;
    this.viewModelImplProvider = viewModelImplProvider;
  }

  @Override
  public InsuranceHubViewModel get() {
    // The implementation is requested before the module method runs, so any failure while building
    // it shows up here.
    return providesInsuranceHubViewModel(module, viewModelImplProvider.get());
  }

  public static InsuranceHubModule_ProvidesInsuranceHubViewModelFactory create(
      InsuranceHubModule module, Provider<InsuranceHubViewModelImpl> viewModelImplProvider) {
    return new InsuranceHubModule_ProvidesInsuranceHubViewModelFactory(module, viewModelImplProvider);
  }

  public static InsuranceHubViewModel providesInsuranceHubViewModel(InsuranceHubModule instance,
      InsuranceHubViewModelImpl viewModelImpl) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.providesInsuranceHubViewModel(viewModelImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
