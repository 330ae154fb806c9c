/*
 * Supplies SearchResultItemTransformerImpl objects to Dagger from a LocalizationUseCase provider.
 * Each get() resolves the provider and hands the value to newInstance, which constructs a new
 * transformer. The provider is kept unresolved until then.
 */
package ch.welnezo.feature.serp.presentation.transformer;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultItemTransformerImpl_Factory implements Factory<SearchResultItemTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public SearchResultItemTransformerImpl_Factory(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public SearchResultItemTransformerImpl get() {
    return newInstance(localizationUseCaseProvider.get());
  }

  public static SearchResultItemTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new SearchResultItemTransformerImpl_Factory(localizationUseCaseProvider);
  }

  /**
   * Can be called directly when a LocalizationUseCase is already at hand, bypassing the provider
   * and the factory object.
   */
  public static SearchResultItemTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new SearchResultItemTransformerImpl(localizationUseCase);
  }
}
