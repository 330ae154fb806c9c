/*
 * Supplies Dagger with new LeasingCalculatorTransformerImpl instances, each built from a
 * LocalizationUseCase taken from the held provider when get() is called. create() wraps a provider
 * into a factory, and newInstance() builds the transformer for callers that already hold the
 * dependency.
 */
package ch.welnezo.feature.leasing.ui.calculator.transformers;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeasingCalculatorTransformerImpl_Factory implements Factory<LeasingCalculatorTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public LeasingCalculatorTransformerImpl_Factory(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public LeasingCalculatorTransformerImpl get() {
    // Each call asks the provider again and builds a fresh transformer. Nothing is cached here, so
    // any scoping has to come from the component that wraps this factory.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static LeasingCalculatorTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new LeasingCalculatorTransformerImpl_Factory(localizationUseCaseProvider);
  }

  public static LeasingCalculatorTransformerImpl newInstance(
      LocalizationUseCase localizationUseCase) {
    return new LeasingCalculatorTransformerImpl(localizationUseCase);
  }
}
