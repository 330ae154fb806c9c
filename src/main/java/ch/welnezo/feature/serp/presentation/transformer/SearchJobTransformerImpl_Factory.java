/*
 * Supplies SearchJobTransformerImpl objects to Dagger, built from a LocalizationUseCase provider.
 * get() resolves the provider once per call and passes the value through newInstance, so every
 * call yields a new transformer.
 */
package ch.welnezo.feature.serp.presentation.transformer;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchJobTransformerImpl_Factory implements Factory<SearchJobTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public SearchJobTransformerImpl_Factory(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public SearchJobTransformerImpl get() {
    // If the provider throws, no transformer is created and the exception reaches the caller of
    // get().
    return newInstance(localizationUseCaseProvider.get());
  }

  public static SearchJobTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new SearchJobTransformerImpl_Factory(localizationUseCaseProvider);
  }

  public static SearchJobTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new SearchJobTransformerImpl(localizationUseCase);
  }
}
