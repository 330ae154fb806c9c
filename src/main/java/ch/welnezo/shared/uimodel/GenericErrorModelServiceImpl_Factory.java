/*
 * Builds GenericErrorModelServiceImpl objects for Dagger injection. get pulls a
 * LocalizationUseCase from the stored provider on each call and passes it to newInstance, so every
 * call yields a new service object rather than a shared one.
 */
package ch.welnezo.shared.uimodel;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericErrorModelServiceImpl_Factory implements Factory<GenericErrorModelServiceImpl> {
  /**
   * This provider is asked only inside get, not at construction, so the dependency is resolved
   * lazily on each call.
   */
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public GenericErrorModelServiceImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public GenericErrorModelServiceImpl get() {
    return newInstance(localizationUseCaseProvider.get());
  }

  public static GenericErrorModelServiceImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new GenericErrorModelServiceImpl_Factory(localizationUseCaseProvider);
  }

  public static GenericErrorModelServiceImpl newInstance(LocalizationUseCase inLocalizationUseCase) {
    return new GenericErrorModelServiceImpl(inLocalizationUseCase);
  }
}
