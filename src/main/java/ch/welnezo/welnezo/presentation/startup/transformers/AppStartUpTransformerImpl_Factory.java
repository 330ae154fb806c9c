/*
 * Supplies AppStartUpTransformerImpl objects, each get taking a LocalizationUseCase from the held
 * provider and passing it to the constructor. create wraps a provider for use in a component
 * graph, while newInstance builds directly from a value already in hand. Nothing is cached here,
 * so any single-instance behaviour depends on the caller wrapping this factory.
 */
package ch.welnezo.welnezo.presentation.startup.transformers;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStartUpTransformerImpl_Factory implements Factory<AppStartUpTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public AppStartUpTransformerImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public AppStartUpTransformerImpl get() {
    // Each call asks the provider again, so the use case instance depends on how that provider
    // caches.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static AppStartUpTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new AppStartUpTransformerImpl_Factory(localizationUseCaseProvider);
  }

  public static AppStartUpTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new AppStartUpTransformerImpl(localizationUseCase);
  }
}
