/*
 * Produces a new LeasingRequestTransformerImpl on each get() call, wiring in the
 * LocalizationUseCase that its provider returns at that moment. create() builds the factory from a
 * provider, and newInstance() constructs the transformer from a dependency already in hand.
 */
package ch.welnezo.feature.leasing.ui.request.transformers;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeasingRequestTransformerImpl_Factory implements Factory<LeasingRequestTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public LeasingRequestTransformerImpl_Factory(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public LeasingRequestTransformerImpl get() {
    // Because the provider is read on every call, each transformer gets whatever localization use
    // case the provider supplies at its construction.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static LeasingRequestTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new LeasingRequestTransformerImpl_Factory(localizationUseCaseProvider);
  }

  public static LeasingRequestTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new LeasingRequestTransformerImpl(localizationUseCase);
  }
}
