/*
 * Dagger factory for the localization service. Each get() takes a value from the use case provider
 * and passes it, with the module instance, to the static proxy, which calls the module's provides
 * method. The proxy throws a NullPointerException with the given message if the module returns
 * null, since that provides method is not marked nullable. create and the constructor only store
 * the module and the provider, and nothing is built until get() is called.
 */
package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalizationModule_ProvidesLocalizationServiceFactory implements Factory<ILocalizationService> {
  private final LocalizationModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public LocalizationModule_ProvidesLocalizationServiceFactory(LocalizationModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public ILocalizationService get() {
    return providesLocalizationService(module, localizationUseCaseProvider.get());
  }

  public static LocalizationModule_ProvidesLocalizationServiceFactory create(LocalizationModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new LocalizationModule_ProvidesLocalizationServiceFactory(module, localizationUseCaseProvider);
  }

  /**
   * Proxies {@link LocalizationModule#providesLocalizationService(LocalizationUseCase)}.
   */
  public static ILocalizationService providesLocalizationService(LocalizationModule instance,
      LocalizationUseCase localizationUseCase) {
    return Preconditions.checkNotNull(
        instance.providesLocalizationService(localizationUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
