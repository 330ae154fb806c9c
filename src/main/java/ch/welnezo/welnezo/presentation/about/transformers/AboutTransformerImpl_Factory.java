/*
 * Supplies AboutTransformerImpl to Dagger, wiring in the LocalizationUseCase that the transformer
 * is constructed with.
 */
package ch.welnezo.welnezo.presentation.about.transformers;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutTransformerImpl_Factory implements Factory<AboutTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public AboutTransformerImpl_Factory(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public AboutTransformerImpl get() {
    // The use case is fetched on each get rather than stored, so the factory holds no instance of
    // it, and every transformer receives the provider's current result.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static AboutTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new AboutTransformerImpl_Factory(localizationUseCaseProvider);
  }

  public static AboutTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new AboutTransformerImpl(localizationUseCase);
  }
}
