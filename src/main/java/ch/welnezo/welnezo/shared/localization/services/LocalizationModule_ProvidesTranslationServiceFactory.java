/*
 * Dagger factory for the translation service, which is built from the API service and the
 * translation store. get() resolves both from their providers and passes them to the module's
 * providesTranslationService through the static proxy. Because the dependencies are fetched inside
 * get(), nothing is built until the service is first requested.
 */
package ch.welnezo.welnezo.shared.localization.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalizationModule_ProvidesTranslationServiceFactory implements Factory<ITranslationService> {
  private final LocalizationModule module;

  private final Provider<ITranslationApiService> translationApiServiceProvider;

  private final Provider<ITranslationStore> translationStoreProvider;

  public LocalizationModule_ProvidesTranslationServiceFactory(LocalizationModule module, Provider<ITranslationApiService> translationApiServiceProvider, Provider<ITranslationStore> translationStoreProvider) {
    this.module = module;
    this.translationApiServiceProvider = translationApiServiceProvider;
    this.translationStoreProvider = translationStoreProvider;
  }

  @Override
  public ITranslationService get() {
    // The API service is fetched before the store; if either provider throws, the call stops
    // before the module method runs.
    return proxyProvidesTranslationService(module, translationApiServiceProvider.get(), translationStoreProvider.get());
  }

  public static LocalizationModule_ProvidesTranslationServiceFactory create(
      LocalizationModule module, Provider<ITranslationApiService> translationApiServiceProvider,
      Provider<ITranslationStore> translationStoreProvider) {
    return new LocalizationModule_ProvidesTranslationServiceFactory(module, translationApiServiceProvider, translationStoreProvider);
  }

  public static ITranslationService proxyProvidesTranslationService(
      LocalizationModule instance, ITranslationApiService translationApiService,
      ITranslationStore translationStore) {
    // Rejects a null service with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesTranslationService(translationApiService, translationStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
